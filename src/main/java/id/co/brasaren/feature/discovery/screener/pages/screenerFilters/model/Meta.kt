/*
 * Wraps a section's list of Option values and parcels it as a plain list. The Parcel constructor
 * fills a new ArrayList with readList, and writeToParcel writes options with writeList, so the two
 * must stay symmetric. The factory helpers give an empty Meta for each filter type.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcel
import android.os.Parcelable

class Meta<T>(
    val options: List<Option<T>> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<Option<T>>().also {
            parcel.readList(it as MutableList<Any?>, Meta<*>::options.javaClass.classLoader)
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each element must be a type Parcel.writeList can write, or writing fails at runtime.
        dest.writeList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun createEmptyDropdownFilter() = Meta<DropdownFilter>(emptyList())
        fun createEmptyMultiLikeStringFilter() = Meta<MultiLikeStringFilter>(emptyList())
        fun createEmptyRangeFilter() = Meta<RangeFilter>(emptyList())

        /**
         * Typed as Meta<Parcelable>, so code needing a specific T calls the Meta(parcel)
         * constructor directly, as DropdownIndicatorSection does.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Meta<Parcelable>> =
            object : Parcelable.Creator<Meta<Parcelable>> {
                override fun createFromParcel(parcel: Parcel): Meta<Parcelable> {
                    return Meta(parcel)
                }

                override fun newArray(size: Int): Array<Meta<Parcelable>?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
