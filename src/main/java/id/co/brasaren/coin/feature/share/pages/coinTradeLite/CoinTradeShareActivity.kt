/*
 * Hosts a coin trade screen for one asset and quote currency, both read from the launching intent
 * together with a source tag and passed to CoinTradeViewModel. User and lifecycle events go into a
 * channel of CoinTradeViewAction values, which a single collector forwards to the view model in
 * send order. The view model's state flow is observed, and each state other than Idle triggers one
 * UI reaction (page setup, KYC popups or error bottom sheets) followed by an Idle action, so the
 * same state is not handled twice. Page setup loads the trade fragment with its models serialized
 * to JSON. The CoinTradeParentAction callbacks expose alerts, error sheets, navigation, reload and
 * trace stopping to other code.
 */
package id.co.brasaren.coin.feature.share.pages.coinTradeLite

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import id.co.brasaren.base.android.alertOnlyBack
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.layout.coin.utils.CoinOrderFailedType
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.coin.feature.share.R
import id.co.brasaren.coin.feature.share.databinding.CoinTradeShareActivityBinding
import id.co.brasaren.coin.feature.share.di.CoinShareSubComponent
import id.co.brasaren.coin.feature.share.di.InjectionCoinShareActivity
import id.co.brasaren.coin.feature.share.fragments.tradeLite.CoinTradeShareLiteFragment
import id.co.brasaren.coin.feature.share.viewModels.coinTrade.CoinTradeViewAction
import id.co.brasaren.coin.feature.share.viewModels.coinTrade.CoinTradeViewModel
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import id.co.brasaren.coin.feature.share.viewModels.coinTrade.CoinTradeViewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class CoinTradeShareActivity : InjectionCoinShareActivity(), CoinTradeParentAction {

    /**
     * Set only in initView, and only when the inflated view v is non-null; the binding getter
     * below throws if it is read before that.
     */
    private var _binding: CoinTradeShareActivityBinding? = null

    @Inject
    lateinit var viewModelTradeAssistedFactory: CoinTradeViewModel.FactoryImpl

    /**
     * The factory lambda runs on first access to viewModel, reading the lazy intent extras; the
     * injected factory must already be set by injectComponent, or the lateinit access throws.
     */
    private val viewModel: CoinTradeViewModel by viewModels {
        CoinTradeViewModel.provideFactory(
            viewModelTradeAssistedFactory, assetId, quoteCurrency, source
        )
    }

    private val assetId by lazy {
        // A missing extra becomes an empty string and is still passed to the view model factory.
        intent.getStringExtra("ASSET_ID") ?: ""
    }

    private val quoteCurrency by lazy {
        intent.getStringExtra("quote_currency") ?: ""
    }

    private val source by lazy { intent.getStringExtra("SOURCE") ?: "" }

    /**
     * Sole path for actions to the view model; consumeAsFlow allows this channel to be collected
     * only once.
     */
    private val actionChannel = Channel<CoinTradeViewAction>()

    private val binding get() = _binding!!

    override fun injectComponent(component: CoinShareSubComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.coin_trade_share_activity

    override fun initView() {
        v?.let { _binding = CoinTradeShareActivityBinding.bind(it) }

        // The collector is started before any trySend below, so Init and later actions have a
        // receiver.
        actionChannel.consumeAsFlow()
            .onEach(viewModel::processEvent)
            .launchIn(lifecycleScope)

        setupObserver()
        initListener()
        // Init is sent last, after the state observer and the click listeners exist, so the first
        // resulting state is handled.
        actionChannel.trySend(CoinTradeViewAction.Init)
    }

    private fun setupObserver() {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.state
                .onEach { state ->
                    when (state) {
                        is CoinTradeViewState.SetupPage -> setupPage(
                            state.coinDetails,
                            state.coinInfo,
                            state.transactionSetting
                        )
                        is CoinTradeViewState.ShowContactCS -> showContactCS()
                        is CoinTradeViewState.ShowUserNotKYC -> showUserNotKYC()
                        is CoinTradeViewState.ShowUserKYCVerifying -> showUserKYCVerifying()
                        is CoinTradeViewState.OnLoadFailed -> {
                            showErrorBottomSheet(CoinOrderFailedType.GENERAL) {
                                // Retrying resends Init, which repeats the whole initial load
                                // rather than just the failed step.
                                actionChannel.trySend(CoinTradeViewAction.Init)
                            }
                        }

                        is CoinTradeViewState.OnNetworkError -> {
                            showErrorBottomSheet(CoinOrderFailedType.NETWORK) {
                                actionChannel.trySend(CoinTradeViewAction.Init)
                            }
                        }
                        else -> Unit
                    }
                    // Any handled state is reset to idle so it is not processed again
                    if (state !is CoinTradeViewState.Idle) {
                        actionChannel.trySend(CoinTradeViewAction.Idle)
                    }
                }
                .launchIn(this)
        }
    }

    private fun setupPage(
        coinDetails: CoinDetails,
        coinInfo: CoinTradeInfoV4, transactionSetting: CoinTransactionSettingResponse
    ) {
        binding.apply {
            // Kotlin string templates render a null id as "null". For example, asset id "BTC" and
            // currency "IDR" give "BTC / IDR".
            tvHeaderTitle.text = "${coinInfo.asset?.id} / ${coinInfo.currency?.id}"
            ivCoinIcon.load(coinInfo.asset?.logo)
        }
        // The fragment receives the three models as JSON strings, with its transaction type header
        // hidden and coinFirstTransaction set to true.
        loadFragment(
            this,
            CoinTradeShareLiteFragment.newInstance(
                coinDetails = GsonUtils.toJson(coinDetails),
                coinInfo = GsonUtils.toJson(coinInfo),
                transactionSetting = GsonUtils.toJson(transactionSetting),
                showTransactionTypeHeader = false,
                coinFirstTransaction = true
            ),
            R.id.fragmentContainer
        )
    }

    private fun initListener() {
        binding.apply {
            ivClose.onClick {
                this@CoinTradeShareActivity.finish()
            }
            ivRefresh.onClick {
                // Refresh goes both to the view model and to the fragment. The as? cast yields
                // null when the container holds a different fragment or none, and then onRefresh
                // is skipped.
                actionChannel.trySend(CoinTradeViewAction.Refresh)
                (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? CoinTradeShareLiteFragment)?.onRefresh()
            }
        }
    }

    override fun showTradingAlert(
        message: String,
        orderNo: String,
        source: String,
        type: AlertSnackbarType
    ) {
        // The alert attaches to the window's content view; when that view cannot be found, no
        // alert is shown.
        val rootView = window?.decorView?.findViewById<View>(android.R.id.content)
        rootView?.let {
            Alert(rootView)
                .withMessage(message)
                .withDuration(10000)
                .withType(type).apply {
                    // Only success alerts get an action button. Other types only get the failure
                    // content description.
                    if (type == AlertSnackbarType.SUCCESS) {
                        withActionButton(
                            getString(R.string.COIN_BUY_SUCCESS_BUTTON)
                        ) {
                            // The route embeds the order number. For example, orderNo "A1" gives
                            // "transaction_detail/A1", and the source parameter of this method is
                            // forwarded, not the intent extra.
                            this@CoinTradeShareActivity.openActivity(
                                "transaction_detail/$orderNo",
                                params = Bundle().apply {
                                    putString("SOURCE", source)
                                },
                            )
                        }.withContainerContentDescription(getString(R.string.AUTOMATION_ALERT_SUCCESS))
                    } else {
                        withContainerContentDescription(getString(R.string.AUTOMATION_POPUP_FAILED))
                    }
                }.show()
        }
    }

    /**
     * A null btnText falls back to the type's default button text. The sheet cannot be cancelled,
     * so the button is the only way to dismiss it, and a null action leaves the button with no
     * extra effect.
     */
    override fun showErrorBottomSheet(
        orderFailedType: CoinOrderFailedType,
        btnText: Int?,
        action: (() -> Unit)?
    ) {
        BottomSheetError(this)
            .withIllustration(orderFailedType.illustration)
            .withTitle(orderFailedType.title)
            .withSubtitle(orderFailedType.desc)
            .isCancelable(false)
            .withSingleActionButton(btnText ?: orderFailedType.btn) {
                action?.invoke()
            }.show()
    }

    private fun showContactCS() {
        alertOnlyBack(
            this,
            getString(R.string.GENERAL_MESSAGE_KYC_REJECTED)
        )
    }

    /**
     * Unlike the contact-CS and verifying messages, this popup cannot be cancelled, and its only
     * button closes the activity.
     */
    private fun showUserNotKYC() {
        BrasarenPopUp(this).withTitle(R.string.INVEST_SUMMARY_POPUP_KYC_TITLE)
            .withImage(R.drawable.img_please_kyc)
            .withDescription(R.string.INVEST_SUMMARY_POPUP_KYC_DESCRIPTION)
            .isCancelable(false)
            .withNegativeButton(R.string.UNDERSTAND) {
                this.finish()
            }.show()
    }

    private fun showUserKYCVerifying() {
        alertOnlyBack(
            this,
            getString(R.string.GENERAL_MESSAGE_KYC_VERIFYING)
        )
    }

    /**
     * showConfirmBOS is always true here, and source comes from the view model rather than being
     * read from the intent again.
     */
    override fun getData() = CoinTradeParentData(showConfirmBOS = true, source = viewModel.source)

    override fun reloadCoinAndData() = viewModel.reloadCoinAndData()

    override fun navigateTo(navigation: NavigationPayload<Bundle>) {
        // Whether this activity finishes after opening the route is decided by the payload's
        // isFinishedActivity flag.
        openActivity(
            navigation.route,
            params = navigation.payload,
            startOptions = StartOptions(
                finishAfterOpen = navigation.isFinishedActivity
            )
        )
    }

    /**
     * Delegates directly to the view model, passing isFailure through unchanged, including null.
     */
    override fun stopPerformanceTrace(isFailure: Boolean?) = viewModel.stopPerformanceTracer(isFailure)
}
