/*
 * Gives typed save, get and delete helpers over one SharedPreferences, writing with apply. Values
 * that match no primitive overload are stored as JSON strings through GsonUtils. The reified
 * getData and getList read them back from the string stored under the key.
 */
package id.co.brasaren.base.storage.models

import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import java.lang.reflect.Type

class UtilsPreference private constructor(val pref: SharedPreferences) {

    fun saveData(key: String, value: String) {
        pref.edit().putString(key, value).apply()
    }

    fun saveData(key: String, value: Long) {
        pref.edit().putLong(key, value).apply()
    }

    fun saveData(key: String, value: Int) {
        pref.edit().putInt(key, value).apply()
    }

    /**
     * Chosen only when no String, Long, Int or Boolean overload matches the argument's static
     * type.
     */
    fun saveData(key: String, any: Any) {
        saveData(key, GsonUtils.toJson(any))
    }

    fun getData(key: String): String {
        return pref.getString(key, "") ?: ""
    }

    /**
     * A missing key reads as 0, which can't be told apart from a stored 0.
     */
    fun getDataLong(key: String): Long {
        return pref.getLong(key, 0)
    }

    fun getDataInt(key: String): Int {
        return pref.getInt(key, 0)
    }

    fun deleteData(key: String) {
        pref.edit().remove(key).apply()
    }
    fun saveData(key: String, data: Boolean) {
        pref.edit().putBoolean(key, data).apply()
    }
    fun getBoolean(key: String): Boolean {
        return pref.getBoolean(key, false)
    }


    inline fun <reified T : Any> getData(key: String): T {
        return GsonUtils.fromJson<T>(getData(key), T::class.java)
    }

    inline fun <reified T : Any> getList(key: String): List<T>? {
        // The anonymous TypeToken subclass keeps List<T> with its reified element type, which
        // T::class.java alone cannot carry.
        val type: Type = object : TypeToken<List<T>?>() {}.type
        return getData(key).run {
            if (isEmpty())
                null
            else
                GsonUtils.fromJson<List<T>>(this, type)
        }
    }

    companion object {
        /**
         * Builds a new wrapper on every call; no instance is cached.
         */
        fun getInstance(pref: SharedPreferences): UtilsPreference {
            return UtilsPreference(pref)
        }
    }
}
