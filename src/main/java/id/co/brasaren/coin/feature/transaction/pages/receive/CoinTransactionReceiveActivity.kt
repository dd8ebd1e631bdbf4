/*
 * Shows the user's deposit address for one asset and lets them copy it or share it as a QR image.
 * initView copies the asset id and source into the presenter, attaches this view and starts the
 * address fetch. The presenter answers through the CoinTransactionReceiveView callbacks: on
 * success each network becomes a dropdown choice, and the chosen network drives the label, QR
 * image, address text and copy/share buttons. On failure the content is hidden and an error panel
 * with an action button is shown. On every resume the presenter checks the pre-sweeping state and
 * may call showPreSweepingConfirmation.
 */
package id.co.brasaren.coin.feature.transaction.pages.receive

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.coin.view.ImprovedBulletSpan
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.buttonDocked.CTADoubleButtonLayout
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.setupChoices
import id.co.brasaren.base.layout.platform.fragments.otc.OtcBanner
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.style.utils.saveToCached
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionSubComponent
import id.co.brasaren.coin.feature.transaction.di.InjectionCoinTransactionActivity
import id.co.brasaren.core.coin.model.CoinDepositAddress
import id.co.brasaren.core.coin.model.CoinDepositAddressNetwork
import id.co.brasaren.core.coin.model.CoinPopupInfoText
import java.io.File
import javax.inject.Inject

/**
 * Holds no state of its own besides the injected banner and presenter; asset id and source live on
 * the presenter so later calls can read them.
 */
class CoinTransactionReceiveActivity : InjectionCoinTransactionActivity(), CoinTransactionReceiveView {

    companion object {
        private const val KEY_ASSET_ID = "ASSET_ID"
        /**
         * Intent extra read by initVar as the presenter's source; a missing extra leaves source
         * null.
         */
        private const val KEY_SOURCE = "SOURCE"

        /**
         * Label attached to the ClipData when the address is copied.
         */
        private const val LABEL_CLIPBOARD = "WalletAddress"
    }

    @Inject
    lateinit var otcBanner: OtcBanner

    @Inject
    lateinit var presenter: CoinTransactionReceivePresenter

    override fun injectComponent(component: CoinTransactionSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.coin_transaction_receive_activity
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_coin
    }

