/*
 * Parcelable default selection that pairs a comparison string with a list of values; createEmpty
 * gives an empty comparison and an empty list, which MultiLikeIndicatorSection.isValid treats as
 * invalid.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MultiLikeStringFilterDefault(val comparison: String, val value: List<String>) : Parcelable, FilterDefault {
    companion object {
        fun createEmpty(): MultiLikeStringFilterDefault {
            return MultiLikeStringFilterDefault("", emptyList())
        }
    }
}
