/*
 * Marker annotation on fields, retained at runtime for reflective lookup.
 */
package a24me.veltaza.retrofit

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldMarker
