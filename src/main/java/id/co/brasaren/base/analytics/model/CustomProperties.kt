/*
 * Wraps a string-to-string map as an Android Parcelable. writeToParcel writes the entry count,
 * then each key followed by its value, and the nested Creator reads them back in that same order
 * into an insertion-ordered map. The count has to come first because the reader loops exactly that
 * many times.
 */
package id.co.brasaren.base.analytics.model

import android.os.Parcel
import android.os.Parcelable

data class CustomProperties(
    val properties: Map<String, String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomProperties> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(properties.size)
        properties.entries.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    class Creator : Parcelable.Creator<CustomProperties> {
        override fun createFromParcel(parcel: Parcel): CustomProperties {
            val size = parcel.readInt()
            // The map is presized with the written count. For example, a count of 2 makes the loop
            // read four strings: key, value, key, value.
            val map = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                map[parcel.readString()] = parcel.readString()
            }
            // Entries are stored exactly as read from the parcel, nulls included
            @Suppress("UNCHECKED_CAST")
            val properties = map as Map<String, String>
            return CustomProperties(properties)
        }

        override fun newArray(size: Int): Array<CustomProperties?> {
            return arrayOfNulls(size)
        }
    }
}
