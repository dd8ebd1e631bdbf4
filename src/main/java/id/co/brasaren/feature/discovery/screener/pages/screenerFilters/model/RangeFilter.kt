/*
 * Parcelable from and to bounds, kept as strings, implementing Filter.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RangeFilter(val from: String, val to: String) : Parcelable, Filter
