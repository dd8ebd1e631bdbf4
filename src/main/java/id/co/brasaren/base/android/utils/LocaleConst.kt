/*
 * Holds the Indonesian locale (language "in", country "ID") used by setLocale.
 */
package id.co.brasaren.base.android.utils

import java.util.Locale

object LocaleConst {
    val IN_ID = Locale("in", "ID")
}
