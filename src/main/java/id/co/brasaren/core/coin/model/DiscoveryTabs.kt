/*
 * Holds one discovery tab, with its name and its sort value, which Gson maps from JSON and which
 * is parcelled field by field. Either field may be null.
 */
package id.co.brasaren.core.coin.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscoveryTabs(
    @SerializedName("name")
    val name: String?,

    @SerializedName("sort")
    val sort: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes name before sort, matching the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscoveryTabs> {
        override fun createFromParcel(parcel: Parcel): DiscoveryTabs {
            return DiscoveryTabs(parcel)
        }

        override fun newArray(size: Int): Array<DiscoveryTabs?> {
            return arrayOfNulls(size)
        }
    }
}
