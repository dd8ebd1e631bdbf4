/*
 * Runs the coin trade screen. It copies the asset, quote currency, transaction type, source and
 * category from the fragment arguments into CoinTradeViewModel, then handles the callbacks the
 * view model sends back through CoinTradeView. It fills the toolbar with the pair, the price and
 * the 24h change, and loads either the pro or the lite trade fragment into flCoinTrade. It also
 * shows KYC popups, error states, snackbar alerts and watchlist state. initView must run before
 * anything touches binding. isTradeVersionLoaded, set once a child is loaded, changes how loading,
 * header refresh and error retry behave.
 */
package id.co.brasaren.coin.feature.transaction.pages.trade

import android.os.Build
import android.view.View
import android.widget.RadioButton
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import id.co.brasaren.base.android.alertOnlyBack
import id.co.brasaren.base.android.base.BaseActivity
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinCategoryType
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionType
import id.co.brasaren.base.layout.coin.utils.CoinOrderFailedType
import id.co.brasaren.base.layout.coin.view.ProLiteSwitch.Version
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.databinding.CoinTransactionCoinTradeFragmentBinding
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionTradeFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.tradeLite.CoinTradeLiteFragment
import id.co.brasaren.coin.feature.transaction.pages.tradePro.CoinTransactionTradingProFragment
import id.co.brasaren.coin.feature.transaction.pages.tradePro.TradingPageViewListener
import id.co.brasaren.core.coin.constants.CoinModeSelectionEnum
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.coinTrade.CoinTradePayload
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import id.co.brasaren.core.coin.utils.CoinUtils
import kotlin.text.equals

/**
 * Acts as the view for CoinTradeViewModel and as the host that child trade fragments query for
 * coin data and ask to show alerts.
 */
