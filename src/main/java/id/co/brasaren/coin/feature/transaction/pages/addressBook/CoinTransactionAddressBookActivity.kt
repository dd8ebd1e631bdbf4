/*
 * Lists the saved coin addresses of one network and lets the user pick one, search for one on a
 * separate screen, or add a new one through a bottom sheet that a QR scan can prefill. initView
 * hands the intent extras and the first path segment to the view model, which then calls back
 * through the view methods below; these switch between the content, empty, error and no-network
 * blocks and feed the adapter. Picking a list item or accepting a search result ends the activity
 * with ADDRESS_RESULT and LABEL_RESULT extras for the caller. tempLabelName and qrAddressValue
 * carry the typed label and the scanned address across the scanner round trip, because the sheet
 * is rebuilt after each scan.
 */
package id.co.brasaren.coin.feature.transaction.pages.addressBook

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.snackbarInsideDialog
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionAddressBookAdapter
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.core.coin.model.CoinAddress

class CoinTransactionAddressBookActivity : BaseTransactionActivity(), CoinTransactionAddressBookView {

    /**
     * Injected in injectComponent, then bound to this activity as its view and lifecycle owner in
     * initView.
     */
    internal val vm: CoinTransactionAddressBookViewModel by viewModels()
    private val adapter: CoinTransactionAddressBookAdapter by lazy { CoinTransactionAddressBookAdapter() }

    /**
     * Both launchers are assigned in registerActivityResults during initView; they must exist
     * before a click handler uses them.
     */
    private lateinit var searchAddressResult: ActivityResultLauncher<Intent>
    private lateinit var scanQrResult: ActivityResultLauncher<Intent>
    /**
     * Holds the open sheet so a failed save can show its snackbar inside it and a successful save
     * or a new scan can dismiss it.
     */
    private var saveAddressDialog: BottomSheetDialog? = null

    /**
     * Label typed before the scanner opened, so the rebuilt sheet can put it back; an empty value
     * means the field starts blank.
     */
    internal var tempLabelName: String = ""
    /**
     * Address taken from the scanner result; the rebuilt sheet prefills it and checks its length
     * at once.
     */
    internal var qrAddressValue: String = ""

    /**
     * Keys for the incoming intent extras and for the extras passed to and from the scanner, the
     * search screen and the caller.
     */
    companion object {
        const val NETWORK_NAME = "NETWORK_NAME"
        const val ASSET_ID = "ASSET_ID"
        const val SOURCE = "SOURCE"
        const val QR_RESULT = "QR_RESULT"
        const val ADDRESS_RESULT = "ADDRESS_RESULT"
        const val LABEL_RESULT = "LABEL_RESULT"
    }

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.coin_transaction_address_book_activity

    override fun toolbarElevation(): Int? = 4

    override fun initView() {
        // The view and lifecycle are attached before any other view model call, so callbacks from
        // those calls have a target.
        vm.attachView(this)
        vm.setLifecycle(this)
        setTitle(R.string.COIN_ADDRESS_BOOK_HEADER_TITLE)
        registerActivityResults()

        // The network id comes from the route path, while asset, network name and source come from
        // extras that may be null.
        vm.setNetworkId(getFirstPathSegment())
        vm.assetId = intent.getStringExtra(ASSET_ID)
        vm.networkName = intent.getStringExtra(NETWORK_NAME)
        vm.source = intent.getStringExtra(SOURCE)
        // Set before onReady so the value is already in place for the first load.
        vm.size = 10
        setupRecyclerView(findViewById(R.id.rvWalletAddressList), adapter, true)
        setupLoadMore(findViewById(R.id.rvWalletAddressList)) {
            vm.loadMore()
        }
        initClickListener()
        vm.onTrackingLoadScreen()
        vm.onReady()
    }

    override fun setupPage(networkName: String) = findViewById<TextView>(R.id.tvHeaderNetwork).run {
        text = getString(R.string.COIN_ADDRESS_HEADER_SUBTITLE, networkName)
    }

    /**
     * Shows the list block and hides every other state block; hideLoader runs before addItems.
     */
    override fun successLoadCoinAddressByNetwork(data: List<CoinAddress>) {
        hideFullLoading()
        visible(findViewById<LinearLayoutCompat>(R.id.llContent))
        gone(
            findViewById<Button>(R.id.btnRetryNetwork),
            findViewById<EmptyState>(R.id.llEmptyContent),
            findViewById<LinearLayoutCompat>(R.id.llNetworkErrorContent),
            findViewById<LinearLayoutCompat>(R.id.llNoNetworkContent)
        )
        with(adapter) {
            hideLoader()
            addItems(data)
        }
    }

