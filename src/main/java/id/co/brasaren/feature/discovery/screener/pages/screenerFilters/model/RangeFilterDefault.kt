package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RangeFilterDefault(val from: String, val to: String) : Parcelable, FilterDefault {
    companion object {
        /**
         * Both bounds empty keeps RangeIndicatorSection.isValid false until the user types one.
         */
        fun createEmpty(): RangeFilterDefault {
            return RangeFilterDefault("", "")
        }
    }
}
