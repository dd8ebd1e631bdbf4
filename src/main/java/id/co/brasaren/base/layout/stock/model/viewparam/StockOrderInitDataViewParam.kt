/*
 * Holds a stock's name, code, price, return figures, status flags, three optional buy-power
 * objects and their failure flags, and lets the object travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so the two must change together. Lists are written with a leading count,
 * nullable nested objects with a leading 0/1 marker, and booleans as ints. Nested
 * StockNotationModel and buy-power objects write and read their own fields through their own
 * writeToParcel and CREATOR.
 */
package id.co.brasaren.base.layout.stock.model.viewparam

import android.os.Parcel
import android.os.Parcelable
import id.co.brasaren.base.layout.stock.model.StockNotationModel

/**
 * Fields are mutable vars with defaults, so an instance can be built empty and filled in later.
 */
data class StockOrderInitDataViewParam(
    var name: String = "",
    var code: String = "",
    var price: Double = 0.0,
    var companyLogo: String? = null,
    var returnAmount: Double = 0.0,
    var returnPct: Double = 0.0,
    @Deprecated("this one is already unused in buy page v2, will removed later")
    var notations: List<StockNotationModel> = listOf(),
    @Deprecated("this one is already unused in buy page v2, will removed later")
    var isAcceleratedBoard: Boolean = false,
    var isSuspended: Boolean = false,
    var isDelisted: Boolean = false,
    var buyPowerData: BuyPowerViewParam? = null,
    var buyPowerMTData: BuyPowerMTViewParam? = null,
    var buyPowerDTData: BuyPowerDTViewParam? = null,
    var isCashBPFailed: Boolean = false,
    var isDTBPFailed: Boolean = false,
    var isMTBPFailed: Boolean = false
): Parcelable {
    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here has a matching read in createFromParcel at the same position, so adding,
     * removing or reordering a field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeDouble(price)
        parcel.writeString(companyLogo)
        parcel.writeDouble(returnAmount)
        parcel.writeDouble(returnPct)
        // The count goes first so the reader knows how many notation records follow. For example,
        // two notations write the int 2 and then two records.
        parcel.writeInt(notations.size)
        notations.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isAcceleratedBoard) 1 else 0)
        parcel.writeInt(if (isSuspended) 1 else 0)
        parcel.writeInt(if (isDelisted) 1 else 0)
        // A 0 marker means no object bytes follow. A 1 marker means the nested object's own fields
        // come next.
        if (buyPowerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buyPowerData?.writeToParcel(parcel, flags)
        }
        if (buyPowerMTData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buyPowerMTData?.writeToParcel(parcel, flags)
        }
        if (buyPowerDTData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buyPowerDTData?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCashBPFailed) 1 else 0)
        parcel.writeInt(if (isDTBPFailed) 1 else 0)
        parcel.writeInt(if (isMTBPFailed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StockOrderInitDataViewParam> {
        override fun createFromParcel(parcel: Parcel): StockOrderInitDataViewParam {
            // The writer never writes null for name or code, so a parcel from writeToParcel yields
            // non-null strings here, and the !! throws otherwise.
            val name = parcel.readString()!!
            val code = parcel.readString()!!
            val price = parcel.readDouble()
            // companyLogo may have been written as null, and readString then gives null back.
            val companyLogo = parcel.readString()
            val returnAmount = parcel.readDouble()
            val returnPct = parcel.readDouble()

            val notationCount = parcel.readInt()
            // The list is presized to the count read just before.
            val notations = ArrayList<StockNotationModel>(notationCount)
            repeat(notationCount) {
                val notation = StockNotationModel.CREATOR.createFromParcel(parcel)
                notations.add(notation)
            }
            val isAcceleratedBoard = parcel.readInt() != 0
            val isSuspended = parcel.readInt() != 0
            val isDelisted = parcel.readInt() != 0
            // A nonzero marker means the nested creator reads its bytes next. Otherwise nothing is
            // read and the field stays null.
            val buyPowerData = if (parcel.readInt() != 0) {
                BuyPowerViewParam.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val buyPowerMTData = if (parcel.readInt() != 0) {
                BuyPowerMTViewParam.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val buyPowerDTData = if (parcel.readInt() != 0) {
                BuyPowerDTViewParam.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // The failure flags come last, as in the write order.
            val isCashBPFailed = parcel.readInt() != 0
            val isDTBPFailed = parcel.readInt() != 0
            val isMTBPFailed = parcel.readInt() != 0
            return StockOrderInitDataViewParam(
                name = name,
                code = code,
                price = price,
                companyLogo = companyLogo,
                returnAmount = returnAmount,
                returnPct = returnPct,
                notations = notations,
                isAcceleratedBoard = isAcceleratedBoard,
                isSuspended = isSuspended,
                isDelisted = isDelisted,
                buyPowerData = buyPowerData,
                buyPowerMTData = buyPowerMTData,
                buyPowerDTData = buyPowerDTData,
                isCashBPFailed = isCashBPFailed,
                isDTBPFailed = isDTBPFailed,
                isMTBPFailed = isMTBPFailed
            )
        }
        /**
         * Fills the array with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<StockOrderInitDataViewParam?> {
            return arrayOfNulls(size)
        }
    }
}
