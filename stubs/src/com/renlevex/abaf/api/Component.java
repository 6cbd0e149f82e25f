// Stand-in for the abaf state-machine framework's @Component (com.renlevex.abaf, not served): marks
// a class a VgAfStateMachine can host.
package com.renlevex.abaf.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Component {
}
