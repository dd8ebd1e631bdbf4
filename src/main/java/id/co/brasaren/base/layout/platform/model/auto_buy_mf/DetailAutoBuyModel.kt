/*
 * Auto-buy schedule: a frequency, a period label that defaults to "MONTHLY", and start and end
 * times in milliseconds, all mutable. The two order models write this class inline, so its four
 * writes and reads form part of their parcel layout.
 */
package id.co.brasaren.base.layout.platform.model.auto_buy_mf

import android.os.Parcel
import android.os.Parcelable

data class DetailAutoBuyModel(
    var frequency: Int = 0,
    var period: String = "MONTHLY",
    var startDateMillis: Long,
    var endDateMillis: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(frequency)
            writeString(period)
            writeLong(startDateMillis)
            writeLong(endDateMillis)
        }
    }

    class Creator : Parcelable.Creator<DetailAutoBuyModel> {
        override fun createFromParcel(parcel: Parcel): DetailAutoBuyModel {
            // The !! on period holds because writeToParcel always stores the non-null period
            // string.
            return DetailAutoBuyModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<DetailAutoBuyModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailAutoBuyModel> = Creator()
    }
}
