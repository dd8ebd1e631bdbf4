/*
 * Carries the values of an auto-buy mutual fund order between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order and
 * types. The nested DetailAutoBuyModel is written inline in the middle of the stream and read back
 * through its own CREATOR at the same point.
 */
package id.co.brasaren.base.layout.platform.model.auto_buy_mf

import android.os.Parcel
import android.os.Parcelable

class AutoBuyMutualFundConfirmationModel(
    val fundId: Int,
    val fundName: String,
    val amount: Double,
    val paymentMethodCode: String,
    val detailAutoBuyModel: DetailAutoBuyModel,
    val remind: Boolean? = null,
    val promoCode: String? = null,
    val bottomNote: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fundId)
        dest.writeString(fundName)
        dest.writeDouble(amount)
        dest.writeString(paymentMethodCode)
        detailAutoBuyModel.writeToParcel(dest, flags)
        // A presence flag precedes the nullable value
        if (remind == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (remind) 1 else 0)
        }
        dest.writeString(promoCode)
        dest.writeString(bottomNote)
    }

    class Creator : Parcelable.Creator<AutoBuyMutualFundConfirmationModel> {

        override fun createFromParcel(parcel: Parcel): AutoBuyMutualFundConfirmationModel {
            // Decodes remind as follows: flag 0 gives null; flag 1 followed by 1 gives true, and
            // flag 1 followed by 0 gives false. The !! reads expect fundName, paymentMethodCode
            // and bottomNote to be present, which their non-null types guarantee on write.
            return AutoBuyMutualFundConfirmationModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                DetailAutoBuyModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AutoBuyMutualFundConfirmationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoBuyMutualFundConfirmationModel> = Creator()
    }
}
