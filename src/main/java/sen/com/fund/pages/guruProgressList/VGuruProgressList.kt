/*
 * View contract for the guru progress list: loading, loaded items, or a failure message.
 */
package sen.com.fund.pages.guruProgressList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.guru.GuruProgress

interface VGuruProgressList: BaseView {
    fun showLoadingData()
    fun successLoadData(progress: List<GuruProgress>)
    fun failedLoadData(message: String)
}
