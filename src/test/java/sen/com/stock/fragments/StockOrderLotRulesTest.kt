/*
 * Drives the limit-buy and limit-sell presenters through their lot rules, using real managers
 * whose network and storage edges are Fake proxies. A Fake answers each interface call by method
 * name from its map, or else with a zero, false, completed or null default. It records every call
 * so a test can read the last arguments a view method received. Before each test the Rx io and
 * main schedulers are swapped for trampoline, so each Single finishes inside the call that starts
 * it; they are reset afterwards. Each test attaches a recording view, sets initial data, calls
 * onReady, then checks the view after each lot, percentage or button event.
 */
package sen.com.stock.fragments

import android.content.Context
import com.google.gson.Gson
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.NumberPickerActionTypeEnum
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.kyc.local.LocalKYCRepo
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.response.ResponseKYCHome
import id.co.brasaren.core.kyc.model.response.ResponseKYCStatus
import id.co.brasaren.core.kyc.remote.RemoteKYCRepo
import id.co.brasaren.core.stock.local.LocalStockRepo
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockConfirm
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.remote.RemoteStockRepo
import id.co.brasaren.core.stock.utils.tradingLog.TradingActivityLog
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sen.com.stock.fragments.buy.limitV2.CashBuyLimitV2Presenter
import sen.com.stock.fragments.buy.limitV2.CashBuyLimitV2View
import sen.com.stock.fragments.stockNewSellLimitOrder.StockNewSellLimitOrderPresenter
import sen.com.stock.fragments.stockNewSellLimitOrder.StockNewSellLimitOrderView

