/*
 * Uppercases the first character only if it is lowercase, using title case for the default locale.
 */
package id.co.brasaren.base.android.extentions

import java.util.Locale

fun String.capitalized(): String {
    return replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
