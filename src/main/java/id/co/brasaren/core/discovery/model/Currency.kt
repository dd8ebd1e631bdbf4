/*
 * Names the three rate sections, each constant carrying the string resource used as that section's
 * title.
 */
package id.co.brasaren.core.discovery.model

import androidx.annotation.StringRes
import id.co.brasaren.core.discovery.R

enum class Currency(@StringRes val titleRes: Int) {
    IDR(R.string.CURRENCY_COMMODITY_SECTION_RATE_IDR),
    USD(R.string.CURRENCY_COMMODITY_SECTION_RATE_USD),
    OTHER(R.string.CURRENCY_COMMODITY_SECTION_RATE_OTHER)
}
