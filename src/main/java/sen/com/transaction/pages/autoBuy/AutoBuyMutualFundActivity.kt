/*
 * Shows the user's mutual fund auto-buy orders in a paged, refreshable list and sends every action
 * on them to other screens through three result launchers. The injected presenter drives the list
 * by calling back the view methods here (loading, empty state, items, errors), while this activity
 * only forwards taps, refreshes and screen results to it. Picking a fund sends its JSON result
 * through createAutoBuy to a deposit screen opened on the same picker launcher. Detail results,
 * update results and successful deposit results end in presenter.refresh().
 */
package sen.com.transaction.pages.autoBuy

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.setupRefresh
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundUpdateModel
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.transaction.R
import sen.com.transaction.di.TransactionActivity
import sen.com.transaction.di.TransactionComponent
import sen.com.transaction.model.AutoBuyMF
import sen.com.transaction.model.MAutoBuyMF
import sen.com.transaction.utils.TransactionUtils

class AutoBuyMutualFundActivity : TransactionActivity(), AutoBuyMutualFundView {

    @Inject
    lateinit var presenter: AutoBuyMutualFundPresenter

    /**
     * Created on first use; the refresh layout, the recycler view and all view callbacks share
     * this one instance, so loaders, errors and items all appear in the same list.
     */
    private val adapter: AutoBuyMutualFundViewAdapter by lazy {
        AutoBuyMutualFundViewAdapter()
    }

    private lateinit var pickMFLauncher: ActivityResultLauncher<Intent>
    private lateinit var autoBuyDetailLauncher: ActivityResultLauncher<Intent>
    private lateinit var autoBuyUpdateLauncher: ActivityResultLauncher<Intent>

    override fun injectComponent(component: TransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.auto_buy_mf_activity

    override fun toolbarColor(): Int = R.color.v3_surface_secondary

    override fun tintColor(): Int = R.color.new_text_black

    /**
     * Order matters: the launchers are lateinit and assigned only after presenter.onReady(), so
     * any callback that opens a screen must arrive after initView has assigned them.
     */
    override fun initView() {
        setUpPresenter()
        setUpView()
        pickMFLauncher = registerPickerToActivityForResult().value
        autoBuyDetailLauncher = registerAutoBuyDetailToActivityForResult().value
        autoBuyUpdateLauncher = registerAutoBuyUpdateToActivityForResult().value
    }

    private fun setUpPresenter() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.onReady()
    }

    private fun setUpView() {
        // Toolbar
        val title: String = getString(R.string.MF_AUTO_BUY_TITLE)
        setTitle(title)

        // Empty
        setUpEmptyList()

        // Recycler view
        setUpListView()

        // Swipe refresh layout
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.sr_auto_buy)
        if (refreshLayout != null) {
            refreshLayout.setupRefresh(adapter, presenter)
        }

