/*
 * A title-and-description fund info row, tagged with view type 800, with an optional tooltip.
 */
package sen.com.fund.fragments.themeFundDetailsAbout

import androidx.annotation.StringRes

import id.co.brasaren.base.layout.enums.ToolTipItem

data class DefaultFundInfo(
    @StringRes
    override val titleRes: Int,
    val desc: String?,
    val toolTipItem: ToolTipItem? = null
) : FundInfo(800, titleRes)