    /**
     * The error value is not read; the retry button shown here calls onReady again.
     */
    override fun failedLoadCoinAddressList(error: Throwable?) {
        hideFullLoading()
        visible(
            findViewById<LinearLayoutCompat>(R.id.llNetworkErrorContent),
            findViewById<Button>(R.id.btnRetryNetwork)
        )
        gone(
            findViewById<LinearLayoutCompat>(R.id.llContent),
            findViewById<EmptyState>(R.id.llEmptyContent),
            findViewById<LinearLayoutCompat>(R.id.llNoNetworkContent)
        )
    }

    override fun showEmptyAddressList() {
        visible(findViewById<EmptyState>(R.id.llEmptyContent))
        gone(
            findViewById<LinearLayoutCompat>(R.id.llNetworkErrorContent),
            findViewById<LinearLayoutCompat>(R.id.llContent),
            findViewById<Button>(R.id.btnRetryNetwork),
            findViewById<LinearLayoutCompat>(R.id.llNoNetworkContent)
        )
    }

    /**
     * Unlike the other state methods, this one also hides the add-address button.
     */
    override fun showNoNetwork() {
        visible(findViewById<LinearLayoutCompat>(R.id.llNoNetworkContent))
        gone(
            findViewById<LinearLayoutCompat>(R.id.llContent),
            findViewById<EmptyState>(R.id.llEmptyContent),
            findViewById<Button>(R.id.btnAddWalletAddress),
            findViewById<Button>(R.id.btnRetryNetwork),
            findViewById<LinearLayoutCompat>(R.id.llNetworkErrorContent)
        )
    }

    /**
     * Only the adapter's loader row is shown here, while showLoadingScreen covers the whole
     * screen.
     */
    override fun showLoadingCoinAddressByNetwork() {
        adapter.showLoader()
    }

    override fun showLoadingScreen() {
        showFullLoading()
    }

    /**
     * The snackbar is attached to viewSnack inside the sheet so it shows over the dialog; without
     * an open sheet the view passed is null.
     */
    override fun showFailedSaveAddress(message: String) {
        hideFullLoading()
        snackbarInsideDialog(
            saveAddressDialog?.findViewById(R.id.viewSnack),
            message,
            getString(R.string.COIN_ADDRESS_SNACKBAR_BUTTON)
        ) {}
    }

    override fun showFailedHttpError(message: String) {
        hideFullLoading()
        alertOrBack(
            message,
            getString(R.string.COIN_ADDRESS_SNACKBAR_BUTTON)
        ) {}
    }

    /**
     * The sheet is dismissed and the adapter cleared before vm.refresh, so the reloaded items are
     * not added to the old ones.
     */
    override fun onSuccessSaveAddress() {
        hideFullLoading()
        gone(findViewById<EmptyState>(R.id.llEmptyContent))
        saveAddressDialog?.dismiss()
        adapter.clear()
        vm.refresh()
        snackbar(
            getString(R.string.COIN_ADDRESS_SAVE_SUCCESS),
            getString(R.string.COIN_ADDRESS_SNACKBAR_BUTTON)
        )
        vm.trackAddAddressSuccess()
    }

