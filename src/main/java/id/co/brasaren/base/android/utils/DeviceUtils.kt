/*
 * Builds a readable device name, leaving out the manufacturer when the model already starts with
 * it (case-insensitive), e.g. "samsung" with "SM-X" gives "Samsung SM-X".
 */
package id.co.brasaren.base.android.utils

import android.os.Build
import java.util.Locale

object DeviceUtils {
    fun getModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.lowercase(Locale.getDefault())
                .startsWith(manufacturer.lowercase(Locale.getDefault()))
        ) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    private fun capitalize(str: String?): String {
        if (str.isNullOrEmpty()) {
            return ""
        }
        val first = str[0]
        return if (first.isUpperCase()) {
            str
        } else {
            // Only the first character is uppercased; the rest keeps its case.
            first.uppercaseChar().toString() + str.substring(1)
        }
    }
}
