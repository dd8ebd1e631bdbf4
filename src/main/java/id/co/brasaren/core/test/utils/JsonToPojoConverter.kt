/*
 * Loads a resource file through the class loader of the reified BASE type and reads it fully into
 * one string. It then passes that text and a generic Type to GsonUtils, which turns it into one
 * object, a list, or nothing more than the raw text.
 */
package id.co.brasaren.core.test.utils

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import java.io.IOException
import java.lang.reflect.Type

class JsonToPojoConverter {
    companion object {
        @Throws(IOException::class)
        inline fun <reified BASE : Any, reified RES> convertJson(fileName: String): RES {
            val inputStream = BASE::class.java.classLoader.getResourceAsStream(fileName)
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            // The anonymous TypeToken subclass keeps the full generic type. Because RES is
            // reified, each call site makes that type concrete.
            val returnClass: Type = object : TypeToken<RES>() {}.type
            return GsonUtils.fromJson(jsonString, returnClass)
        }

        @Throws(IOException::class)
        inline fun <reified BASE : Any, reified RES> convertJsonToList(fileName: String): List<RES> {
            val inputStream = BASE::class.java.classLoader.getResourceAsStream(fileName)
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            // Wrapping RES in List lets callers name only the element type.
            val returnClass: Type = object : TypeToken<List<RES>>() {}.type
            return GsonUtils.fromJson(jsonString, returnClass)
        }

        @Throws(IOException::class)
        inline fun <reified BASE : Any> readFromFile(name: String): String {
            val inputStream = BASE::class.java.classLoader.getResourceAsStream(name)
            return inputStream.bufferedReader().use { it.readText() }
        }
    }
}