        // Floating button
        val button = findViewById<FloatingActionButton>(R.id.fab_add)
        if (button != null) {
            button.onClick {
                pickMF()
            }
        }
    }

    private fun setUpListView() {
        // Recycler view
        val view = findViewById<RecyclerView>(R.id.rv_list_auto_buy)
        if (view != null) {
            ViewUtils.setupRecyclerView(view, adapter, false)
            view.setupLoadMore {
                presenter.loadMore()
            }
        }

        // Adapter
        adapter.setOnItemClick { item, _ ->
            presenter.onItemClicked(item, true)
        }

        // Row taps and option-button taps both go to onItemClicked; the boolean (true for the row,
        // false for the option) is the only thing telling the presenter which one happened.
        adapter.onClickOption = { item, _ ->
            presenter.onItemClicked(item, false)
        }
    }

    /**
     * Unlike the refresh layout, button and list, these two text views are used without a null
     * check, so the layout must contain both.
     */
    private fun setUpEmptyList() {
        // Empty title
        val tvEmptyStateNote = findViewById<TextView>(R.id.tvEmptyStateNote)
        tvEmptyStateNote.text = getString(R.string.MF_AUTO_BUY_EMPTY_TITLE)

        // Empty description
        val tvEmptyStateNoteDesc = findViewById<TextView>(R.id.tvEmptyStateNoteDesc)
        tvEmptyStateNoteDesc.text = getString(R.string.MF_AUTO_BUY_EMPTY_DESCRIPTION)
    }

    override fun showLoading() {
        adapter.showLoader()
    }

    override fun hideLoading() {
        adapter.hideLoader()
    }

    override fun showEmptyState() {
        ViewUtils.visible(findViewById<View>(R.id.empty_list))
    }

    override fun hideEmptyState() {
        ViewUtils.gone(findViewById<View>(R.id.empty_list))
    }

    override fun clearData() {
        adapter.clear()
    }

    /**
     * The error row offers a retry button whose tap calls presenter.retry() rather than a full
     * refresh.
     */
    override fun failedToLoadList(error: Throwable) {
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    override fun showToolbar() = true

    /**
     * TYPE limits the picker to mutual funds; its answer comes back in the callback built by
     * registerPickerToActivityForResult.
     */
    private fun pickMF() {
        openActivityWithLauncher("product_picker", pickMFLauncher, Bundle().apply {
            putString("TYPE", "MUTUAL_FUND")
        })
    }

    override fun loadList(list: List<MAutoBuyMF>) {
        adapter.addItems(list)
    }

    override fun toOpenAutoBuyDetail(autobuy: AutoBuyMF) {
        openActivityWithLauncher("auto_buy_detail", autoBuyDetailLauncher, Bundle().apply {
            putParcelable("DATA", autobuy)
        })
    }

    override fun toOpenOptionButton(autoBuy: AutoBuyMF) {
        showBottomSheetOption(autoBuy)
    }

    /**
     * This launcher also serves the deposit screen opened by createAutoBuy, so one callback sees
     * two kinds of RESULT. The literal SUCCESS from a finished deposit only refreshes the list and
     * stops; any other non-empty string is taken as the picked fund's JSON and starts a new
     * auto-buy. A non-OK result or an empty RESULT does nothing.
     */
    private fun registerPickerToActivityForResult() = lazy {
        registerForActivityResult(this) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data?.getStringExtra("RESULT") == "SUCCESS") {
                    presenter.refresh()
                    return@registerForActivityResult
                }
            }

            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data?.extras?.getString("RESULT").isNullOrEmpty().not()) {
                    it.data?.extras?.getString("RESULT")?.let { jsonAutoBuy -> createAutoBuy(jsonAutoBuy) }
                }
            }
        }
    }

    private fun registerAutoBuyDetailToActivityForResult() = lazy {
        registerForActivityResult(this) {
            if (it.resultCode == Activity.RESULT_OK) {
                // getInt yields 0 for a missing key; the list refreshes only when that value
                // equals REQUEST_CODE_REFRESH.
                if (it.data?.extras?.getInt("requestCode") == TransactionUtils.REQUEST_CODE_REFRESH) {
                    presenter.refresh()
                }
            }
        }
    }

    private fun registerAutoBuyUpdateToActivityForResult() = lazy {
        registerForActivityResult(this) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data !== null) {
                    val data = it.data!!
                    // API 33 added the type-checked getParcelableExtra; older versions read an
                    // untyped Parcelable and safe-cast it, so a value of the wrong type yields
                    // null on both paths.
                    val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("DATA", AutoBuyMutualFundUpdateModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelableExtra<Parcelable>("DATA") as? AutoBuyMutualFundUpdateModel
                    }
                    // The returned model itself is not used; its presence is only the signal to
                    // reload the list.
                    if (result != null) {
                        presenter.refresh()
                    }
                }
            }
        }
    }

    /**
     * Turns the picker's fund JSON into the deposit screen's arguments and opens it in auto-buy
     * mode. By default Gson reads untyped JSON numbers as Double, hence the Number casts:
     * {"id":12,"fundBundleId":3,"minimumAmount":100000,...} becomes fund_id "12", fund_bundle_id
     * "3" and fund_min_amount 100000.0.
     */
    fun createAutoBuy(result: String) {
        // Unparseable JSON is treated as an empty map
        val arguments: Map<String, Any> = try {
            GsonUtils.gson.fromJson(result, object : TypeToken<Map<String, Any>>() {}.type)
        } catch (e: Exception) {
            emptyMap()
        }
        if (arguments.isNotEmpty()) {
            openActivityWithLauncher("theme_fund_deposit", pickMFLauncher, Bundle().apply {
                // Each return inside this inline apply leaves createAutoBuy itself. So a single
                // missing or mistyped field among id, fundBundleId, minimumAmount, type and name
                // cancels the whole launch. toInt() drops any fraction, so 12.7 becomes "12".
                putString("fund_id", (arguments["id"] as? Number ?: return).toInt().toString())
                putString("fund_bundle_id", (arguments["fundBundleId"] as? Number ?: return).toInt().toString())
                putDouble("fund_min_amount", (arguments["minimumAmount"] as? Number ?: return).toDouble())
                putString("fund_type", arguments["type"] as? String ?: return)
                putString("fund_name", arguments["name"] as? String ?: return)
                putBoolean("fund_auto_buy", true)
            })
        }
    }

    override fun onDeleteAutoOrderFailed(message: String) {
        onMessage(message)
    }

    override fun showUpdateAutoOrderPage(autoBuyMutualFundUpdateModel: AutoBuyMutualFundUpdateModel) {
        openActivityWithLauncher("auto_buy_update", autoBuyUpdateLauncher, Bundle().apply {
            putParcelable("DATA", autoBuyMutualFundUpdateModel)
        })
    }

    /**
     * The delete request goes to the presenter only from the positive button; cancelling or
     * dismissing the popup sends nothing.
     */
    private fun showDeleteWarningDialog(id: Int) {
        BrasarenPopUp(this)
            .isCancelable(true)
            .withTitle(R.string.AUTO_BUY_DETAIL_DELETE_POPUP_TITLE)
            .withDescription(R.string.AUTO_BUY_DETAIL_DELETE_POPUP_DESC)
            .withPositiveButton(R.string.DELETE) {
                presenter.onDeleteAutoOrder(id)
            }
            .withNegativeButton(R.string.CANCEL)
            .show()
    }

    /**
     * Every option closes the sheet after acting. Detail opens directly, edit is handed to the
     * presenter, and remove first asks for confirmation through showDeleteWarningDialog.
     */
    private fun showBottomSheetOption(autoBuy: AutoBuyMF) {
        BrasarenBottomSheet(this)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
            .withCustomView(R.layout.bottom_sheet_auto_buy_option) { view, bottomSheetDialog ->
                view.findViewById<ViewGroup>(R.id.ll_detail).apply {
                    setOnClickListener {
                        toOpenAutoBuyDetail(autoBuy)
                        bottomSheetDialog?.dismiss()
                    }
                }
                view.findViewById<ViewGroup>(R.id.ll_edit).apply {
                    setOnClickListener {
                        presenter.onEditButtonClicked(autoBuy)
                        bottomSheetDialog?.dismiss()
                    }
                }
                view.findViewById<ViewGroup>(R.id.ll_remove).apply {
                    setOnClickListener {
                        // The id is converted with toInt() because showDeleteWarningDialog and
                        // presenter.onDeleteAutoOrder take an Int.
                        showDeleteWarningDialog(autoBuy.id.toInt())
                        bottomSheetDialog?.dismiss()
                    }
                }
                view.findViewById<View>(R.id.img_close).apply {
                    setOnClickListener {
                        bottomSheetDialog?.dismiss()
                    }
                }
            }
            .show()
    }
}
