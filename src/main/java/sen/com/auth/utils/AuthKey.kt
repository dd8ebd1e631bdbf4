/*
 * Collects string key constants used by the auth code. Most values match their names. The
 * exceptions are TIMEOUT, which maps to "TIME_OUT"; MEDIUM, which is lowercase; and the two event
 * keys, which carry a SEND_EVENT_ prefix.
 */
package sen.com.auth.utils

object AuthKey {
    const val EMAIL = "EMAIL"
    const val METHOD = "METHOD"
    const val GOOGLE_TOKEN = "GOOGLE_TOKEN"
    const val REFERRED = "REFERRED"
    const val REFERRAL_CODE = "REFERRAL_CODE"
    const val SHOW_2FA = "SHOW_2FA"
    const val TIMEOUT = "TIME_OUT"
    const val TITLE = "TITLE"
    const val DESCRIPTION = "DESCRIPTION"
    const val MEDIUM = "medium"
    const val URL = "URL"
    const val ENABLE_LOGOUT = "ENABLE_LOGOUT"
    const val ENABLE_BACK = "ENABLE_BACK"
    const val MODE = "MODE"
    const val PIN = "PIN"
    const val ROOTED_DEVICE_EVENT = "SEND_EVENT_ROOTED_DEVICE"
    const val OPEN_APP_EVENT = "SEND_EVENT_OPEN_APP"
    const val OPTION = "OPTION"
    const val TYPE = "TYPE"
    const val DATA = "DATA"
}
