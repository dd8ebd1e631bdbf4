/*
 * Callbacks a presenter uses to move the screen into loading, then into success with the
 * categories or failure with the error.
 */
package sen.com.fund.fragments.themeFundCategories

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.ThemeFundCategory

interface VThemeFundCategories : BaseView {

    fun showLoadingData()

    fun successLoadData(data: List<ThemeFundCategory>)

    fun failedLoadData(error: Throwable)
}
