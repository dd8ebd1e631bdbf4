/*
 * Fetches highlighted theme funds from FundManagerImpl and turns user actions into navigation on
 * the view. onReady shows loading first. It then subscribes with mapDefaultThreading, sending
 * paginate.results to successLoadThemeFund and any error to failedLoadThemeFund. The subscription
 * is registered through BasePresenter's subscribe.
 */
package sen.com.fund.fragments.highlightThemeFund

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.ThemeFund
import javax.inject.Inject

class PHighlightThemeFund @Inject constructor(private val manager: FundManagerImpl): BasePresenter<VHighlightThemeFund>(){

    override fun onReady() {
        subscribe {
            v.showLoadingThemeFund()
            manager.getHighlightThemeFund()
                    .mapDefaultThreading()
                    .subscribe(
                            { paginate ->
                                v.successLoadThemeFund(paginate.results)
                            },
                            { throwable ->
                                v.failedLoadThemeFund(throwable)
                            }
                    )
        }
    }

    fun onThemeFundSelected(item: ThemeFund, pos: Int) {
        // Only the item's id is sent to the details route.
        v.toThemeFundDetailsPage(item.id)
    }

    fun onSeeAllClicked() {
       v.toThemeFundListPage()
    }

}
