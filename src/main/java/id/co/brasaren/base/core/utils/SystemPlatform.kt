package id.co.brasaren.base.core.utils

/**
 * Wraps the system clock so time is read through one method.
 */
object SystemPlatform {
    /**
     * @return current time
     */
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
