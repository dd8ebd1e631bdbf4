/*
 * Generic label and value pair that writes its value's class name ahead of the Parcelable value.
 * The reading constructor loads that class and uses its class loader to restore the value, so
 * reads must follow the write order: display, class name, then value.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcel
import android.os.Parcelable

class Option<T>(val display: String, val value: T): Parcelable {
    // The value's class name precedes the value so its class loader can be resolved.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable<Parcelable>(Class.forName(parcel.readString()!!).classLoader)!! as T) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display)
        // This cast throws ClassCastException when the value is not Parcelable.
        val parcelable = value as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option<Parcelable>> {
        override fun createFromParcel(parcel: Parcel): Option<Parcelable> {
            return Option(parcel)
        }

        override fun newArray(size: Int): Array<Option<Parcelable>?> {
            return arrayOfNulls(size)
        }
    }
}
