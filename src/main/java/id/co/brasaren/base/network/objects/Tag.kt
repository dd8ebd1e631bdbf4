/*
 * Runtime-visible annotation attaching a RequestTag to functions or property accessors.
 */
package id.co.brasaren.base.network.objects

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class Tag(val value: RequestTag)
