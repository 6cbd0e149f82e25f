// Stand-in for abaf's @SignalHandler (com.renlevex.abaf, not served): marks a component's inner
// VgAfSignalHandler class as the receiver of one signal class.
package com.renlevex.abaf.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SignalHandler {
    Class<?> signal();
}
