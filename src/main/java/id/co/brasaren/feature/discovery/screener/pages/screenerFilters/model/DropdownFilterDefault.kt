/*
 * Same shape as DropdownFilter, but it implements FilterDefault. It serves as
 * DropdownIndicatorSection's userIndicator, whose isValid checks only this value. It is parcelled
 * as comparison then value, and that section writes and reads it inline.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcel
import android.os.Parcelable

class DropdownFilterDefault(
    val comparison: String,
    val value: String
) : FilterDefault, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comparison)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Starts with a blank value, so a section holding this default fails isValid until a value
         * is set.
         */
        fun createEmpty(): DropdownFilterDefault {
            return DropdownFilterDefault("<", "")
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DropdownFilterDefault> =
            object : Parcelable.Creator<DropdownFilterDefault> {
                override fun createFromParcel(parcel: Parcel): DropdownFilterDefault {
                    return DropdownFilterDefault(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<DropdownFilterDefault?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
