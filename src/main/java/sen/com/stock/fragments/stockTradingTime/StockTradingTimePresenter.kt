/*
 * Supplies the trading state to the view in one of two ways, chosen by a flag that must be set
 * before onReady. With the flag on, it subscribes once to trading-time events on RxBus and keeps
 * that subscription until detachView. With the flag off, each onReady drops earlier requests and
 * fetches the state from the manager, passing it through minWait(400), threading and network-error
 * mapping before calling showTrading.
 */
package sen.com.stock.fragments.stockTradingTime

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.minWait
import id.co.brasaren.base.core.utils.RxBus
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import sen.com.stock.utils.StockRxEvent

class StockTradingTimePresenter @Inject constructor(
    private val manager: StockManager
) : BasePresenter<StockTradingTimeView>() {

    private var tradingTimeDisposable: Disposable? = null
    private var isObservingTradingTime: Boolean = false

    override fun onReady() {

        if (isObservingTradingTime) {
            // The null check stops repeated onReady calls, one per resume, from stacking
            // listeners; the field is not reset after dispose, so once detachView has run this
            // branch does not subscribe again.
            if(tradingTimeDisposable == null){
                tradingTimeDisposable = RxBus.listen(StockRxEvent.EventGetTradingTime::class.java)
                    .subscribe {response ->
                        v.showTrading(response.isTradingTime)
                    }
            }

        } else {
            // Clearing first drops a request still pending from an earlier resume, so only the
            // latest fetch reaches the view.
            disposable.clear()
            subscribe {
                manager.getTradingTime()
                    .minWait(400)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ tradingTime ->
                        v.showTrading(tradingTime.tradingOpen())
                    },{})
            }
        }

    }

    override fun detachView() {
        // Only the RxBus subscription is disposed here; the manager request goes through subscribe
        // and is not touched in this block.
        tradingTimeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.detachView()
    }

    /**
     * Has an effect only if called before onReady, which is why the fragment calls it in initView.
     */
    fun setIsObservingTradingTime(isObservingTradingTime: Boolean) {
        this.isObservingTradingTime = isObservingTradingTime
    }

}
