/*
 * Carries buying power, max fee and available margin as a Parcelable. The three doubles are
 * written and read in a fixed order, with no tags.
 */
package id.co.brasaren.base.layout.stock.model.viewparam

import android.os.Parcel
import android.os.Parcelable

data class BuyPowerMTViewParam(
    var buyingPower: Double = 0.0,
    var maxFee: Double = 0.0,
    var marginAvailable: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(buyingPower)
        parcel.writeDouble(maxFee)
        parcel.writeDouble(marginAvailable)
    }

    companion object CREATOR : Parcelable.Creator<BuyPowerMTViewParam> {
        /**
         * Reads the doubles in the same order writeToParcel wrote them: buying power, then max
         * fee, then margin available.
         */
        override fun createFromParcel(parcel: Parcel): BuyPowerMTViewParam {
            return BuyPowerMTViewParam(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BuyPowerMTViewParam?> {
            return arrayOfNulls(size)
        }
    }
}
