/*
 * Holds a coin configuration split into five optional sections, which Gson maps from JSON and
 * which is passed between Android components as a hand-written Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the sections in the same fixed order (user, global, send
 * and receive, discovery, order summary), because a Parcel is read back in sequence with no field
 * names.
 */
package id.co.brasaren.core.coin.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CoinConfig(
    @SerializedName("user")
    val user: User?,
    @SerializedName("global")
    val global: Global?,
    @SerializedName("send_and_receive")
    val sendAndReceive: SendAndReceive?,
    @SerializedName("discovery")
    val discovery: Discovery?,
    @SerializedName("order_summary")
    val orderSummary: OrderSummary?,
) : Parcelable {

    // Each nested value is preceded by a presence flag: 0 for null, 1 followed by the value itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nullable val is smart-cast here, so the nested write runs only for a present
            // section.
            user.writeToParcel(parcel, flags)
        }
        if (global == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            global.writeToParcel(parcel, flags)
        }
        if (sendAndReceive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sendAndReceive.writeToParcel(parcel, flags)
        }
        if (discovery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discovery.writeToParcel(parcel, flags)
        }
        if (orderSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderSummary.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CoinConfig> {
        override fun createFromParcel(parcel: Parcel): CoinConfig {
            // Arguments are evaluated left to right, so each readInt consumes the flag written
            // just before its section. A stored 0 yields null and skips the nested read, and the
            // inverted order summary check behaves the same way.
            return CoinConfig(
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Global.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<SendAndReceive>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Discovery.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) OrderSummary.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CoinConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CoinConfig> = Creator()
    }
}
