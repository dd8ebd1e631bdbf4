/*
 * Callbacks the same-day redemption presenter drives: loading, list, empty or error state, and
 * opening a fund's details by id.
 */
package sen.com.discovery.fragments.themeFundSectionV2

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.ThemeFundModel

interface SameDayRedemptionView : BaseView {

    fun successLoadList(data: List<ThemeFundModel>)

    fun failedLoadList(error: Throwable)

    fun showLoadingList()

    fun showNoData()

    fun toThemeFundDetailsPage(id: Int)
}
