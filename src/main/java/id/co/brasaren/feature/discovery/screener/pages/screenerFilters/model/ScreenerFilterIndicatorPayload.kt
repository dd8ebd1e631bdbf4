/*
 * Parcelable payload carrying an optional screener id and name, both null by default.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ScreenerFilterIndicatorPayload(
    val id: Int? = null,
    val screenerName: String? = null
) : Parcelable
