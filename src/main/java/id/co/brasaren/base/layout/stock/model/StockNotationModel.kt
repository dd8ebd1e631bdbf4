/*
 * Carries a notation's code and description and makes it Parcelable by hand, writing and reading
 * the two nullable strings in one fixed order.
 */
package id.co.brasaren.base.layout.stock.model

import android.os.Parcel
import android.os.Parcelable

data class StockNotationModel(
    var code: String? = null,
    var description: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.description)
    }

    /**
     * createFromParcel reads code before description, matching writeToParcel's order; reversing
     * either side would swap the two fields on restore.
     */
    companion object CREATOR : Parcelable.Creator<StockNotationModel> {
        override fun createFromParcel(parcel: Parcel): StockNotationModel {
            return StockNotationModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<StockNotationModel?> {
            return arrayOfNulls(size)
        }
    }
}
