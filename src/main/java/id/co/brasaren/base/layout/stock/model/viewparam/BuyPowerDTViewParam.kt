/*
 * Holds buying power, max fee, balance, remaining loan limit, a warning type, a promo flag and an
 * optional collateral-excluded figure, and turns them into an Android Parcel and back.
 * writeToParcel and createFromParcel must handle the fields in the same order, so adding or
 * reordering a property means changing both.
 */
package id.co.brasaren.base.layout.stock.model.viewparam

import android.os.Parcel
import android.os.Parcelable
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.ODTWarningTypeEnum

data class BuyPowerDTViewParam(
    var buyingPower: Double = 0.0,
    var maxFee: Double = 0.0,
    var balance: Double = 0.0,
    var remainingLoanLimit: Double = 0.0,
    var warningType: ODTWarningTypeEnum = ODTWarningTypeEnum.NONE,
    var showPromoBanner: Boolean = false,
    var bpExcludeRegCollateral: Double? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(buyingPower)
        parcel.writeDouble(maxFee)
        parcel.writeDouble(balance)
        parcel.writeDouble(remainingLoanLimit)
        // The enum is written as its name and rebuilt with valueOf, which throws if the name
        // matches no constant.
        parcel.writeString(warningType.name)
        parcel.writeInt(if (showPromoBanner) 1 else 0)
        // A 0 or 1 flag comes before the optional value so the reader knows whether a double
        // follows. A null value writes only the flag.
        if (bpExcludeRegCollateral == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bpExcludeRegCollateral!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<BuyPowerDTViewParam> {
        override fun createFromParcel(parcel: Parcel): BuyPowerDTViewParam {
            return BuyPowerDTViewParam(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                ODTWarningTypeEnum.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null
            )
        }

        override fun newArray(size: Int): Array<BuyPowerDTViewParam?> {
            return arrayOfNulls(size)
        }

    }
}
