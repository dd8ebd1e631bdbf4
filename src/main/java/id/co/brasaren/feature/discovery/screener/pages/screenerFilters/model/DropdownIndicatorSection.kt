/*
 * A dropdown indicator section pairing the current DropdownFilterDefault with a Meta of
 * DropdownFilter options and an optional onValueChanged callback. Its view type is
 * VIEW_TYPE_DROPDOWN. userIndicator is a var, so it can be replaced after construction.
 * writeToParcel and CREATOR share one field order, with the nested default and meta written inline
 * into the same parcel.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DropdownIndicatorSection(
    override val code: String,
    override val name: String,
    override val order: Int,
    override val operator: String,
    override val sortType: String,
    override val dataType: String,
    override var userIndicator: DropdownFilterDefault,
    override val metaValue: Meta<DropdownFilter>,
    var onValueChanged: ((isCompareTo: Boolean, comparison: String, value: String) -> Unit)? = null
) : IndicatorSection<DropdownFilter, DropdownFilterDefault>(
    code,
    name,
    order,
    operator,
    sortType,
    dataType,
    userIndicator,
    metaValue
), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeString(operator)
        parcel.writeString(sortType)
        parcel.writeString(dataType)
        // The default and the meta write straight into this parcel, so createFromParcel must read
        // six fields, then the default, then the meta, in exactly this order.
        userIndicator.writeToParcel(parcel, flags)
        metaValue.writeToParcel(parcel, flags)
        // Writes null in the callback's slot so the reader's readSerializable stays aligned. The
        // callback itself is never written, so a restored section has onValueChanged null.
        parcel.writeSerializable(null as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the value counts: "" or "  " fails and "5" passes, whatever the comparison is.
     */
    override fun isValid(): Boolean {
        return userIndicator.value.isNotBlank()
    }

    /**
     * Overrides the base default of 0.
     */
    override fun viewType(): Int {
        return VIEW_TYPE_DROPDOWN
    }

    companion object CREATOR : Parcelable.Creator<DropdownIndicatorSection> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DropdownIndicatorSection {
            // Reads in write order. Meta(parcel) reads the options list directly, and the last
            // read yields null because writeToParcel always writes null there.
            return DropdownIndicatorSection(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                DropdownFilterDefault.CREATOR.createFromParcel(parcel),
                Meta(parcel),
                parcel.readSerializable() as ((isCompareTo: Boolean, comparison: String, value: String) -> Unit)?
            )
        }

        override fun newArray(size: Int): Array<DropdownIndicatorSection?> {
            return arrayOfNulls(size)
        }
    }
}
