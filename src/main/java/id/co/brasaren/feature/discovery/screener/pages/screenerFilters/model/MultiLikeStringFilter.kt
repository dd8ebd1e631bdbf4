/*
 * Parcelable filter that pairs a comparison string with one value string; createEmpty sets both to
 * empty strings.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MultiLikeStringFilter(val comparison: String, val value: String) : Parcelable, Filter {
    companion object {
        fun createEmpty(): MultiLikeStringFilter {
            return MultiLikeStringFilter("","")
        }
    }
}