class CoinTradeFragment : BaseTransactionFragment(),
    CoinTradeView,
    TradingPageViewListener {

    private var _binding: CoinTransactionCoinTradeFragmentBinding? = null
    /**
     * Throws if read before initView binds the view, or when v was null at that point.
     */
    private val binding get() = _binding!!

    /**
     * One flag shared by all three KYC prompts, so only one prompt is on screen at a time. It is
     * cleared only from the prompt's own button callbacks.
     */
    private var isKycPopupShowed = false

    val vm: CoinTradeViewModel by viewModels()

    override fun injectComponent(component: CoinTransactionComponent) {
        // The component injects the view model, not the fragment.
        component.inject(vm)
    }

    @LayoutRes
    override fun contentView(): Int = R.layout.coin_transaction_coin_trade_fragment

    override fun initView() {
        v?.let {
            _binding = CoinTransactionCoinTradeFragmentBinding.bind(it)
        }
        // The view model is attached before any argument is copied, so it has the view ready for
        // callbacks triggered by the setters below.
        vm.setLifecycle(this)
        vm.attachView(this)
        vm.startPerformanceTracer()

        // On Android 13 and later the typed getSerializable overload is used. Older versions fall
        // back to the untyped call plus a safe cast, which gives null on a type mismatch.
        val params = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("params", CoinTradePayload::class.java)
            } else it.getSerializable("params") as? CoinTradePayload
        }

        // A CoinTradePayload under "params" takes priority. The separate string keys are read only
        // when no payload is present.
        if (params != null) {
            vm.setAssetId(params.assetId)
            vm.setQuoteCurrency(params.quoteCurrency)

            val typeValue = params.transactionType ?: CoinTransactionType.BUY.value
            // valueOf resolves the enum constant by its exact name and throws
            // IllegalArgumentException for any other string.
            val transactionType = CoinTransactionType.valueOf(typeValue)
            vm.setType(transactionType)

            vm.source = params.source.orEmpty()
            // A missing category falls back to "REGULAR", so the reward badge stays hidden.
            vm.categoryType = params.categoryType ?: "REGULAR"
        } else {
            vm.setAssetId(arguments?.getString("ASSET_ID"))
            vm.setQuoteCurrency(arguments?.getString("QUOTE_CURRENCY"))

            val transactionType = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        "TRANSACTION_TYPE",
                        CoinTransactionType::class.java
                    )
                } else it.getSerializable(
                    "TRANSACTION_TYPE"
                ) as? CoinTransactionType
            }
            // With no type in the arguments, the view model keeps whatever type it already had.
            transactionType?.let { vm.setType(it) }
            // Unlike the payload path, which turns a null into an empty string, this path can
            // store null.
            vm.source = arguments?.getString(SOURCE)
            val categoryType = arguments?.getString("CATEGORY_TYPE")
                ?: "REGULAR"
            vm.categoryType = categoryType
        }

        initListener()
    }

    override fun onPause() {
        super.onPause()
        vm.stopPerformanceTracer()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads SOURCE on each resume, so a value written by onNavigateFromTab takes effect
        // here. A missing key leaves the current source unchanged.
        arguments?.getString(SOURCE)?.let { vm.source = it }
        vm.onReady()
        vm.checkCoinVersionConfig()
    }

    private fun initListener() {
        binding.toolbarSection.vToolbarTitleSection.onClick {
            vm.onTrackClickSearch()
            // The search screen receives the current transaction type alongside the fixed source
            // label.
            openActivity(
                "coin_search",
                bundleOf(
                    "source" to "coin_trade_page",
                    "TRANSACTION_TYPE" to vm.transactionType
                )
            )
        }

        binding.toolbarSection.ivCoinDetail.onClick {
            // The route is built from the view model's current asset and quote currency, so it
            // follows any change made after launch.
            val detailRoute = "coin_details/${vm.getAssetId()}/${vm.getQuoteCurrency()}"
            val bundle = bundleOf(SOURCE to "coin_trade_page")
            openActivity(detailRoute, bundle)
        }

        binding.toolbarSection.ivWatchlist.onClick {
            vm.onWatchListClicked()
        }
    }

    /**
     * Called by the view model once coin data is ready. It hides the full-screen loader, fills the
     * header, and passes fresh data to an already loaded child.
     */
    override fun setupPage(coinDetails: CoinDetails, coinInfo: CoinTradeInfoV4) {
        hideFullLoading()
        context?.let { context ->
            binding.toolbarSection.apply {
                val coinPriceLabel = coinInfo.price?.valueLabel.orEmpty()
                val coinChangeLabel = coinInfo.price?.changeRate24hPercentageLabel.orEmpty()
                tvHeaderTitle.text = "${vm.getAssetId()} / ${vm.getQuoteCurrency()}"
                // The subtitle reads "price (change%) " with a trailing space. The coloured range
                // starts one character past the price and ends one character before the end.
                // Example: a 5-character price and a 4-character change part make a 13-character
                // subtitle with range 6 to 12. That range begins at the opening parenthesis and
                // stops before the trailing space.
                coinChangeLabel.coinValueFormatPrefix().plus("%").let { coinChangePercent ->
                    "$coinPriceLabel ($coinChangePercent) ".let { subTitle ->
                        if (vm.isAllTransactionHalt || vm.isTransactionHalt) {
                            // While trading is halted the subtitle is emptied.
                            // hideShimmerSubTitleHeader then keeps it hidden because it shows the
                            // subtitle only when its text is non-empty.
                            tvHeaderSubTitle.text = ""
                        } else {
                            tvHeaderSubTitle.text = subTitle.colorText(
                                coinPriceLabel.length.inc(),
                                subTitle.length.dec(),
                                ContextCompat.getColor(
                                    context,
                                    BaseLayoutCoinUtils.getNumberColorV2(coinChangeLabel)
                                )
                            )
                        }
                    }
                }
                binding.toolbarSection.ivCoinIcon.load(coinDetails.logo)
                // Case-insensitive match against the reward category value. isCategoryTypeReward
                // uses the same check.
                vm.categoryType.equals(CoinCategoryType.REWARD.value, true).also { isReward ->
                    ViewUtils.visibleOrGone(isReward, vBonusBadge)
                }
                ViewUtils.visible(ivWatchlist, ivCoinDetail)
                hideShimmerSubTitleHeader()
            }
        }

        // Before setTradeVersion has run there is no child in flCoinTrade to notify.
        if (vm.isTradeVersionLoaded) {
            updateChildTradeInfo()
        }
    }

    private fun updateChildTradeInfo() {
        // childFragmentManager throws IllegalStateException when the fragment is not attached, so
        // a late callback returns early.
        if (!isAdded) return
        val childFragment = childFragmentManager.findFragmentById(R.id.flCoinTrade)

        // Only children that extend BaseTransactionTradeFragment receive the update.
        if (childFragment != null && childFragment is BaseTransactionTradeFragment) {
            childFragment.onTradeInfoUpdated()
        }
    }

    /**
     * Requires the host activity to be a BaseActivity, because the cast throws otherwise. The back
     * callback clears the flag so a later prompt can appear.
     */
    override fun showUserKYCVerifying() {
        hideLoadData()

        if (isKycPopupShowed) {
            return
        }

        isKycPopupShowed = true
        (activity as BaseActivity).alertOnlyBack(
            context?.getString(R.string.GENERAL_MESSAGE_KYC_VERIFYING).orEmpty()
        ) {
            isKycPopupShowed = false
        }
    }

    override fun showContactCS() {
        hideLoadData()

        if (isKycPopupShowed) {
            return
        }

        isKycPopupShowed = true
        (activity as BaseActivity).alertOnlyBack(
            context?.getString(R.string.GENERAL_MESSAGE_KYC_REJECTED).orEmpty()
        ) {
            isKycPopupShowed = false
        }
    }

    override fun showUserNotKYC() {
        hideLoadData()

        if (isKycPopupShowed) {
            return
        }

        isKycPopupShowed = true
        // The popup is not cancelable, so the flag is cleared only by one of its two buttons.
        context?.let { context ->
            BrasarenPopUp(context)
                .withTitle(R.string.INVEST_SUMMARY_POPUP_KYC_TITLE)
                .withImage(R.drawable.img_please_kyc)
                .withDescription(R.string.INVEST_SUMMARY_POPUP_KYC_DESCRIPTION)
                .withPositiveButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_POSITIVE) {
                    // Tracks the KYC click before navigating to the KYC submission flow.
                    vm.onGotoKYCPage()
                    navigateToSubmitKYC("coin buy page")
                    isKycPopupShowed = false
                }
                .isCancelable(false)
                .withNegativeButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_NEGATIVE) {
                    // Declining KYC leaves the trade screen through the activity's back handling.
                    activity?.onBackPressed()
                    isKycPopupShowed = false
                }
                .show()
        }
    }

    /**
     * The error text is ignored. Only the general failure illustration and copy are shown.
     */
    override fun failedLoadData(error: String) {
        hideLoadData()
        showErrorPageState(CoinOrderFailedType.GENERAL)
    }

    override fun onNetworkError(message: String) {
        hideLoadData()
        showErrorPageState(CoinOrderFailedType.NETWORK)
    }

    override fun showLoadData() {
        showShimmerSubTitleHeader()
        // The full-screen loader appears only before the first child is loaded. After that,
        // reloads show just the header shimmer so the child stays visible.
        if (!vm.isTradeVersionLoaded) {
            showFullLoading()
        }
        // Starting a load always clears an earlier error page and brings the trade container back.
        ViewUtils.gone(binding.flError)
        ViewUtils.visible(binding.flCoinTrade)
    }

    override fun hideLoadData() {
        hideFullLoading()
        hideShimmerSubTitleHeader()
    }

    private fun showShimmerSubTitleHeader() {
        binding.toolbarSection.apply {
            // Only the pro version shows the subtitle shimmer. In both versions the subtitle and
            // spacer are hidden while loading.
            val isPro = vm.version == Version.PRO
            ViewUtils.visibleOrGone(isPro, tvHeaderSubTitleShimmer)
            ViewUtils.gone(tvHeaderSubTitle, vBaseSpacer)
        }
    }

    private fun hideShimmerSubTitleHeader() {
        binding.toolbarSection.apply {
            val isPro = vm.version == Version.PRO
            // The price subtitle comes back only in pro and only when setupPage wrote non-empty
            // text, so lite never shows it in the header.
            val isCoinPriceShowed = tvHeaderSubTitle.text.isNullOrEmpty().not() && isPro
            ViewUtils.gone(tvHeaderSubTitleShimmer)
            ViewUtils.visibleOrGone(isCoinPriceShowed, tvHeaderSubTitle, vBaseSpacer)
        }
    }

    fun showErrorBottomSheet(
        orderFailedType: CoinOrderFailedType,
        @StringRes btnText: Int? = null,
        action: (() -> Unit)? = null
    ) {
        // Skipped while the full-page error is visible, so a bottom sheet never stacks on top of
        // it.
        if (binding.flError.visibility == View.VISIBLE) {
            return
        }

        // The sheet cannot be cancelled. btnText overrides the failure type's default label, and a
        // null action makes the button run nothing.
        context?.let { context ->
            BottomSheetError(context)
                .withIllustration(orderFailedType.illustration)
                .withTitle(orderFailedType.title)
                .withSubtitle(orderFailedType.desc)
                .isCancelable(false)
                .withSingleActionButton(
                    btnText ?: orderFailedType.btn
                ) {
                    action?.invoke()
                }
                .show()
        }
    }

    private fun showErrorPageState(orderFailedType: CoinOrderFailedType) {
        // Swaps the trade container for the error view. showLoadData swaps them back.
        ViewUtils.gone(binding.flCoinTrade)
        ViewUtils.visible(binding.flError)

        binding.vError.apply {
            withTitle(activity?.getString(orderFailedType.title).orEmpty())
            withDesc(activity?.getString(orderFailedType.desc).orEmpty())
            withIllustration(orderFailedType.illustration)
            withActionButton(actionText = activity?.getString(orderFailedType.btn).orEmpty())
            onActionButtonClicked {
                // Retry reloads the coin data. If a child is loaded, its onResume is called
                // directly so it refreshes too. This assumes the child is a
                // BaseTransactionFragment.
                vm.reloadCoinAndData()
                if (vm.isTradeVersionLoaded) {
                    (childFragmentManager.findFragmentById(R.id.flCoinTrade) as BaseTransactionFragment).onResume()
                }
            }
        }
    }

    fun showTradingAlert(
        message: String,
        orderNo: String = "",
        source: String = "",
        type: AlertSnackbarType
    ) {
        // Hides any loader before the alert appears; the alert stays for 10000 ms.
        hideLoadData()

        Alert(binding.snackbarContainer)
            .withMessage(message)
            .withDuration(10000)
            .withAnchor(binding.guideline)
            .withType(type)
            .apply {
                // Only success alerts are tracked as shown and get a button to the transaction
                // detail for orderNo. The source passed in is forwarded with that button.
                if (type == AlertSnackbarType.SUCCESS) {
                    vm.onTrackSuccessMessageShown()
                    withActionButton(
                        context?.getString(R.string.COIN_BUY_SUCCESS_BUTTON) ?: ""
                    ) {
                        vm.onTrackClickTransactionDetail()
                        val bundle = bundleOf(SOURCE to source)
                        openActivity("transaction_detail/$orderNo", bundle)
                    }
                    this.withContainerContentDescription(
                        context?.getString(R.string.AUTOMATION_ALERT_SUCCESS).orEmpty()
                    )
                } else {
                    this.withContainerContentDescription(
                        context?.getString(R.string.AUTOMATION_POPUP_FAILED).orEmpty()
                    )
                }
            }
            .show()
    }

    override fun onWatchlistStatusFetched(isWatchListed: Boolean) {
        context?.let { context ->
            val (drawRes, colorRes) = if (isWatchListed) {
                R.drawable.v3_ic_watchlist_filled to R.color.v3_interactive_enabled
            } else {
                R.drawable.v3_ic_watchlist_outline to R.color.v3_text_primary
            }
            binding.toolbarSection.ivWatchlist.apply {
                setImageDrawable(ContextCompat.getDrawable(context, drawRes))
                updateTint(colorRes)
            }
        }
    }

    override fun onWatchlistFailedFetched() {
        // When the status cannot be fetched, the watchlist control is hidden rather than shown in
        // an unknown state.
        ViewUtils.gone(binding.toolbarSection.ivWatchlist)
    }

    override fun successWatchListAction(isWatchListed: Boolean) {
        val message = context?.getString(
            if (isWatchListed) R.string.COIN_DETAILS_WATCHLIST_ADD_MESSAGE
            else R.string.COIN_DETAILS_WATCHLIST_REMOVE_MESSAGE
        )
        showAlertWatchList(
            message = message.orEmpty(),
            type = AlertSnackbarType.SUCCESS
        )
        // After a successful toggle the icon is redrawn from the new state without another fetch.
        onWatchlistStatusFetched(isWatchListed)
    }

    override fun failedWatchListAction(message: String) {
        showAlertWatchList(message, AlertSnackbarType.ERROR)
    }

    private fun showAlertWatchList(message: String, type: AlertSnackbarType) {
        Alert(binding.snackbarContainer)
            .withMessage(message)
            .withDuration(10000)
            .withAnchor(binding.guideline)
            .withType(type)
            .apply {
                // Unlike showTradingAlert, only success alerts get a content description here.
                // Error alerts get none.
                if (type == AlertSnackbarType.SUCCESS) {
                    this.withContainerContentDescription(
                        context?.getString(R.string.AUTOMATION_ALERT_SUCCESS).orEmpty()
                    )
                }
            }
            .show()
    }

    override fun showProLiteSwitch(isVisible: Boolean, active: CoinUtils.CoinTradeVersion) {
        binding.toolbarSection.swProLiteVersion.apply {
            ViewUtils.visibleOrGone(isVisible, this)
            // The listener is cleared before isChecked is set, so restoring the state in code does
            // not fire updateTradeVersion or the toggle analytics. The real listener is attached
            // afterwards.
            setOnChangeListener {}
            isChecked(active == CoinUtils.CoinTradeVersion.PRO)
            setOnChangeListener {
                vm.updateTradeVersion(it)
                vm.sendClickLiteProToggle(it)
            }
        }
    }

    override fun updateTradeVersion(version: Version) {
        // Maps the chosen version to the mode-selection enum name passed to the mode selection
        // screen.
        val coinSelectionType =
            if (version == Version.PRO) CoinModeSelectionEnum.PRO.name
            else CoinModeSelectionEnum.LITE.name

        // The child fragment is swapped before the mode selection screen opens.
        setTradeVersion(version)
        openActivity("coin_mode_selection", bundleOf("MODE_SELECTION" to coinSelectionType))
    }

    override fun setTradeVersion(version: Version) {
        hideLoadData()

        // Same argument lookup as initView. The payload may be null, and it is then passed on as
        // null.
        val params = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("params", CoinTradePayload::class.java)
            } else it.getSerializable("params") as? CoinTradePayload
        }

        // Only the pro fragment receives the payload. The lite fragment gets no arguments.
        if (version == Version.PRO) {
            val fragment = CoinTransactionTradingProFragment()
            fragment.arguments = bundleOf("params" to params)
            loadFragment(fragment, R.id.flCoinTrade)
        } else {
            loadFragment(CoinTradeLiteFragment(), R.id.flCoinTrade)
        }
        KeyboardUtils.hide(this)
        // From here on, showLoadData skips the full-screen loader, and setupPage and the error
        // retry notify the child.
        vm.isTradeVersionLoaded = true
    }

    override fun showModeSelectionBottomSheet(savedVersion: Version?) {
        // Falls back to lite when nothing is saved. The lambdas below capture and update this
        // local, and the action button reads it when tapped.
        var modeSelection: String = savedVersion?.name ?: CoinModeSelectionEnum.LITE.name

        context?.let { context ->
            BottomSheetPlain(context).apply {
                withTitle(R.string.COIN_MODE_SELECTION_BTS_TITLE)
                withSingleActionButton(
                    actionText = context.getString(R.string.COIN_TRADE_MODE_SELECTION_TITLE)
                ) {
                    // typeOf can return null, and then nothing is passed to the view model. The
                    // sheet is dismissed either way.
                    Version.typeOf(modeSelection)?.let { vm.onTradeModeSelected(it) }
                    this.dialog?.dismiss()
                }
                withCustomView(R.layout.bottom_sheet_coin_pro_lite_mode_selection) { v, _ ->
                    val vLiteModeSelection =
                        v.findViewById<View>(R.id.vLiteModeSelection)
                    val vProModeSelection =
                        v.findViewById<View>(R.id.vProModeSelection)
                    val rbLiteMode =
                        v.findViewById<RadioButton>(R.id.rbLiteMode)
                    val rbProMode =
                        v.findViewById<RadioButton>(R.id.rbProMode)

                    // Radio buttons start from the saved or default selection. Tapping either row
                    // updates both buttons and the local selection together.
                    rbLiteMode.isChecked = modeSelection == CoinModeSelectionEnum.LITE.name
                    rbProMode.isChecked = modeSelection == CoinModeSelectionEnum.PRO.name

                    vLiteModeSelection.onClick {
                        modeSelection = CoinModeSelectionEnum.LITE.name
                        rbLiteMode.isChecked = true
                        rbProMode.isChecked = false
                    }
                    vProModeSelection.onClick {
                        modeSelection = CoinModeSelectionEnum.PRO.name
                        rbProMode.isChecked = true
                        rbLiteMode.isChecked = false
                    }
                }
                withCancelListener {
                    // Cancelling without a choice asks the view model to re-check the latest saved
                    // version.
                    vm.checkLatestTradeVersion()
                }
                show()
            }
        }
    }

    /**
     * These accessors return whatever the view model currently holds, which may be null.
     */
    fun getCoinDetails(): CoinDetails? = vm.coinDetails

    fun getCoinTransactionSetting(): CoinTransactionSettingResponse? =
        vm.coinTransactionSetting

    fun getCoinInfo(): CoinTradeInfoV4? = vm.coinInfo

    fun isCategoryTypeReward() =
        vm.categoryType.equals(CoinCategoryType.REWARD.value, true)

    fun setTransactionTracker(
        coinTransactionTrackerData: CoinTransactionTrackerData,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData? = null
    ) {
        // Forwards tracker data to the view model. The advanced-order data is optional and
        // defaults to null.
        vm.setTransactionTracker(
            coinTransactionTrackerData,
            coinAdvancedOrderTrackerData
        )
    }

    fun reloadCoinAndData() {
        vm.reloadCoinAndData()
    }

    fun stopPerformanceTrace(isFailure: Boolean? = null) {
        // A null isFailure is passed through to the view model unchanged.
        vm.stopPerformanceTracer(isFailure)
    }

    override fun onNavigateFromTab(source: String) {
        // Writes the tab source into the arguments so the next onResume copies it into the view
        // model. Nothing is written when arguments is null.
        arguments?.apply {
            putString(SOURCE, source)
        }
    }

    companion object {
        /**
         * The same key is used to read the source in initView and onResume, to write it in
         * onNavigateFromTab, and to pass it to the detail screens.
         */
        const val SOURCE = "SOURCE"
    }
}
