/*
 * Keeps the signed-in user's profile fields and a few boolean and integer flags in one
 * SharedPreferences, exposed as properties on a singleton object. init must run before any
 * property or clear is used, because pref is lateinit and reading it earlier throws. Each getter
 * reads straight from the preferences with a fallback of 0, false or the empty string. Each setter
 * writes through an editor with apply, so the next read sees the value at once while the disk
 * write happens in the background.
 */
package id.co.brasaren.base.storage.models

import android.content.SharedPreferences

object AuthPreference {
    private lateinit var pref: SharedPreferences
    private const val USER_ID = "user_id"
    private const val NAME = "first_name"
    private const val PHONE = "phone"
    private const val EMAIL = "email"
    private const val USER_DETAILS = "user_details"
    private const val USER_GENERAL = "user_general"
    private const val USER_KYC_DATA = "user_kyc_data"
    private const val REGISTER_MODE = "register_mode"
    private const val FIRST_START_APP = "first_start_app"
    private const val FIRST_SET_MIXPANEL_USER_ID = "first_set_mixpanel_user_id"
    private const val IS_APPROVED_NEW_DEVICE = "is_approved_new_device"
    private const val DELAY_NOTIFY = "delay_notify"

    /**
     * Returns the object itself so the call can be chained; calling it again swaps in another
     * SharedPreferences for all later reads and writes.
     */
    fun init(pref: SharedPreferences): AuthPreference {
        this.pref = pref
        return this
    }

    var userId: Int
        get() = pref.getInt(USER_ID, 0)
        set(value) {
            pref.edit().putInt(USER_ID, value).apply()
        }


    var userName: String
        get() = get(NAME)
        set(value) {
            save(NAME, value)
        }

    var email: String
        get() = get(EMAIL)
        set(value) {
            save(EMAIL, value)
        }

    var phone: String
        get() = get(PHONE)
        set(value) {
            save(PHONE, value)
        }

    var userDetails: String
        get() = get(USER_DETAILS)
        set(value) {
            save(USER_DETAILS, value)
        }

    var userKYCData: String
        get() = get(USER_KYC_DATA)
        set(value) {
            save(USER_KYC_DATA, value)
        }

    var registerMode: String
        get() = get(REGISTER_MODE)
        set(value) {
            save(REGISTER_MODE, value)
        }

    var firstStartApp: Boolean
        get() = pref.getBoolean(FIRST_START_APP, false)
        set(value) {
            pref.edit().putBoolean(FIRST_START_APP, value).apply()
        }

    var firstSetMixpanelUserID: Boolean
        get() = pref.getBoolean(FIRST_SET_MIXPANEL_USER_ID, false)
        set(value) {
            pref.edit().putBoolean(FIRST_SET_MIXPANEL_USER_ID, value).apply()
        }

    var isApprovedNewDevice: Boolean
        get() = pref.getBoolean(IS_APPROVED_NEW_DEVICE, false)
        set(value) {
            pref.edit().putBoolean(IS_APPROVED_NEW_DEVICE, value).apply()
        }

    var delayNotify: Int
        get() = pref.getInt(DELAY_NOTIFY, 0)
        set(value) {
            pref.edit().putInt(DELAY_NOTIFY, value).apply()
        }

    private fun save(key: String, value: String) {
        pref.edit().putString(key, value).apply()
    }

    /**
     * orEmpty covers a stored null, so callers always get a non-null String.
     */
    private fun get(key: String): String {
        return pref.getString(key, "").orEmpty()
    }

    /**
     * Removes the listed keys in one editor but leaves registerMode and firstStartApp stored, so
     * those two survive a clear.
     */
    fun clear() {
        // The first apply is Kotlin's scope function that runs the removals on the editor; the
        // trailing apply is the editor's own, which commits them.
        pref.edit()
            .apply {
                remove(NAME)
                remove(PHONE)
                remove(EMAIL)
                remove(USER_ID)
                remove(USER_DETAILS)
                remove(USER_GENERAL)
                remove(USER_KYC_DATA)
                remove(FIRST_SET_MIXPANEL_USER_ID)
                remove(IS_APPROVED_NEW_DEVICE)
                remove(DELAY_NOTIFY)
            }.apply()
    }
}
