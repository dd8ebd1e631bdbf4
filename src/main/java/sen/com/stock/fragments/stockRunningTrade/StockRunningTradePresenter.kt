/*
 * Drives a running-trade screen. On ready it fetches the KYC summary, and only a verified account
 * goes on to check the trade-stream config flag and the trading time before a trade stream opens
 * for the current code. Loading, error and trade data go to the view through v. Each subscription
 * is handed to the inherited subscribe block. The flags isVerifiedUser and
 * isLifecycleRegistryStarted are shared by the KYC callback, the stream callbacks, continueStream
 * and terminateTrade.
 */
package sen.com.stock.fragments.stockRunningTrade

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.minWait
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.StreamManager
import id.co.brasaren.core.stock.model.webSocket.Type
import javax.inject.Inject

class StockRunningTradePresenter @Inject constructor(
        private val manager: StockManager,
        private val kycManager: KYCManager,
        private val streamManager: StreamManager,
        private val configManager: ConfigManager
) : BasePresenter<StockRunningTradeView>() {


        /**
         * Set only in the VERIFIED branch, so continueStream shows the error view until the KYC
         * check has passed.
         */
        private var isVerifiedUser = false


        /**
         * Used only by the first stream started from runStream; continueStream passes 0 instead.
         */
        private var pageSize = 0

        /**
         * "*" lets every ticker reach the view; any other value keeps only tickers whose ticker
         * equals it exactly.
         */
        var code: String = "*"
        /**
         * True from the moment a stream starts until TERMINATE is sent, so a stream opened outside
         * trading time sends TERMINATE once, on its first ticker.
         */
        private var isLifecycleRegistryStarted = false

        fun setStockCode(stockCode: String?) {
            // A null code keeps the previous value, so the header shows "*" or the last code set.
            stockCode?.let { code = it }
            v.setHeader(code)
        }

        fun setPageSize(pageSize: Int) {
            this.pageSize = pageSize

        }

        override fun onReady() {

            super.onReady()
            // Streaming can start only from the VERIFIED branch of this check.
            checkStatusAccount()

        }

        /***
         * check kyc status apakah data kyc terdaftar
         */
        private fun checkStatusAccount() {
            v.showLoadingRunningTrade()
            subscribe {
                kycManager.getKYCSummary()
                        .mapDefaultThreading()
                        .mapNetworkErrors()
                        .subscribe({
                            // Every status other than VERIFIED, including unknown ones, ends at a
                            // view state and starts no stream.
                            when (it.stockKYCStatusType) {
                                KYCStatusType.ERROR -> v.showStockError()
                                KYCStatusType.VERIFIED -> {
                                    isVerifiedUser = true
                                    runStream()
                                }
                                KYCStatusType.VERIFYING -> v.showKYCVerifying()
                                KYCStatusType.REJECTED -> v.showKYCRejected()
                                else -> v.showNotKYC()
                            }
                        }, { v.failedLoadRunningTrade(it) })
            }
        }

        /***
         * check status trading untuk menyesuaikan strategi perlakuan stream
         */
        private fun runStream() {
            v.showLoadingRunningTrade()
            // With the flag off, no trading-time request is made and the error view is shown at
            // once.
            if (configManager.getSavedConfig().isTradeStreamEnabled()) {
                subscribe {
                    manager.getTradingTime().minWait(400)
                            .mapDefaultThreading()
                            .mapNetworkErrors()
                            .subscribe({
                                // Errors from the trading-time request are reported to the view,
                                // and no stream starts.
                                streamTrade(it.tradingOpen(), pageSize)
                            },
                                    { v.failedLoadRunningTrade(it) }
                            )
                }

            } else {
                v.showErrorRunningTrade()
            }
        }

        /***
         * continue the stream for a verified user, terminate it when trading is closed
         */
        fun continueStream() {

            if (configManager.getSavedConfig().isTradeStreamEnabled() && isVerifiedUser) {
                // Starts with isTradingTime true, so the stream is never cut on its first ticker;
                // the trading-time request below ends it when the market is closed, and errors
                // from that request are ignored.
                streamTrade(true, 0)
                subscribe {
                    manager.getTradingTime()
                            .mapDefaultThreading()
                            .mapNetworkErrors()
                            .subscribe({
                                if (!it.tradingOpen()) {
                                    terminateTrade()
                                }
                            },
                                    {}
                            )
                }

            } else {
                v.showErrorRunningTrade()
            }
        }

        /***
         * start streaming trades; terminate the subscription after the first ticker outside trading time
         *
         * pageSize untuk menentukan show data percapture maxsimum yg di berikan streamsoket
         */
        private fun streamTrade(isTradingTime: Boolean, pageSize: Int) {
            // Example: with code "BBCA" and the market closed, the first non-null ticker marks
            // loading as done, updates the view if its ticker is "BBCA", then sends TERMINATE and
            // clears this flag; later tickers skip the termination.
            isLifecycleRegistryStarted = true
            val disposable =
                    streamManager
                        .streamTrade(code, pageSize)
                        ?.mapDefaultThreading()
                        ?.subscribe(
                                {
                                    if (it?.ticker != null) {
                                        v.successLoadRunningTrade()
                                        if (code != "*") {
                                            if (code == it.ticker) {
                                                v.updateTradeData(it)
                                            }
                                        } else {
                                            v.updateTradeData(it)
                                        }
                                        if (!isTradingTime && isLifecycleRegistryStarted) {
                                            streamManager.subscribeTrade(code, Type.TERMINATE)
                                            isLifecycleRegistryStarted = false
                                        }
                                    } else {
                                        // An item without a ticker only hides the loading view and
                                        // does not mark the load as successful.
                                        v.forceHideLoading()
                                    }

                                },
                                {
                                    v.failedLoadRunningTrade(it)
                                })
            // When streamManager returns null, no subscription is registered and nothing reaches
            // the view.
            disposable?.let { subscribe { disposable } }
        }

        /***
         * stop trades
         */
        fun terminateTrade() {
            try {
                // If TERMINATE or refresh throws, the error is only logged and
                // isLifecycleRegistryStarted stays true.
                streamManager.subscribeTrade(code, Type.TERMINATE)
                refresh()
                isLifecycleRegistryStarted = false
            } catch (e: Exception) {
                v.log("Error UNSUBSCRIBE ${e.localizedMessage ?: ""}")
            }


        }
    }
