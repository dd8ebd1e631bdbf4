/*
 * Room type converters that store List<String> and List<Float> columns as JSON text through
 * GsonUtils, with one restore and one save method per element type.
 */
package id.co.brasaren.core.discovery.data

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils

class DiscoveryConverters {
    @TypeConverter
    fun restoreListString(listOfString: String?): List<String>? {
        // The TypeToken keeps the generic element type, which Gson would otherwise lose to erasure
        // at runtime.
        return GsonUtils.fromJson<List<String>>(
            listOfString,
            object: TypeToken<List<String?>?>() {}.type
        )
    }

    @TypeConverter
    fun saveListString(listOfString: List<String?>?): String? {
        return GsonUtils.toJson(listOfString)
    }

    @TypeConverter
    fun restoreListFloat(listOfFloat: String?): List<Float>? {
        return GsonUtils.fromJson<List<Float>>(
            listOfFloat,
            object: TypeToken<List<Float?>?>() {}.type
        )
    }

    @TypeConverter
    fun saveListFloat(listOfFloat: List<Float?>?): String? {
        return GsonUtils.toJson(listOfFloat)
    }
}