    /**
     * Order matters: initVar must run first because the toolbar title, the address fetch, setNote
     * and the banner fragment all read presenter.assetId. setLifecycle is called before
     * attachView.
     */
    override fun initView() {
        initVar()
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // Provisional title from the launch asset id; it is replaced by the server's asset id when
        // the fetch succeeds.
        presenter.assetId?.let { setToolbarTitle(assetId = it) }
        presenter.getUserDepositAddress()

        handleActionListener()
        setNote()

        // Hosts the banner fragment in flOtcBanner, passing the asset id and the page tag
        // "coin_receive_page".
        loadFragment(
            otcBanner.createFragment(presenter.assetId, "coin_receive_page"),
            R.id.flOtcBanner
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the pre-sweeping check repeats when the
        // user returns, for example from the FAQ page.
        presenter.loadPresweepingConfirmationState()
    }

    private fun handleActionListener() {
        findViewById<Button>(R.id.btnHelp)?.onClick {
            goToFAQPage()
        }
    }

    private fun initVar() {
        // Asset id comes from getFirstPathSegment; source is null when the intent or the extra is
        // missing.
        presenter.assetId = getFirstPathSegment()
        presenter.source = intent?.getStringExtra(KEY_SOURCE)
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * showContent and showError(false) also undo an earlier error panel, so a successful Try again
     * restores the normal screen.
     */
    override fun onGetUserDepositAddressSuccess(coinDepositAddress: CoinDepositAddress) {
        showContent()
        showError(false)
        setToolbarTitle(assetId = coinDepositAddress.assetId)
        setTitleWallet(coinDepositAddress.assetName, coinDepositAddress.assetId)
        // With an empty network list the content is still shown, but no network is bound: the QR,
        // address and label keep their layout defaults and no copy or share listeners are set.
        if (coinDepositAddress.networks.isNotEmpty()) {
            // Each menu id equals its index in networks, so the selection callback can look the
            // network up by menu.id. For example, networks [A, B] give menus (0, "A") and (1,
            // "B"), and choosing id 1 binds B.
            val menus = coinDepositAddress.networks.mapIndexed { index, item ->
                PopUpMenu(index, item.name)
            }
            findViewById<MajestyEditText>(R.id.etNetwork).setupChoices(menus, 0) { menu ->
                val network = coinDepositAddress.networks[menu.id]
                setNetwork(network)
                findViewById<MajestyEditText>(R.id.etNetwork).setText(network.name)
            }
            // Binds the first network at once, so an address is visible before the user touches
            // the dropdown.
            coinDepositAddress.networks[menus[0].id].run {
                findViewById<MajestyEditText>(R.id.etNetwork).setText(name)
                setNetwork(this)
            }
        }
        // Tracking is reported only on the success path.
        presenter.onTrackingLoadScreen()
    }

    /**
     * Every selection re-binds the label, QR, address and the copy/share click handlers, so those
     * handlers always use the network currently shown.
     */
    private fun setNetwork(coinDepositAddressNetwork: CoinDepositAddressNetwork) =
        with(coinDepositAddressNetwork) {
            setNetworkWallet(name)
            setQrCodeImage(addressQrCode.data)
            setWalletAddress(address)
            initListener(this)
        }

    /**
     * A network error shows the network illustration and a Try again button that repeats the
     * fetch.
     */
    override fun onGetUserDepositAddressNetworkError() {
        showContent(false)
        showError(true, true)
    }

    /**
     * A message from the server is a halt: its title and text are shown with a Back button that
     * closes the screen. A null message falls back to the generic empty state with Try again.
     */
    override fun onGetUserDepositAddressFailed(message: CoinPopupInfoText?) {
        showContent(false)
        if (message != null) {
            showError(true, isHalt = true, title = message.title, desc = message.message)
        } else {
            showError(true)
        }
    }

    /**
     * Back closes the screen. handleErrorUi is called without showHelpButton here, so the help
     * button is hidden.
     */
    override fun onDuringSweepingError(coinPopupInfoText: CoinPopupInfoText) {
        visible(findViewById(R.id.llErrorState), findViewById(R.id.btnAction))

        val imageError = R.drawable.illustration_announcement
        // A missing title or message becomes an empty string rather than null.
        val titleError: String = coinPopupInfoText.title ?: ""
        val descError: String = coinPopupInfoText.message ?: ""

        handleErrorUi(
            imageError = imageError,
            titleError = titleError,
            descError = descError
        )

        findViewById<Button>(R.id.btnAction)?.run {
            text = getString(R.string.BACK)
            onClick { finish() }
        }
    }

    /**
     * Unlike the during-sweeping case, the help button stays visible; its click, set in
     * handleActionListener, opens the FAQ.
     */
    override fun onPostSweepingError(coinPopupInfoText: CoinPopupInfoText) {
        visible(
            findViewById(R.id.llErrorState),
            findViewById(R.id.btnAction),
            findViewById(R.id.btnHelp)
        )

        val imageError = R.drawable.v3_illustration_coin_wallet
        val titleError: String = coinPopupInfoText.title ?: ""
        val descError: String = coinPopupInfoText.message ?: ""

        handleErrorUi(
            imageError = imageError,
            titleError = titleError,
            descError = descError,
            showHelpButton = true
        )

        findViewById<Button>(R.id.btnAction)?.run {
            text = getString(R.string.BACK)
            onClick { finish() }
        }
    }

    /**
     * The date is formatted as day, short month name and four-digit year, and inserted into both
     * the title and the description strings.
     */
    override fun showPreSweepingConfirmation(sweepingDate: Long) {
        val dateString = CustomDateUtils.formatEpochDate(sweepingDate, "d MMM yyyy")

        // The sheet is not cancelable, so it closes only through its buttons. Understand asks the
        // presenter to record the confirmation; Learn more opens the FAQ.
        BottomSheetPlain(this)
            .isCancelable(false)
            .withCustomView(R.layout.popup_brasaren_coin_coachmark_item) { view, _ ->
                val imageView = view.findViewById<ImageView>(R.id.ivImage)
                val titleView = view.findViewById<TextView>(R.id.tvTitle)
                val subtitleView = view.findViewById<TextView>(R.id.tvBody)
                imageView.setImageResource(R.drawable.v3_illustration_coin_more_info)
                titleView.text = getString(R.string.COIN_RECEIVE_PRESWEEP_WARNING_TITLE, dateString)
                subtitleView.text = getString(R.string.COIN_RECEIVE_PRESWEEP_WARNING_DESC, dateString)
            }
            .withDoubleActionButton(
                CTADoubleButtonLayout.DOUBLE_VERTICAL_FILLED_INVERSE,
                R.string.UNDERSTAND,
                { presenter.updateStatePreSweepingConfirmation() },
                R.string.LEARN_MORE,
                { goToFAQPage() }
            )
            .show()
    }

    /**
     * Opens the "faq_group" route with a fixed group code, its CTA shown and group switching
     * disabled.
     */
    private fun goToFAQPage() {
        val args = Bundle()
        args.putString("GROUP_CODE", "ASET_KRIPTO")
        args.putBoolean("SHOW_CTA", true)
        args.putBoolean("ENABLE_CHANGE_GROUP", false)
        args.putString("CONTACT_EMAIL", "support.crypto@company.example")
        openActivity("faq_group", args)
    }

    /**
     * Shows or hides the same six views as one group, so the content and the error panel can be
     * swapped cleanly.
     */
    private fun showContent(isShow: Boolean = true) {
        if (isShow) {
            visible(
                findViewById(R.id.llDepositAddress),
                findViewById(R.id.tvNote),
                findViewById(R.id.llAction),
                findViewById(R.id.llFooterBappebti),
                findViewById(R.id.tvNetworkTitle),
                findViewById(R.id.vNetwork)
            )
        } else {
            gone(
                findViewById(R.id.llDepositAddress),
                findViewById(R.id.tvNote),
                findViewById(R.id.llAction),
                findViewById(R.id.llFooterBappebti),
                findViewById(R.id.tvNetworkTitle),
                findViewById(R.id.vNetwork)
            )
        }
    }

    /**
     * Precedence is isHalt, then isNetworkError, then the generic empty state. Each branch sets
     * the action button's label and click. Hiding removes the error panel, the action button and
     * the help button together.
     */
    private fun showError(isShow: Boolean, isNetworkError: Boolean = false, isHalt: Boolean = false, title: String? = null, desc: String? = null) {
        if (isShow) {
            gone(findViewById(R.id.btnHelp))
            visible(
                findViewById(R.id.llErrorState),
                findViewById(R.id.btnAction)
            )

            // Declared without a value; every branch of the when below assigns each one exactly
            // once.
            val imageError: Int
            val titleError: String
            val descError: String
            when {
                isHalt -> {
                    imageError = R.drawable.img_coin_announcement
                    titleError = title ?: ""
                    descError = desc ?: ""
                    findViewById<Button>(R.id.btnAction)?.run {
                        text = getString(R.string.BACK)
                        onClick { finish() }
                    }
                }
                isNetworkError -> {
                    imageError = R.drawable.img_wallet_address_coin_network
                    titleError = getString(R.string.COIN_DEPOSIT_NETWORK_ERROR_TITLE)
                    descError = getString(R.string.COIN_DEPOSIT_NETWORK_ERROR_DESC)

                    findViewById<Button>(R.id.btnAction)?.run {
                        text = getString(R.string.TRY_AGAIN)
                        onClick { presenter.getUserDepositAddress() }
                    }
                }
                else -> {
                    imageError = R.drawable.img_wallet_address_coin
                    titleError = getString(R.string.COIN_DEPOSIT_EMPTY_TITLE)
                    descError = getString(R.string.COIN_DEPOSIT_EMPTY_DESC)

                    findViewById<Button>(R.id.btnAction)?.run {
                        text = getString(R.string.TRY_AGAIN)
                        onClick { presenter.getUserDepositAddress() }
                    }
                }
            }

            handleErrorUi(
                imageError = imageError,
                titleError = titleError,
                descError = descError
            )

        } else {
            gone(
                findViewById(R.id.llErrorState),
                findViewById(R.id.btnAction),
                findViewById(R.id.btnHelp)
            )
        }
    }

    /**
     * Shared by every error path. The help button is shown only when showHelpButton is true, and
     * the panel's illustration, title and description are replaced each time.
     */
    private fun handleErrorUi(
        imageError: Int,
        titleError: String,
        descError: String,
        showHelpButton: Boolean = false
    ) {
        ViewUtils.visibleOrGone(showHelpButton, findViewById<Button>(R.id.btnHelp))
        findViewById<EmptyState>(R.id.llErrorState)?.run {
            withIllustration(customIllustration = imageError)
            withTitle(title = titleError)
            withDesc(desc = descError)
        }
    }

    private fun setToolbarTitle(assetId: String) {
        title = getString(R.string.COIN_DEPOSIT_ADDRESS_TITLE, assetId)
    }

    private fun setTitleWallet(assetName: String?, assetId: String?) {
        findViewById<TextView>(R.id.tvTitleWalletAddress).text =
            getString(R.string.COIN_DEPOSIT_ADDRESS_SUBTITLE, assetName, assetId)
    }

    private fun setNetworkWallet(networkName: String) {
        findViewById<TextView>(R.id.tvNetworkWalletAddress).text =
            getString(R.string.COIN_DEPOSIT_ADDRESS_SIGNAL, networkName)
    }

    /**
     * The network's QR data string is turned into a bitmap by presenter.stringToBitmap before
     * display.
     */
    private fun setQrCodeImage(imageBase64: String) {
        val image = presenter.stringToBitmap(imageBase64)
        findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(image)
    }

    private fun setWalletAddress(address: String) {
        findViewById<TextView>(R.id.tvWalletAddress).text = address
    }

    /**
     * Precondition: each fragment must appear inside the whole tips text, because indexOf returns
     * -1 for a missing one and setSpan then rejects the range. Only the first occurrence is
     * styled. For example, a fragment found at index 3 with length 9 spans 3 to 12.
     */
    private fun setNote() {
        val stringWholeText = getString(R.string.COIN_DEPOSIT_ADDRESS_TIPS, presenter.assetId)
        val stringTip1 = getString(R.string.COIN_DEPOSIT_ADDRESS_TIPS_1, presenter.assetId)
        val stringTip2 = getString(R.string.COIN_DEPOSIT_ADDRESS_TIPS_2)
        val stringTip3 = getString(R.string.COIN_DEPOSIT_ADDRESS_TIPS_3)
        val stringImportant = getString(R.string.COIN_DEPOSIT_ADDRESS_TIPS_IMPORTANT)
        val stringAssetCode = getString(R.string.COIN_DEPOSIT_ADDRESS_TIPS_WARNING, presenter.assetId)
        val stringWallet = getString(R.string.COIN_DEPOSIT_ADDRESS_TIPS_WALLET)

        val spannableString = SpannableStringBuilder(stringWholeText).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                stringWholeText.indexOf(stringImportant),
                stringWholeText.indexOf(stringImportant) + stringImportant.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                stringWholeText.indexOf(stringAssetCode),
                stringWholeText.indexOf(stringAssetCode) + stringAssetCode.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.ITALIC),
                stringWholeText.indexOf(stringWallet),
                stringWholeText.indexOf(stringWallet) + stringWallet.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The three tips get bullet spans with gap 5 and radius 10 in the blue theme color.
            // INCLUSIVE_EXCLUSIVE keeps text inserted at the start of a tip inside its bullet.
            setSpan(
                ImprovedBulletSpan(
                    gap = 5,
                    radius = 10, color = ContextCompat.getColor(this@CoinTransactionReceiveActivity, R.color.v3_brasaren_blue_6)
                ),
                stringWholeText.indexOf(stringTip1),
                stringWholeText.indexOf(stringTip1) + stringTip1.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ImprovedBulletSpan(
                    gap = 5,
                    radius = 10, color = ContextCompat.getColor(this@CoinTransactionReceiveActivity, R.color.v3_brasaren_blue_6)
                ),
                stringWholeText.indexOf(stringTip2),
                stringWholeText.indexOf(stringTip2) + stringTip2.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ImprovedBulletSpan(
                    gap = 5,
                    radius = 10, color = ContextCompat.getColor(this@CoinTransactionReceiveActivity, R.color.v3_brasaren_blue_6)
                ),
                stringWholeText.indexOf(stringTip3),
                stringWholeText.indexOf(stringTip3) + stringTip3.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        findViewById<TextView>(R.id.tvNote).text = spannableString
    }

    private fun initListener(coinDepositAddressNetwork: CoinDepositAddressNetwork) =
        with(coinDepositAddressNetwork) {
            // Both lambdas capture this network's address, so they go stale unless setNetwork
            // rebinds them when the network changes.
            findViewById<Button>(R.id.btnCopyAddress).onClick { saveToClipboard(address) }
            findViewById<Button>(R.id.btnShareQr).onClick { shareQrAddress(address) }
        }

    /**
     * Copies the address as plain text under LABEL_CLIPBOARD.
     */
    private fun saveToClipboard(address: String) {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip =
            ClipData.newPlainText(LABEL_CLIPBOARD, address)
        clipboard.setPrimaryClip(clip)
        // The snackbar is shown only below Android 13, where the system does not show its own copy
        // confirmation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            snackbar(getString(R.string.COIN_DEPOSIT_ADDRESS_COPIED), getString(R.string.OK))
        }
    }

    /**
     * If no image file can be produced, nothing is shared and no message is shown.
     */
    private fun shareQrAddress(address: String) {
        getShareFile(address)?.let {
            IntentUtils.shareImage(this, generateUri(it))
        }
    }

    /**
     * The authority is the package name plus ".file_provider"; for package "a.b" it is
     * "a.b.file_provider", which must match a provider declared in the manifest.
     */
    private fun generateUri(file: File) = FileProvider.getUriForFile(
        this, applicationContext.packageName + ".file_provider", file
    )

    /**
     * Renders the QR view as currently drawn, so the image matches the selected network.
     * drawToBitmap needs the view to be laid out. The file is named after the address with a .png
     * suffix.
     */
    private fun getShareFile(address: String): File? {
        return findViewById<ImageView>(R.id.ivQrCode)?.drawToBitmap()?.let {
            it.saveToCached(this, "$address.png")
        }
    }
}
