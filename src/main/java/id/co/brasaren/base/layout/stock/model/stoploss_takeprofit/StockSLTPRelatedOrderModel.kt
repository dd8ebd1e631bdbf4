/*
 * Holds a set of order fields (numbers, source date, price, lot and types) and sends them across
 * Android components as a Parcel. writeToParcel and CREATOR.createFromParcel form a pair that
 * moves the fields in one fixed order, so adding, removing or moving a field means changing both
 * in step.
 */
package id.co.brasaren.base.layout.stock.model.stoploss_takeprofit

import android.os.Parcel
import android.os.Parcelable

data class StockSLTPRelatedOrderModel(
    var orderNo:String = "",
    var idxOrderNo:String="",
    var idxTradeNo:String="",
    var sourceOrderDate:String="",
    var sourceOrderPrice:Double=0.0,
    var sourceOrderLot:Int=0,
    var sourceOrderType:String="",
    var sourceActionType:String="",
    var stockCode: String= "",
    var orderTypes: List<String>?=null,
    var tradingType: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(idxOrderNo)
        parcel.writeString(idxTradeNo)
        parcel.writeString(sourceOrderDate)
        parcel.writeDouble(sourceOrderPrice)
        parcel.writeInt(sourceOrderLot)
        parcel.writeString(sourceOrderType)
        parcel.writeString(sourceActionType)
        parcel.writeString(stockCode)
        // A null orderTypes is written as a -1 length, which createStringArrayList reads back as
        // null, so null and empty lists stay distinct.
        parcel.writeStringList(orderTypes)
        parcel.writeString(tradingType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockSLTPRelatedOrderModel> {
        override fun createFromParcel(parcel: Parcel): StockSLTPRelatedOrderModel {
            // Each !! holds because every string field is non-null when written. Reads must follow
            // the write order exactly, e.g. sourceOrderPrice is read as a double right after
            // sourceOrderDate.
            return StockSLTPRelatedOrderModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StockSLTPRelatedOrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
