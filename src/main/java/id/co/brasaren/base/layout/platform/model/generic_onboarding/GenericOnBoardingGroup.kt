/*
 * Moves a group of onboarding items through a Parcel by hand: writeToParcel stores the count and
 * then each item, and Creator reads them back in that same order.
 */
package id.co.brasaren.base.layout.platform.model.generic_onboarding

import android.os.Parcel
import android.os.Parcelable

open class GenericOnBoardingGroup(vararg val items: GenericOnBoardingItem) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first, because createFromParcel reads it to size the array before
        // reading any item.
        parcel.writeInt(items.size)
        for (i in items.indices) {
            // writeValue throws at runtime unless each item is a type Parcel supports, such as a
            // Parcelable.
            parcel.writeValue(items[i])
        }
    }

    class Creator : Parcelable.Creator<GenericOnBoardingGroup> {
        override fun createFromParcel(parcel: Parcel): GenericOnBoardingGroup {
            val size = parcel.readInt()
            val array = Array(size) { i ->
                parcel.readValue(GenericOnBoardingGroup::class.java.classLoader) as GenericOnBoardingItem?
            }
            // Entries are stored as read, without rejecting null values
            @Suppress("UNCHECKED_CAST")
            return GenericOnBoardingGroup(*(array as Array<GenericOnBoardingItem>))
        }

        override fun newArray(size: Int): Array<GenericOnBoardingGroup?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to rebuild the
         * group from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GenericOnBoardingGroup> = Creator()
    }
}
