/*
 * Holds one community or social-media entry that Gson reads from snake_case JSON keys, and lets it
 * travel between Android components as a Parcel. The secondary constructor must read the four
 * strings in exactly the order writeToParcel writes them.
 */
package id.co.brasaren.core.coin.model.communityAndSocmed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoinCommunityAndSocmedData(
    @SerializedName("name")
    val name: String?,
    @SerializedName("account_name")
    val accountName: String?,
    @SerializedName("image_asset")
    val imageAsset: String?,
    @SerializedName("link_url")
    val linkUrl: String?
) : Parcelable {
    /**
     * Fields are read positionally, so swapping two reads here or in writeToParcel would silently
     * put values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(accountName)
        parcel.writeString(imageAsset)
        parcel.writeString(linkUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The list config calls this CREATOR directly to rebuild each nested entry from the shared
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<CoinCommunityAndSocmedData> {
        override fun createFromParcel(parcel: Parcel): CoinCommunityAndSocmedData {
            return CoinCommunityAndSocmedData(parcel)
        }

        override fun newArray(size: Int): Array<CoinCommunityAndSocmedData?> {
            return arrayOfNulls(size)
        }
    }
}
