/*
 * Carries an auto-buy mutual fund schedule and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel writes all eighteen fields in one fixed sequence, and
 * Creator.createFromParcel reads them back in exactly that sequence. Adding, removing or
 * reordering a field therefore means changing both methods together, or every later read gets the
 * wrong value or type. The CREATOR companion field is how the framework rebuilds instances.
 */
package sen.com.transaction.model

import android.os.Parcel
import android.os.Parcelable

data class AutoBuyMF(
    val  userId: String,
    val id: String,
    val  fundId: String,
    val  name: String,
    val  minimumAmount: Double,
    val  currentMonth: Int,
    val  logo: String,
    val  amount: Double,
    val every: Int,
    val  frequency: Int,
    val enable: Boolean,
    val  nextRun: Long,
    val  paymentMethod: String,
    val  period: Period,
    val  deletedAt: Long,
    val isCompleted: Boolean,
    val  startDuration: String,
    val  endDuration: String,
): Parcelable {
    /**
     * The constant's name is what gets parcelled, and valueOf throws IllegalArgumentException for
     * a name not declared here, so renaming a constant breaks reading parcels that carry the old
     * name.
     */
    enum class Period(){
        MONTHLY, WEEKLY
    }

    // Writing the object to a Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(userId)
            writeString(id)
            writeString(fundId)
            writeString(name)
            writeDouble(minimumAmount)
            writeInt(currentMonth)
            writeString(logo)
            writeDouble(amount)
            writeInt(every)
            writeInt(frequency)
            // The reader treats any nonzero int as true, so 1 and 0 map back to true and false.
            writeInt(if (enable) 1 else 0)  // Writing boolean as int
            writeLong(nextRun)
            writeString(paymentMethod)
            writeString(period.name)  // Writing enum by name
            writeLong(deletedAt)
            writeInt(if (isCompleted) 1 else 0)  // Writing boolean as int
            writeString(startDuration)
            writeString(endDuration)
        }
    }

    // Mandatory method, returns 0 for no special descriptions
    override fun describeContents(): Int = 0

    // Recreates the object from a Parcel, reading fields in the order they were written
    class Creator : Parcelable.Creator<AutoBuyMF> {
        override fun createFromParcel(parcel: Parcel): AutoBuyMF {
            // Each readString result is forced with !!, so a null string, such as one read from a
            // parcel out of step with the write order, throws NullPointerException instead of
            // building the object.
            return AutoBuyMF(
                userId = parcel.readString()!!,
                id = parcel.readString()!!,
                fundId = parcel.readString()!!,
                name = parcel.readString()!!,
                minimumAmount = parcel.readDouble(),
                currentMonth = parcel.readInt(),
                logo = parcel.readString()!!,
                amount = parcel.readDouble(),
                every = parcel.readInt(),
                frequency = parcel.readInt(),
                enable = parcel.readInt() != 0,
                nextRun = parcel.readLong(),
                paymentMethod = parcel.readString()!!,
                period = Period.valueOf(parcel.readString()!!),
                deletedAt = parcel.readLong(),
                isCompleted = parcel.readInt() != 0,
                startDuration = parcel.readString()!!,
                endDuration = parcel.readString()!!
            )
        }

        /**
         * Every slot in the returned array starts null.
         */
        override fun newArray(size: Int): Array<AutoBuyMF?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // The CREATOR object required to recreate the Parcelable
        @JvmField
        val CREATOR: Parcelable.Creator<AutoBuyMF> = Creator()
    }
}
