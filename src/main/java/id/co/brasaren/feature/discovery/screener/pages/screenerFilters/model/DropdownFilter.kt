/*
 * A comparison and value pair used as the option type in a dropdown section's Meta. It is
 * parcelled as two strings in a fixed order. createEmpty gives a "<" comparison with an empty
 * value.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcel
import android.os.Parcelable

class DropdownFilter(
    val comparison: String,
    val value: String
) : Filter, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comparison)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun createEmpty(): DropdownFilter {
            return DropdownFilter("<", "")
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DropdownFilter> =
            object : Parcelable.Creator<DropdownFilter> {
                override fun createFromParcel(parcel: Parcel): DropdownFilter {
                    // Reads must follow the write order, comparison then value. The !! throws if a
                    // null string comes back.
                    return DropdownFilter(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<DropdownFilter?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