/** Records every call on an interface and answers by method name (fakes for the network edge and the view). */
private class Fake(vararg answers: Pair<String, Any?>) : InvocationHandler {
    /**
     * Answers are keyed by method name only, so overloads share one answer. The map is mutable so
     * a test can change an answer midway.
     */
    val answers = mutableMapOf(*answers)
    /**
     * Holds the method name and arguments of each call in arrival order.
     */
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // equals compares by identity and other Object methods get the identity hash. Neither path
        // is recorded.
        if (method.declaringClass == Any::class.java) return if (method.name == "equals") proxy === args!![0] else System.identityHashCode(proxy)
        calls += method.name to args.orEmpty().toList()
        // A stored answer wins even when it is null, because the check is on the key.
        if (method.name in answers) return answers[method.name]
        // A null returned for a primitive return type makes the proxy throw on unboxing, hence the
        // zero and false defaults. A Completable completes so chained work goes on. Any other
        // type, Single included, gets null.
        return when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Double.TYPE -> 0.0
            Completable::class.java -> Completable.complete()
            else -> null
        }
    }

    /**
     * Returns every argument list for one method, oldest first. last throws when that method was
     * never called, failing the test at that point.
     */
    fun args(name: String) = calls.filter { it.first == name }.map { it.second }
    fun last(name: String) = args(name).last()
    fun clear() = calls.clear()

    /**
     * The reified T gives the interface class at run time. Every proxy made from one Fake shares
     * its answers and call log.
     */
    inline fun <reified T> of(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), this) as T
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StockOrderLotRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The KYC home and status calls answer with empty responses, so the presenters' KYC loading
     * has a value to emit.
     */
    private val kyc = KYCManager(
        Fake("fetchKYCHome" to Single.just(ResponseKYCHome()), "fetchKYCStatus" to Single.just(ResponseKYCStatus())).of<RemoteKYCRepo>(),
        Fake().of<LocalKYCRepo>()
    )
    private val stockAnalytics = StockAnalyticManager(Fake().of())
    /**
     * Real SharedPreferences from the Robolectric application back the settings.
     */
    private val settings = SettingPreference(context.getSharedPreferences("stock-settings", Context.MODE_PRIVATE))

    @Before
    fun immediateThreads() {
        // Trampoline runs scheduled work at once on the calling thread, so results reach the view
        // before the next line checks them.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetThreads() {
        // Resetting keeps the scheduler swap from reaching other test classes run in the same
        // process.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun buyingWithALimitOrderKeepsTheTotalWithinBuyingPowerLessTheFee() {
        val view = Fake()
        val presenter = CashBuyLimitV2Presenter(
            kyc, StockManager.instance, Fake().of(), stockAnalytics, UtilsManager(), settings, Fake().of(), TradingActivityLog(stockAnalytics)
        )
        presenter.attachView(view.of<CashBuyLimitV2View>())
        // A price of 1,000 with buying power of 1,000,000 and a fee of 5,000. The totals below
        // show that one lot counts as 100 shares.
        presenter.setInitialData(StockOrderInitDataViewParam(code = "BBCA", price = 1000.0, buyPowerData = BuyPowerViewParam(1_000_000.0, 5_000.0)))
        presenter.onReady()

        // Buying power 1,000,000 less the 5,000 fee leaves 995,000; the default lot is one.
        assertEquals(listOf(1, NumberPickerActionTypeEnum.SYSTEM), view.last("updateLot"))
        presenter.onLotUpdated(1.0)
        // updateTotal carries the total and whether it is allowed: 1 × 100 × 1,000 = 100,000,
        // within 995,000.
        assertEquals(listOf(100_000.0, true), view.last("updateTotal"))
        // Half of it buys 4.975 lots at 1,000, and only whole lots are offered.
        presenter.onPercentageClicked(1)
        // Index 1 is the half. 4.975 is floored to 4, not rounded to 5, and the action type turns
        // CUSTOM because the lot is no longer the SYSTEM default.
        assertEquals(listOf(4, NumberPickerActionTypeEnum.CUSTOM), view.last("updateLot"))
        // 10 lots cost 1,000,000, more than the 995,000 left: not allowed, top up shown, no order.
        presenter.onLotUpdated(10.0)
        assertEquals(listOf(1_000_000.0, false), view.last("updateTotal"))
        assertEquals(listOf(true), view.last("updateTopUpView"))
        presenter.onBuyStockClicked()
        // While the total is over the limit, the buy button raises the trading-limit alert instead
        // of a confirmation.
        assertEquals(1, view.args("onAlertTradingLimitExceed").size)
        // 4 lots go to the confirmation with their total and the fee.
        presenter.onLotUpdated(4.0)
        presenter.onBuyStockClicked()
        val confirm = view.last("showOrderConfirmation")[0] as StockConfirm
        // 4 × 100 × 1,000 = 400,000, and the fee equals the one given in the buying power data.
        assertEquals(listOf(4.0, 400_000.0, 5_000.0), listOf(confirm.mLot, confirm.mTotal, confirm.mFee))
        // At 50,000 a quarter of buying power buys no whole lot.
        presenter.onAmountUpdated(50_000.0)
        presenter.onPercentageClicked(0)
        // At 50,000 one lot costs 5,000,000, while a quarter of 995,000 is 248,750, which floors
        // to zero lots.
        assertEquals(1, view.args("showBuyingPowerNotEnough").size)
    }

    @Test
    fun sellingWithALimitOrderAllowsOnlyTheLotsNotQueuedOrFrozen() {
        // Wraps a StockPortfolio parsed from JSON in a Single, so each case can state its holdings
        // as text.
        val portfolio = { json: String -> Single.just(Gson().fromJson(json, StockPortfolio::class.java)) }
        val remote = Fake("getPortfolioDetails" to portfolio("""{"portfolio":[{"lot":10,"selllot":3,"freeze_asset_lot":2}]}"""))
        // StockManager.instance is a shared singleton. init points it at this Fake remote so the
        // sell presenter loads the holdings above.
        StockManager.instance.init(remote.of<RemoteStockRepo>(), Fake().of<LocalStockRepo>(), context)
        val view = Fake()
        val presenter = StockNewSellLimitOrderPresenter(
            StockManager.instance, Fake().of(), stockAnalytics, UtilsManager(),
            EngagementManager.getInstance(Fake().of(), Fake().of()), settings, kyc, TradingActivityLog(stockAnalytics)
        )
        presenter.attachView(view.of<StockNewSellLimitOrderView>())
        presenter.setInitialData(StockOrderInitDataViewParam(code = "BBCA", price = 1500.0))
        presenter.onReady()

        // 10 owned, 3 queued for sale and 2 frozen leave 5 to sell; the price moves in steps of 5.
        assertEquals(listOf(5), view.last("updateStep"))
        // The arguments are the code, 5 as an Int, 5.0 as a Double, then three flags. The fifth
        // flag turns true in the all-queued case below.
        assertEquals(listOf("BBCA", 5, 5.0, false, false, false), view.last("showAvailableLot"))
        presenter.onPercentageClicked(0)
        // Index 0 takes a quarter of 5 lots, 1.25, floored to 1.
        assertEquals(listOf(1, ActionMode.CUSTOM), view.last("updateLot"))
        presenter.onSellAllClicked()
        assertEquals(listOf(5, ActionMode.CUSTOM), view.last("updateLot"))
        presenter.onLotUpdated(5.0)
        // 5 × 100 × 1,500 = 750,000 is allowed. 6 lots exceed the 5 available, and 0 lots is
        // refused as well even though its total is 0.
        assertEquals(listOf(750_000.0, true), view.last("updateTotal"))
        presenter.onLotUpdated(6.0)
        assertEquals(listOf(900_000.0, false), view.last("updateTotal"))
        presenter.onLotUpdated(0.0)
        assertEquals(listOf(0.0, false), view.last("updateTotal"))

        // Everything owned already queued: nothing to sell, shown as pending rather than not owned.
        remote.answers["getPortfolioDetails"] = portfolio("""{"portfolio":[{"lot":3,"selllot":3}]}""")
        // loadData fetches the portfolio again, so the changed answer applies without building a
        // new presenter.
        presenter.loadData()
        assertEquals(listOf("BBCA", 0, 0.0, false, true, false), view.last("showAvailableLot"))
        presenter.onLotUpdated(1.0)
        // The total is still computed for a lot that cannot be sold, 1 × 100 × 1,500 = 150,000,
        // but it is marked as not allowed.
        assertEquals(listOf(150_000.0, false), view.last("updateTotal"))
        presenter.onPercentageClicked(3)
        // With zero lots available, index 3 leads to showAvailableLotNotEnough instead of a lot
        // update.
        assertEquals(1, view.args("showAvailableLotNotEnough").size)
    }
}
