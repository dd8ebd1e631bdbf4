/*
 * Reads and writes two device ID strings in the SharedPreferences given to init. init must run
 * before any property is read or set.
 */
package id.co.brasaren.base.core.model

import android.content.SharedPreferences

object DevicePreference {

	private const val DEVICE_ID_KEY = "DEVICE_ID"
	private const val SECURED_DEVICE_ID_KEY = "SECURED_DEVICE_ID"

	private lateinit var pref: SharedPreferences

	/**
	 * Returns the object itself so setup can chain straight into property access.
	 */
	fun init(pref: SharedPreferences): DevicePreference {
		this.pref = pref
		return this
	}

	var deviceId: String?
		get() = get(DEVICE_ID_KEY)
		set(value) {
			save(DEVICE_ID_KEY, value)
		}

	var securedDeviceId: String?
		get() = get(SECURED_DEVICE_ID_KEY)
		set(value) {
			save(SECURED_DEVICE_ID_KEY, value)
		}

	private fun save(key: String, value: String?) {
		pref.edit().putString(key, value).apply()
	}

	private fun get(key: String): String? {
		return pref.getString(key, null)
	}

	/**
	 * Wipes every key in this preferences file, not only the two IDs.
	 */
	fun clear() {
		pref.edit().clear().apply()
	}

}
