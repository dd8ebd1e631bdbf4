/*
 * Parcelable form of an existing auto-buy plan being edited: plan id, fund, name, logo, amounts,
 * payment method, schedule and current month. Fields are written in constructor order and read
 * back in that order. The schedule takes up its own slice mid-stream, so any new field must be
 * added to writeToParcel and createFromParcel at matching positions.
 */
package id.co.brasaren.base.layout.platform.model.auto_buy_mf

import android.os.Parcel
import android.os.Parcelable

data class AutoBuyMutualFundUpdateModel(
    val id: Int,
    val fundId: Int,
    val name: String,
    val logo: String,
    val amount: Double,
    val minAmount: Double,
    val paymentMethodCode: String,
    val detailAutoBuyModel: DetailAutoBuyModel,
    val currentMonth: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(fundId)
            writeString(name)
            writeString(logo)
            writeDouble(amount)
            writeDouble(minAmount)
            writeString(paymentMethodCode)
            // Writes the schedule inline rather than as a tagged Parcelable, so the reader must
            // call DetailAutoBuyModel.CREATOR at exactly this position.
            detailAutoBuyModel.writeToParcel(this, flags)
            writeInt(currentMonth)
        }
    }

    class Creator : Parcelable.Creator<AutoBuyMutualFundUpdateModel> {
        override fun createFromParcel(parcel: Parcel): AutoBuyMutualFundUpdateModel {
            return AutoBuyMutualFundUpdateModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                DetailAutoBuyModel.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AutoBuyMutualFundUpdateModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoBuyMutualFundUpdateModel> = Creator()
    }
}
