/*
 * Holds the editable values of an advanced order form and lets them travel between Android
 * components through a Parcel. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field therefore means changing both methods together. The two nullable validation bounds are
 * written as an int presence flag, with the double following only when the flag is 1.
 */
package id.co.brasaren.core.coin.model

import android.os.Parcel
import android.os.Parcelable

data class AdvancedOrderFormData(
    var advancedOrderId: String,
    var marketPrice: Double = 0.0,
    var buyingPrice: Double = 0.0,
    var buyingAmount: Double = 0.0,
    var triggerPrice: Double = 0.0,
    var triggerPercentage: Double = 0.0,
    var assetId: String,
    var quoteCurrency: String = "IDR",
    var quoteCurrencyDecimal: Int = 0,
    var priceDecimal: Int = 0,
    var currencySymbol: String = "",
    var validationMaxValue: Double? = null,
    var validationMinValue: Double? = null
) : Parcelable {
    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(advancedOrderId)
            writeDouble(marketPrice)
            writeDouble(buyingPrice)
            writeDouble(buyingAmount)
            writeDouble(triggerPrice)
            writeDouble(triggerPercentage)
            writeString(assetId)
            writeString(quoteCurrency)
            writeInt(quoteCurrencyDecimal)
            writeInt(priceDecimal)
            writeString(currencySymbol)
            // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
            if(validationMaxValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The !! is needed because a mutable var property cannot be smart-cast after the
                // null check.
                writeDouble(validationMaxValue!!)
            }
            if(validationMinValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(validationMinValue!!)
            }
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AdvancedOrderFormData> = Creator()
    }

    class Creator : Parcelable.Creator<AdvancedOrderFormData> {
        override fun createFromParcel(parcel: Parcel): AdvancedOrderFormData {
            // Each read consumes the next value written by writeToParcel. The readString()!! calls
            // rely on those strings having been written from non-null String properties.
            return AdvancedOrderFormData(
                advancedOrderId = parcel.readString()!!,
                marketPrice = parcel.readDouble(),
                buyingPrice = parcel.readDouble(),
                buyingAmount = parcel.readDouble(),
                triggerPrice = parcel.readDouble(),
                triggerPercentage = parcel.readDouble(),
                assetId = parcel.readString()!!,
                quoteCurrency = parcel.readString()!!,
                quoteCurrencyDecimal = parcel.readInt(),
                priceDecimal = parcel.readInt(),
                currencySymbol = parcel.readString()!!,
                validationMaxValue = if(parcel.readInt() == 0) null else parcel.readDouble(),
                validationMinValue = if(parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        /**
         * Allocates a null-filled array that the framework fills when it unparcels a typed array.
         */
        override fun newArray(size: Int): Array<AdvancedOrderFormData?> {
            return arrayOfNulls(size)
        }
    }

}
