package id.co.brasaren.base.android.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Utility class for handling JSON serialization and deserialization using Gson.
 */
object GsonUtils {

    /**
     * Lazy-initialized instance of [Gson] to ensure a single thread-safe instance.
     * This uses [LazyThreadSafetyMode.SYNCHRONIZED] by default.
     * @return A lazily initialized [Gson] instance.
     */
    @get:JvmName("gsonInstance")
    val gson by lazy() {
        // One shared instance with Gson's default configuration is used for every call.
        Gson()
    }

    fun getGson(): Gson = gson

    /**
     * Converts [Any] to its JSON representation.
     *
     * @param src The object to be converted to JSON.
     * @return A JSON string representation of [src].
     */
    fun toJson(src: Any?): String {
        // A null src gives the string "null".
        return gson.toJson(src)
    }

    /**
     * Converts a JSON [String] representation to a [Map].
     *
     * Note: This extension is used to convert a JSON string into a Map in the form of Map<String, V>.
     *
     * @param V The type of the value in the map.
     * @return [Map] deserialized from the JSON string or an empty Map if conversion fails.
     */
    fun <V> String.toMap(): Map<String, V> {
        // Malformed input or any other exception returns an empty map instead of throwing.
        return try {
            val mapType = object : TypeToken<Map<String, V>>() {}.type
            gson.fromJson(this, mapType)
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /**
     * Utility function to get the generic type.
     *
     * @param T The generic type.
     * @return The type object representing the generic type.
     */
    inline fun <reified T> genericType() = object : TypeToken<T>() {}.type

    /**
     * General utility function to convert a JSON [String] representation to an instance of [T].
     *
     * @param T The type of the object to be deserialized.
     * @param json JSON string representation.
     * @return Deserialized object of type [T], or null if the JSON string cannot be converted to type [T].
     */
    inline fun <reified T> fromJson(json: String?): T? {
        return try {
            // T is reified, so generic arguments such as a list's element type reach Gson. Parse
            // failures return null.
            gson.fromJson(json, genericType<T>())
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Converts a JSON string to an instance of the specified class.
     *
     * @param json JSON string.
     * @param classOfT Class type to which [json] is deserialized.
     * @return Deserialized object of type [T].
     * @throws JsonSyntaxException if JSON cannot be deserialized to the specified type or is invalid.
     */
    inline fun <reified T> fromJson(json: String?, classOfT: Class<T>): T {
        // Unlike the single-argument overload, exceptions are passed to the caller.
        return gson.fromJson(json, classOfT)
    }

    /**
     * Converts a JSON string to an instance of the specified type.
     *
     * @param json JSON string.
     * @param typeOfT Type of the object to be deserialized.
     * @return Deserialized object of type [T].
     * @throws JsonSyntaxException if JSON cannot be deserialized to the specified type or is invalid.
     */
    inline fun <reified T> fromJson(json: String?, typeOfT: Type): T {
        // Exceptions are passed to the caller. Use this overload when the Type is built at
        // runtime.
        return gson.fromJson(json, typeOfT)
    }

    /**
     * Converts an [Any] object to its corresponding [JsonElement] tree.
     *
     * @param src The object to be converted.
     * @return A corresponding [JsonElement] for the object [src].
     */
    fun toJsonTree(src: Any): JsonElement {
        return gson.toJsonTree(src)
    }
}