    private fun registerActivityResults() {
        // A missing QR extra becomes an empty string; the old sheet is closed and a new one
        // opened, which reads qrAddressValue and tempLabelName when it is set up.
        scanQrResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                try {
                    qrAddressValue = it.data?.getStringExtra(QR_RESULT).orEmpty()
                    saveAddressDialog?.dismiss()
                    showSaveAddressBottomSheet()
                } catch (e: Exception) {
                    toast(getString(R.string.COIN_ADDRESS_FAILED_TO_GET_DATA))
                }
            }
        }

        // The search screen's address and label are passed on unchanged to this activity's caller,
        // and both may be null.
        searchAddressResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                try {
                    val intent = Intent().apply {
                        putExtra(ADDRESS_RESULT, it.data?.getStringExtra(ADDRESS_RESULT))
                        putExtra(LABEL_RESULT, it.data?.getStringExtra(LABEL_RESULT))
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                } catch (e: Exception) {
                    toast(getString(R.string.COIN_ADDRESS_FAILED_TO_GET_DATA))
                }
            }
        }

    }

    private fun initClickListener() {
        // Both temp values are cleared first so a sheet opened from this button always starts
        // blank.
        findViewById<Button>(R.id.btnAddWalletAddress).onClick {
            tempLabelName = ""
            qrAddressValue = ""
            showSaveAddressBottomSheet()
            vm.trackAddAddressBottomSheetShown()
        }
        // The search field works as a button that opens the search screen for the current network
        // id.
        findViewById<TextInputEditText>(R.id.etSearch).onClick {
            val routingUrl = "coin_address_search/${vm.getNetworkId()}"
            openActivityWithLauncher(routingUrl, searchAddressResult)
        }
        // Selecting an address returns it and its label to the caller and closes this screen.
        adapter.setOnItemClick { item, _ ->
            val intent = Intent().apply {
                putExtra(ADDRESS_RESULT, item.address)
                putExtra(LABEL_RESULT, item.label)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        findViewById<Button>(R.id.btnRetryNetwork).onClick {
            // The loader row is hidden before reloading so it is not left showing when the first
            // page is loaded again.
            adapter.hideLoader()
            vm.onReady()
        }
    }

    /**
     * Builds the add-address sheet; Save is enabled only while the label is non-empty and the
     * address is non-empty and at least 16 characters long.
     */
    private fun showSaveAddressBottomSheet() {
        saveAddressDialog = BrasarenBottomSheet(this)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
            .withCustomView(
                R.layout.coin_transaction_add_address_popup,
                { view, dialog ->
                    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                    val etAddressName = view.findViewById<TextInputEditText>(R.id.etAddressName)
                    val tilAddressName = view.findViewById<TextInputLayout>(R.id.tilAddressName)
                    val tilAddressValue = view.findViewById<TextInputLayout>(R.id.tilAddressValue)
                    val etAddressValue = view.findViewById<TextInputEditText>(R.id.etAddressValue)
                    val btnSave = view.findViewById<Button>(R.id.btnSave)

                    // The three flags are shared by both text watchers, so each edit re-checks all
                    // three conditions.
                    var isLabelFilled = false
                    var isAddressFilled = false
                    var isAddressLengthValid = false

                    etAddressName.setText(tempLabelName)
                    etAddressValue.setText(qrAddressValue)

                    isLabelFilled = tempLabelName.isNotEmpty()
                    isAddressFilled = qrAddressValue.isNotEmpty()
                    // A prefilled scan of 15 characters leaves Save disabled; one of 16 characters
                    // with a saved label enables it.
                    isAddressLengthValid = qrAddressValue.length >= 16
                    if (isLabelFilled && isAddressFilled && isAddressLengthValid) {
                        enable(btnSave)
                    } else {
                        disable(btnSave)
                    }

                    // Runs on each change to the label and updates only the label flag and error,
                    // then re-checks Save.
                    etAddressName.watchText {
                        isLabelFilled = it.isNotEmpty()
                        if (!isLabelFilled) {
                            tilAddressName.error = getString(R.string.COIN_WITHDRAW_COIN_ADDRESS_NAME_IS_EMPTY_ERROR_MSG)
                            tilAddressName.isErrorEnabled = true
                        } else {
                            tilAddressName.isErrorEnabled = false
                        }
                        if (isLabelFilled && isAddressFilled && isAddressLengthValid) {
                            enable(btnSave)
                        } else {
                            disable(btnSave)
                        }
                    }

                    etAddressValue.watchText {
                        isAddressFilled = it.isNotEmpty()
                        if (!isAddressFilled) {
                            tilAddressValue.error = getString(R.string.COIN_WITHDRAW_COIN_ADDRESS_IS_EMPTY_ERROR_MSG)
                            tilAddressValue.isErrorEnabled = true
                        } else {
                            tilAddressValue.isErrorEnabled = false
                        }
                        // This check runs after the empty check, so for an empty address the
                        // length message with 16 replaces the empty message.
                        isAddressLengthValid = it.length >= 16
                        if (!isAddressLengthValid) {
                            tilAddressValue.apply {
                                error = getString(R.string.COIN_WITHDRAW_COIN_ADDRESS_ERROR_MSG, 16)
                                isErrorEnabled = true
                            }
                        } else {
                            tilAddressValue.isErrorEnabled = false
                        }
                        if (isLabelFilled && isAddressFilled && isAddressLengthValid) {
                            enable(btnSave)
                        } else {
                            disable(btnSave)
                        }
                    }

                    btnSave.onClick {
                        // The full-screen loading is hidden again by onSuccessSaveAddress or by
                        // showFailedSaveAddress.
                        showFullLoading()
                        vm.doCoinAddressSave(
                            etAddressName.text.toString(),
                            etAddressValue.text.toString()
                        )
                    }

                    // Closing clears the temp values so the next sheet does not bring back an old
                    // label or scan.
                    ivClose.onClick {
                        tempLabelName = ""
                        qrAddressValue = ""
                        dialog?.dismiss()
                    }

                    // The typed label is saved before the scanner opens, because the scan result
                    // opens a new sheet filled from tempLabelName.
                    tilAddressValue.setEndIconOnClickListener {
                        tempLabelName = etAddressName.text.toString()
                        openActivityWithLauncher("qr_camera_scanner", scanQrResult)
                    }
                }
            )
            .isCancelable(true)
            .show()
    }

    override fun showToolbar(): Boolean = true

}
