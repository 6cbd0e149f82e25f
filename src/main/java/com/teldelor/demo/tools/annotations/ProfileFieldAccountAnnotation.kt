/*
 * Marks a field with a name string; runtime retention lets reflection read it.
 */
package com.teldelor.demo.tools.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileFieldAccountAnnotation(val name: String)
