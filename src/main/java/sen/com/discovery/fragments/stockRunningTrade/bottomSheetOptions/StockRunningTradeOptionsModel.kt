/*
 * Carries three optional lists of portfolio strings to the options sheet. It implements Parcelable
 * by hand so it can travel in a fragment's arguments.
 */
package sen.com.discovery.fragments.stockRunningTrade.bottomSheetOptions

import android.os.Parcel
import android.os.Parcelable

data class StockRunningTradeOptionsModel(
    var regularPortfolios: List<String>? = null,
    var marginPortfolios: List<String>? = null,
    var dtPortfolios: List<String>? = null,
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel; a null list is written as a
     * marker and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeStringList(regularPortfolios)
        writeStringList(marginPortfolios)
        writeStringList(dtPortfolios)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockRunningTradeOptionsModel> {
            override fun createFromParcel(parcel: Parcel): StockRunningTradeOptionsModel {
                return StockRunningTradeOptionsModel(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<StockRunningTradeOptionsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
