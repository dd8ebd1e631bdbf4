/*
 * Groups the community and social-media entries from a Gson-parsed configuration and parcels both
 * lists. Writing and reading use the same sequence: the community list first, then the
 * social-media list. Each list is framed by a flag, a size and its items, and the items are
 * encoded by CoinCommunityAndSocmedData itself.
 */
package id.co.brasaren.core.coin.model.communityAndSocmed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoinCommunityAndSocmedListConfig(
    @SerializedName("community_list")
    val communityList: List<CoinCommunityAndSocmedData>? = null,
    @SerializedName("social_media_list")
    val socialMediaList: List<CoinCommunityAndSocmedData>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // A zero flag restores null, which keeps an absent list distinct from an empty one; an
            // empty list writes 1 then 0 and comes back empty.
            if (readInt() == 0) null
            else mutableListOf<CoinCommunityAndSocmedData>().also { list ->
                val size = readInt()
                // Each item consumes four strings through the entry's CREATOR, so the loop count
                // must equal the size written, or later reads drift.
                repeat(size) {
                    list.add(
                        CoinCommunityAndSocmedData.createFromParcel(parcel)
                    )
                }
            }
        },
        parcel.run {
            // This list must be read second, because the parcel is consumed in the order
            // writeToParcel produced it.
            if (readInt() == 0) null
            else mutableListOf<CoinCommunityAndSocmedData>().also { list ->
                val size = readInt()
                repeat(size) {
                    list.add(
                        CoinCommunityAndSocmedData.createFromParcel(parcel)
                    )
                }
            }
        }
    )

    // Each list is written as a presence flag (0 = null), followed by its size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        communityList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it1 -> it1.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        // Written after the community list to match the constructor's read order.
        socialMediaList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it1 -> it1.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinCommunityAndSocmedListConfig> {
        override fun createFromParcel(parcel: Parcel): CoinCommunityAndSocmedListConfig {
            return CoinCommunityAndSocmedListConfig(parcel)
        }

        override fun newArray(size: Int): Array<CoinCommunityAndSocmedListConfig?> {
            return arrayOfNulls(size)
        }
    }
}
