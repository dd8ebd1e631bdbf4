/*
 * Navigation callbacks the presenter invokes on its attached view, one for each entry tile.
 */
package sen.com.learn.fragments.extraEntryBanner

import id.co.brasaren.base.android.base.BaseView

interface ExtraEntryBannerView : BaseView {
    fun onClickBelajarButton()
    fun onClickAnalisisSahamButton()
    fun onClickIndexButton()
}
