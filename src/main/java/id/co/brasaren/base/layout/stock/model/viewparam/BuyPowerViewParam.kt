/*
 * Holds buying power and max fee and turns them into a Parcel and back, as two doubles in a fixed
 * order.
 */
package id.co.brasaren.base.layout.stock.model.viewparam

import android.os.Parcel
import android.os.Parcelable

data class BuyPowerViewParam(
    var buyingPower: Double = 0.0,
    var maxFee: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(buyingPower)
        parcel.writeDouble(maxFee)
    }

    companion object CREATOR : Parcelable.Creator<BuyPowerViewParam> {
        override fun createFromParcel(parcel: Parcel): BuyPowerViewParam {
            // The arguments are positional and must match the write order. Swapping them would
            // silently exchange buyingPower and maxFee.
            return BuyPowerViewParam(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BuyPowerViewParam?> {
            return arrayOfNulls(size)
        }
    }
}
