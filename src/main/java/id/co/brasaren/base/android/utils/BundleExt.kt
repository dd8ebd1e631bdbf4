/*
 * Bundle helpers that flatten a Bundle into string pairs and read typed extras. They use the
 * class-checked getters on API 33 (Tiramisu) and newer, and cast-based getters below that.
 */
package id.co.brasaren.base.android.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Only entries whose value is a String are kept. getString yields null for values of other types
 * and for null values, so those keys are dropped. An empty Bundle gives an empty map.
 */
fun Bundle.toMap(): Map<String, String> {
    return buildMap {
        this@toMap.keySet().iterator().forEach {
            this@toMap.getString(it)?.let { value -> put(it, value) }
        }
    }
}

inline fun <reified T : Serializable> Bundle.getTypeSafeSerializable(name: String?): T? {
    val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(name, T::class.java)
    } else {
        // On older APIs the as? cast turns a value of the wrong type into null instead of
        // throwing.
        getSerializable(name) as? T
    }

    return serializable
}

inline fun <reified T : Parcelable> Bundle.getTypeSafeParcelable(name: String?): T? {
    val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(name, T::class.java)
    } else {
        getParcelable<Parcelable>(name) as? T
    }

    return parcelable
}

inline fun <reified T : Parcelable> Bundle.getTypeSafeParcelableArrayList(name: String?): ArrayList<T>? {
    val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(name, T::class.java)
    } else {
        getParcelableArrayList<T>(name)
    }

    return parcelable
}
