/*
 * Row model holding several description lines and an optional tooltip, always tagged with
 * LIST_VIEW_TYPE.
 */
package sen.com.fund.fragments.themeFundDetailsAbout

import id.co.brasaren.base.layout.enums.ToolTipItem

open class ListFundInfo(
    override val titleRes: Int,
    open val descriptionList: List<String>,
    override val note: String? = "",
    val toolTipItem: ToolTipItem? = null
) : FundInfo(LIST_VIEW_TYPE, titleRes, note)
