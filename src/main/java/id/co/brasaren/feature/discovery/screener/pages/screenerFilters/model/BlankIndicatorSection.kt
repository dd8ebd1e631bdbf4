/*
 * A placeholder indicator section with empty strings, zero order, a BlankType default and an empty
 * Meta. Its isValid always returns false. Its parcel form is a single int: writeToParcel writes
 * it, and createFromParcel reads it, ignores it and builds a fresh blank instance.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcel
import android.os.Parcelable

class BlankIndicatorSection: IndicatorSection<Filter, FilterDefault>(
    code = "",
    name = "",
    order = 0,
    operator = "",
    sortType = "",
    dataType = "",
    userIndicator = BlankType(),
    metaValue = Meta()
), Parcelable {

    override fun isValid(): Boolean {
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value written carries no data, but createFromParcel reads one int back, so these two
        // methods must stay in step.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BlankIndicatorSection> {
        override fun createFromParcel(parcel: Parcel): BlankIndicatorSection {
            parcel.readInt()
            return BlankIndicatorSection()
        }

        override fun newArray(size: Int): Array<BlankIndicatorSection?> {
            return arrayOfNulls(size)
        }
    }
}
