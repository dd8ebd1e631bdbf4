/*
 * View contract for the guru fund picker: loading, loaded with an initial position, failed, and
 * the rejected or confirmed outcomes of a selection.
 */
package sen.com.fund.pages.guruPickFund

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.ThemeFund

interface VGuruPickFund: BaseView {
    fun showLoadingData()
    /**
     * @param selectedPos initial selected position
     */
    fun successLoadData(funds: ArrayList<ThemeFund>, selectedPos: Int)
    fun failedLoadData(message: String)

    fun showInvalidSelected()
    fun confirmedSelection(selectedPos: Int)
}
