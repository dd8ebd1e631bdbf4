/*
 * Shows a screen where the user picks a bank from two lists, popular banks and all banks, and
 * returns the choice to the caller. The injected presenter loads the data and calls back through
 * the view methods here, which fill each adapter. Text typed in the search box is lowercased and
 * sent to both adapters' filters. Each filter reports whether its result is empty, and a shared
 * "not found" panel appears only when both are. Choosing an item from either list goes through the
 * presenter, which ends in setResult.
 */
package sen.com.coin.pages.coinBankPicker

import android.content.Intent
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.core.config.model.Bank
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_coin_bank_picker.*
import sen.com.coin.R
import sen.com.coin.di.CoinActivity
import sen.com.coin.di.CoinComponent

class ACoinBankPicker : CoinActivity(), VCoinBankPicker {

    override fun toolbarColor(): Int = R.color.toolbar_color_light
    override fun tintColor(): Int = R.color.text_color
    override fun titleSize(): Int = 20
    override fun showToolbar(): Boolean = true

    @Inject
    lateinit var presenter: PCoinBankPicker

    /**
     * These flags record whether the latest search left the main list or the popular list empty.
     * The "not found" panel needs both to be true, so each adapter's callback checks the other's
     * flag.
     */
    private var isFilterBankEmpty = false
    private var isFilterBankPopularEmpty = false
    private val adapterPopular = AdaCoinBankPicker()
    private val adapter = AdaCoinBankPicker()


    override fun injectComponent(component: CoinComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_coin_bank_picker

    override fun initView() {
        setTitle(R.string.BANK_PICKER_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setType(intent.getStringExtra("TYPE"))
        setupRecyclerView(this, rvList, adapter, true, hasFixedSize = false)
        setupRecyclerView(this, rvListPopuar, adapterPopular, true, hasFixedSize = false)
        // Example: searching "zzz" empties both lists. Whichever filter publishes second finds the
        // other flag already set, so it shows emptyResult with the query in the description. Any
        // non-empty result hides the panel again and restores that list's heading.
        adapter.onItemFilter = {
            if (it) {
                isFilterBankEmpty = true
                gone(tvTitleOther)
                if (isFilterBankPopularEmpty) {
                    visible(emptyResult)
                    tvDescription.text = getString(
                        R.string.KYC_BANK_ACCOUNT_HINT_SEARCH_NOT_FOUND,
                        etSearch.text.toString()
                    )
                }
            } else {
                isFilterBankEmpty = false
                gone(emptyResult)
                visible(tvTitleOther)
            }
        }
        adapterPopular.onItemFilter = {
            if (it) {
                isFilterBankPopularEmpty = true
                gone(tvTitlePopular)
                if (isFilterBankEmpty) {
                    visible(emptyResult)
                    tvDescription.text = getString(
                        R.string.KYC_BANK_ACCOUNT_HINT_SEARCH_NOT_FOUND,
                        etSearch.text.toString()
                    )
                }
            } else {
                isFilterBankPopularEmpty = false
                gone(emptyResult)
                visible(tvTitlePopular)
            }
        }
        adapter.setOnItemClick { item, _ ->
            presenter.onItemSelected(item)
        }
        adapterPopular.setOnItemClick { item, _ ->
            presenter.onItemSelected(item)
        }
        etSearch.watchText {
            // Lowercasing here is needed because the adapter lowercases bank names but compares
            // them against the constraint exactly as given.
            adapter.filter.filter(it.lowercase(Locale.getDefault()))
            adapterPopular.filter.filter(it.lowercase(Locale.getDefault()))
        }
        // This is called last so the listeners and adapters are in place before loading starts.
        presenter.onReady()
    }

    override fun showLoadingBanks() {
        // Search is disabled while loading so filtering cannot run before the lists have data.
        disable(etSearch)
        adapter.showLoader()
        adapterPopular.showLoader()
    }

    override fun successLoadBanks(it: List<Bank>) {
        enable(etSearch)
        adapter.hideLoader()
        adapter.addItems(it)
        // The filter reads from banks rather than the displayed items, so this copy is what every
        // search runs against. Without it, a search would find nothing.
        adapter.banks = ArrayList(it)
    }

    override fun successLoadPopularBanks(it: List<Bank>) {
        enable(etSearch)
        adapterPopular.hideLoader()
        adapterPopular.addItems(it)
        adapterPopular.banks = ArrayList(it)
    }

    override fun failedLoadBanks(message: String) {
        disable(etSearch)
        adapter.hideLoader()
        adapterPopular.hideLoader()
        // The error and its retry button appear in the main list only. Retrying runs the
        // presenter's start-up again.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun setResult(
        id: Int,
        name: String,
        code: String
    ) {
        val intent = Intent()
        // The position the caller passed in is echoed back, or -1 if there was none, so the caller
        // can tell which row this pick belongs to.
        intent.putExtra("POSITION", getIntent().getIntExtra("POSITION", -1))
        intent.putExtra("ID", id.toString())
        intent.putExtra("NAME", name)
        intent.putExtra("CODE", code)
        setResult(RESULT_OK, intent)
        finish()
    }
}
