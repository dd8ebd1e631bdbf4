/*
 * Wraps a nullable banned flag read from JSON and makes it Parcelable by hand. The flag is written
 * and read as ints through a nested Creator, exposed as the static CREATOR field.
 */
package id.co.brasaren.core.coin.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("banned")
    val banned: Boolean?
) : Parcelable {

    // A leading presence flag precedes the value so null survives the round trip
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (banned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (banned) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<User> {
        /**
         * Reads the ints in the order they were written: a 0 presence int yields null, and
         * otherwise the second int gives true unless it is 0, so false written as 1,0 reads back
         * as false.
         */
        override fun createFromParcel(parcel: Parcel): User =
            User(if (parcel.readInt() == 0) null else parcel.readInt() != 0)

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
