/*
 * Carries a single video-engine flag between Android components through a Parcel, which stores the
 * Boolean as one int, so writeToParcel and createFromParcel must stay in step.
 */
package id.co.brasaren.base.layout.models

import android.os.Parcel
import android.os.Parcelable

data class VideoConfiguration(val isUseNewEngine: Boolean = true) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoConfiguration> = object : Parcelable.Creator<VideoConfiguration> {
            override fun createFromParcel(parcel: Parcel): VideoConfiguration {
                // Any nonzero int reads back as true, while writeToParcel only ever writes 1 or 0.
                return VideoConfiguration(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<VideoConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isUseNewEngine) 1 else 0)
    }
}
