/*
 * Parcelable model of stock affiliate data with Gson names. writeToParcel and Creator must use the
 * same order: the stock code, then a presence flag and the price, then the affiliate id.
 */
package id.co.brasaren.core.stock.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StockAffiliateData(
    @SerializedName("valid")
    val stockCode: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("affiliateId")
    val affiliateId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, price null writes 0 and no double, while price 12.5 writes 1 and then 12.5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stockCode)
        // Presence flag precedes the nullable price
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(price)
        }
        out.writeString(affiliateId)
    }

    class Creator : Parcelable.Creator<StockAffiliateData> {

        override fun createFromParcel(parcel: Parcel): StockAffiliateData {
            // The arguments are evaluated left to right, so the reads follow the write order
            // exactly; reading a double after a 0 flag would shift every later read.
            return StockAffiliateData(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<StockAffiliateData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<StockAffiliateData> = Creator()
    }
}
