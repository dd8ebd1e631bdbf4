/*
 * Readable comparison helpers over compareTo, where only the sign of the result matters:
 * 5.isGreaterThan(3) is true, and so is 3.isLessThanOrEqual(3).
 */
package id.co.brasaren.base.android.utils

fun <T : Comparable<T>> T.isGreaterThan(other: T): Boolean {
    return this.compareTo(other) > 0
}

fun <T : Comparable<T>> T.isGreaterThanOrEqual(other: T): Boolean {
    return this.compareTo(other) >= 0
}

fun <T : Comparable<T>> T.isLessThan(other: T): Boolean {
    return this.compareTo(other) < 0
}

fun <T : Comparable<T>> T.isLessThanOrEqual(other: T): Boolean {
    return this.compareTo(other) <= 0
}
