/*
 * Deserializes JSON into the reified type through a TypeToken, which keeps generic arguments; any
 * exception gives null.
 */
@file:JvmName("GsonUtilsKt")

package id.co.brasaren.base.android.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String?): T? {
    return try {
        fromJson(json, object : TypeToken<T>() {}.type)
    } catch (ex: Exception) {
        null
    }
}
