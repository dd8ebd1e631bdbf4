package id.co.brasaren.base.android.extentions

/**
 * Avoid throwing exception from calling {@link Enum#valueOf(Class, String)}.
 * If IllegalArgumentException is fired from calling {@link Enum#valueOf(Class, String)} default value will be returned.
 *
 * @param type enum to convert
 * @param default value to return
 *
 * @return T default value if IllegalArgumentException is thrown
 */
inline fun <reified T: Enum<T>> safeValueOf(type: String?, default: T): T {
    // Checked first: valueOf throws NullPointerException on null, which the catch below would not
    // handle.
    return if (type.isNullOrEmpty()) default
    else {
        try {
            // Matching is exact and case-sensitive; a name like "buy" misses BUY and yields
            // default.
            java.lang.Enum.valueOf(T::class.java, type)
        } catch (ex: IllegalArgumentException) {
            default
        }
    }
}

/**
 * Avoid throwing exception from calling {@link Enum#valueOf(Class, String)}.
 * If IllegalArgumentException is fired from calling {@link Enum#valueOf(Class, String)} null value will be returned.
 *
 * @param type enum to convert
 *
 * @return T? value or null if IllegalArgumentException is thrown
 */
inline fun <reified T: Enum<T>> safeValueOf(type: String?): T? {
    return if (type.isNullOrEmpty()) null
    else {
        try {
            // Same exact, case-sensitive match; misses yield null.
            java.lang.Enum.valueOf(T::class.java, type)
        } catch (ex: IllegalArgumentException) {
            null
        }
    }
}
