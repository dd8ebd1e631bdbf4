/*
 * Lists the calls the presenter makes on the fragment: a loading, a success and a failure state
 * for the fund fetch, plus two navigation targets.
 */
package sen.com.fund.fragments.highlightThemeFund

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.ThemeFund

interface VHighlightThemeFund: BaseView{

    fun showLoadingThemeFund()

    fun successLoadThemeFund(funds: ArrayList<ThemeFund>)

    fun failedLoadThemeFund(it: Throwable)

    fun toThemeFundDetailsPage(id: Int)

    fun toThemeFundListPage()
}
