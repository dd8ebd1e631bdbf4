/*
 * Holds one public string key whose value equals its constant name.
 */
package sen.com.user.utils

object UserPrefKey {
    const val POPUP_INVALID_MF_BANK_ACCOUNT = "POPUP_INVALID_MF_BANK_ACCOUNT"
}
