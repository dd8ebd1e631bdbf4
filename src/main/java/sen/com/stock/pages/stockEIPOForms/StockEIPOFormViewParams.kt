/*
 * Holds the values for the order confirmation sheet and converts them to and from an Android
 * Parcel so the object can be passed between components. The Parcel constructor reads fields in
 * the same order that writeToParcel writes them. Each of the four nullable fee fields is stored as
 * an int flag, 0 for null and 1 for present, and the double follows only when the flag is 1.
 * CREATOR supplies the Creator that the Parcelable framework uses to rebuild instances.
 */
package sen.com.stock.pages.stockEIPOForms

import android.os.Parcel
import android.os.Parcelable

data class StockEIPOFormViewParams(
        var logoUrl: String = "",
        var tickerCode: String = "",
        var companyName: String = "",
        var phaseString: String = "",
        var phaseCode: String = "",
        var price: Double = 0.0,
        var priceStart: Double = 0.0,
        var priceEnd: Double = 0.0,
        var selectedLot: Double = 0.0,
        var selectedPrice: Double = 0.0,
        var eStampFee: Double = 0.0,
        var transactionFeeMin: Double? = null,
        var transactionFeeMax: Double? = null,
        var transactionFeePercentage: Double? = null,
        var transactionFee: Double? = null,
        var totalOrderIncludedFee: Double = 0.0,
): Parcelable {
    /**
     * Reads values by position, so any change to field order or type must also be made in
     * writeToParcel. Each readInt takes the flag before its optional double, so a flag of 0 moves
     * straight on to the next field. The !! on each string throws if a null string was read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logoUrl)
        parcel.writeString(tickerCode)
        parcel.writeString(companyName)
        parcel.writeString(phaseString)
        parcel.writeString(phaseCode)
        parcel.writeDouble(price)
        parcel.writeDouble(priceStart)
        parcel.writeDouble(priceEnd)
        parcel.writeDouble(selectedLot)
        parcel.writeDouble(selectedPrice)
        parcel.writeDouble(eStampFee)

        // With transactionFeeMin = 2500.0 this writes int 1 and then 2500.0. With null it writes
        // only int 0, and the reader then skips the double.
        if(transactionFeeMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(transactionFeeMin!!)
        }
        if(transactionFeeMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(transactionFeeMax!!)
        }
        if(transactionFeePercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(transactionFeePercentage!!)
        }
        if(transactionFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(transactionFee!!)
        }
        // Written last, after the optional fees, to match the final readDouble in the Parcel
        // constructor.
        parcel.writeDouble(totalOrderIncludedFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StockEIPOFormViewParams> {
        override fun createFromParcel(parcel: Parcel): StockEIPOFormViewParams {
            return StockEIPOFormViewParams(parcel)
        }

        override fun newArray(size: Int): Array<StockEIPOFormViewParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockEIPOFormViewParams> = Creator()
    }
}
