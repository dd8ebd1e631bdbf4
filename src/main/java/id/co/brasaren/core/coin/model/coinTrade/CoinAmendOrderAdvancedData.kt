/*
 * Carries an advanced order's starting trigger values, side and whether it can be changed between
 * Android components, as a Parcelable or a Serializable. writeToParcel and createFromParcel must
 * handle the five fields in the same order and types, because a Parcel is read back in sequence.
 */
package id.co.brasaren.core.coin.model.coinTrade

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class CoinAmendOrderAdvancedData(
    var advancedOrderId: String,
    var initialPercentage: Double,
    var initialTriggerPrice: Double,
    var initialSide: String,
    var isAmendable: Boolean,
): Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(advancedOrderId)
        parcel.writeDouble(initialPercentage)
        parcel.writeDouble(initialTriggerPrice)
        parcel.writeString(initialSide)
        // A Parcel written this way has no Boolean slot here, so the flag is stored as 1 for true
        // and 0 for false.
        parcel.writeInt(if (isAmendable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinAmendOrderAdvancedData> {
        /**
         * The !! calls throw if a string reads back as null, and any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): CoinAmendOrderAdvancedData {
            return CoinAmendOrderAdvancedData(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        /**
         * Gives the Parcelable framework an array of the requested size, with every slot set to
         * null.
         */
        override fun newArray(size: Int): Array<CoinAmendOrderAdvancedData?> {
            return arrayOfNulls(size)
        }
    }
}
