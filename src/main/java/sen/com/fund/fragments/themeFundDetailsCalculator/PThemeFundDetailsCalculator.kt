/*
 * Presenter for the calculator fragment; onReady only defers to the base presenter.
 */
package sen.com.fund.fragments.themeFundDetailsCalculator

import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject

class PThemeFundDetailsCalculator @Inject constructor() : BasePresenter<VThemeFundDetailsCalculator>() {
    override fun onReady() {
        super.onReady()
    }

}
