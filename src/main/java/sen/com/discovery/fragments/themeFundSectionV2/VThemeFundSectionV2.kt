/*
 * Theme fund section view: loading, list, empty and error callbacks, plus opening one fund's
 * details by id or the full list.
 */
package sen.com.discovery.fragments.themeFundSectionV2

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.ThemeFundModel

interface VThemeFundSectionV2: BaseView {
    fun successLoadList(data: List<ThemeFundModel>)

    fun failedLoadList(error: Throwable)

    fun showLoadingList()

    fun showNoData()

    fun toThemeFundDetailsPage(id: Int)

    fun toThemeFundListPage()
}
