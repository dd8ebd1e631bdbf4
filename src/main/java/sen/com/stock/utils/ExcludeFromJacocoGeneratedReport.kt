package sen.com.stock.utils

/**
 * Excludes a method from the jacoco report by
 * using this annotation on it.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeFromJacocoGeneratedReport
