/*
 * Wraps one SharedPreferences behind a lazily created singleton, writing values by key through
 * overloaded putData methods and reading them back as primitives, strings, JSON objects, maps or
 * lists. init must be called on the getInstance result before any other method, since pref is
 * lateinit. Objects are stored as JSON strings, and lists of arbitrary values are kept as a JSON
 * array that putAndConcatenateListData extends by reading it through getList and writing the
 * combined result back.
 */
package id.co.brasaren.base.storage.models

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import io.reactivex.Single

class BrasarenPreference private constructor() {

    private lateinit var pref: SharedPreferences

    companion object {
        private val instanceLazy: Lazy<BrasarenPreference> = lazy { BrasarenPreference() }

        fun getInstance(): BrasarenPreference = instanceLazy.value
    }

    fun init(pref: SharedPreferences) {
        this.pref = pref
    }

    fun putData(key: String, objects: Class<*>) {
        pref.edit().putString(key, GsonUtils.toJson(objects)).apply()
    }

    /**
     * Kotlin picks the most specific overload at compile time, so only arguments whose static type
     * fits none of the typed overloads end up here and are stored as JSON.
     */
    fun putData(key: String, objects: Any) {
        pref.edit().putString(key, GsonUtils.toJson(objects)).apply()
    }

    fun putData(key: String, data: Int) {
        pref.edit().putInt(key, data).apply()
    }

    fun putData(key: String, data: String) {
        pref.edit().putString(key, data).apply()
    }

    fun putData(key: String, data: Long) {
        pref.edit().putLong(key, data).apply()
    }

    fun putData(key: String, data: Boolean) {
        pref.edit().putBoolean(key, data).apply()
    }

    /**
     * Stored as a string set, so order and duplicates are lost: listOf("a", "b", "a") reads back
     * as a set holding "a" and "b".
     */
    fun putData(key: String, list: List<String>) {
        putData(key, list.toSet())
    }

    fun putData(key: String, sets: Set<String>) {
        pref.edit().putStringSet(key, sets).apply()
    }

    /**
     * The stored value must be parseable by getList, otherwise this throws before writing; numbers
     * already stored come back as Int, so a saved 2.5 is rewritten as 2.
     */
    fun putAndConcatenateListData(key: String, listToSave: List<Any>) {
        val list = getList(key) + listToSave
        val savedList = Gson().toJson(list)
        pref.edit().putString(key, savedList).apply()
    }

    fun getInt(key: String): Int {
        return pref.getInt(key, 0)
    }

    fun getBoolean(key: String): Boolean {
        return pref.getBoolean(key, false)
    }

    inline fun <reified T> getObject(key: String): T {
        return GsonUtils.fromJson(getString(key), T::class.java)
    }

    /**
     * Emits the stored JSON map, or an empty map when it cannot be parsed.
     */
    fun fetchMapObject(key: String): Single<Map<String, String>> {
        // Reading and parsing happen on each subscription, not when this method is called.
        return Single.create {
            val map: Map<String, String> = try {
                GsonUtils.gson.fromJson<Map<String, String>>(
                    getString(key),
                    object : TypeToken<Map<String, String>>() {}.type
                )
            } catch (e: Exception) {
                emptyMap()
            }
            it.onSuccess(map)
        }
    }

    fun getString(key: String): String {
        return pref.getString(key, "").orEmpty()
    }

    /**
     * Falls back to the default value when the stored string is missing or null
     */
    fun getString(key: String, default: String): String {
        return pref.getString(key, default) ?: default
    }

    fun getList(key: String): List<Any> {
        // A missing or blank value gives an empty list; a stored value that is not a JSON array
        // makes asJsonArray throw.
        return getString(key)
            .takeIf { it.isNotBlank() }
            ?.let {
                JsonParser.parseString(it).asJsonArray.map { jsonElement ->
                    deserializeJsonElement(jsonElement)
                }
            } ?: emptyList()
    }

    fun deleteData(key: String) {
        pref.edit().remove(key).apply()
    }

    fun clear() {
        pref.edit().clear().apply()
    }

    private fun deserializeJsonElement(jsonElement: JsonElement): Any {
        if (jsonElement.isJsonPrimitive && jsonElement.asJsonPrimitive.isNumber) {
            // Every JSON number becomes an Int with its fraction dropped, so 12.9 is returned as
            // 12; other elements go through Gson with an Any target.
            return jsonElement.asJsonPrimitive.asNumber.toInt()
        } else {
            val typeToken = object : TypeToken<Any>() {}
            val value: Any = Gson().fromJson(jsonElement, typeToken.type)
            return value
        }
    }
}
