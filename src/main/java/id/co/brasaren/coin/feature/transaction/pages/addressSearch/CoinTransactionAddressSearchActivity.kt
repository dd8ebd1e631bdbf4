/*
 * Shows a searchable list of saved coin addresses and returns the chosen one to the caller. Text
 * typed in the search field goes into queryInput, passes through debounce(500), and only then
 * reaches the view model, which reports back through the CoinTransactionAddressSearchView
 * callbacks below. The view model is attached and given this lifecycle, the network id and size
 * before onReady() runs and before the query observer is registered. Choosing a row sets RESULT_OK
 * with ADDRESS_RESULT and LABEL_RESULT extras and finishes.
 */
package id.co.brasaren.coin.feature.transaction.pages.addressSearch

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import id.co.brasaren.base.android.extentions.debounce
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionAddressBookAdapter
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.core.coin.model.CoinAddress

class CoinTransactionAddressSearchActivity : BaseTransactionActivity(),
    CoinTransactionAddressSearchView {

    private val vm by viewModels<CoinTransactionAddressSearchViewModel>()
    private val adapter by lazy { CoinTransactionAddressBookAdapter() }
    private val queryInput = MutableLiveData<String>()
    /**
     * Emits the query only after typing settles, so a burst of keystrokes leads to one
     * onSearchTextUpdated call rather than one per character.
     */
    private val queryObservable = queryInput.debounce(500)

    companion object {
        // Intent extra keys the caller reads from the returned result; the item click always sets
        // both together.
        const val ADDRESS_RESULT = "ADDRESS_RESULT"
        const val LABEL_RESULT = "LABEL_RESULT"
    }

    override fun injectComponent(component: CoinTransactionComponent) {
        // Dependencies are injected into the view model, not into the activity itself.
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.coin_transaction_address_search_activity

    override fun initView() {
        vm.attachView(this)
        vm.setLifecycle(this)
        vm.setNetworkId(getFirstPathSegment())
        vm.size = 20

        findViewById<ImageView>(R.id.ivBack).onClick { onBackPressed() }
        adapter.setOnItemClick { item, _ ->
            val intent = Intent()
            intent.putExtra(ADDRESS_RESULT, item.address)
            intent.putExtra(LABEL_RESULT, item.label)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        setupRecyclerView(findViewById<RecyclerView>(R.id.rvListAddress), adapter, true)
        findViewById<TextInputEditText>(R.id.etSearch).also {
            it.watchText { query ->
                findViewById<TextInputLayout>(R.id.tilSearch).setEndIconTintList(null)
                findViewById<TextInputLayout>(R.id.tilSearch).endIconDrawable = ContextCompat.getDrawable(
                    this,
                    when {
                        query.isEmpty() -> R.drawable.v3_ic_search_outline
                        else -> R.drawable.v3_ic_close_outline
                    }
                )
                findViewById<TextInputLayout>(R.id.tilSearch).setEndIconTintList(ContextCompat.getColorStateList(this, R.color.text_input_tint_icon))
                // Every edit, including clearing the field, is pushed into the debounced stream.
                queryInput.value = query
            }
            it.requestFocus()
        }

        // Tapping the end icon closes the screen without calling setResult, so the caller gets no
        // address.
        findViewById<TextInputLayout>(R.id.tilSearch).setEndIconOnClickListener { finish() }

        vm.onReady()

        queryObservable.observe(this) {
            vm.onSearchTextUpdated(it)
        }
    }

    override fun showEmptyState(show: Boolean) {
        gone(
            findViewById(R.id.ivNoDataAddress),
            findViewById(R.id.tvNoDataAddress),
            findViewById(R.id.tvNoDataAddressTitle)
        )
        ViewUtils.visibleOrGone(
            !show,
            findViewById<TextView>(R.id.tvCountAddress),
            findViewById<RecyclerView>(R.id.rvListAddress)
        )
    }

    override fun showLoadingSearchAddress() {
        // Clearing here matters because successLoadSearchAddress appends with addItems; without it
        // a new query's results would follow the old ones.
        adapter.clear()
        adapter.showLoader()
        findViewById<TextView>(R.id.tvCountAddress)
            .setText(R.string.COIN_ADDRESS_SECTION_SEARCH)
        visible(
            findViewById(R.id.rvListAddress),
            findViewById(R.id.tvCountAddress)
        )
        gone(
            findViewById(R.id.tvNoDataAddress),
            findViewById(R.id.ivNoDataAddress),
            findViewById(R.id.tvNoDataAddressTitle)
        )
    }

    override fun successLoadSearchAddress(total: Int, results: ArrayList<CoinAddress>) {
        adapter.hideLoader()
        adapter.addItems(results)
        // A total of zero hides the count header and shows the no-data views; any positive total
        // does the reverse.
        ViewUtils.visibleOrGone(
            total > 0,
            findViewById<TextView>(R.id.tvCountAddress)
        )
        ViewUtils.visibleOrGone(
            total <= 0,
            findViewById<ImageView>(R.id.ivNoDataAddress),
            findViewById<TextView>(R.id.tvNoDataAddress),
            findViewById<TextView>(R.id.tvNoDataAddressTitle)
        )

        findViewById<TextView>(R.id.tvCountAddress)
            .text = getString(R.string.COIN_ADDRESS_SEARCH_SECTION_RESULTS, total)
    }

    override fun failedLoadSearchAddress(error: Throwable) {
        adapter.hideLoader()
        adapter
            .showError(error, getString(R.string.TRY_AGAIN)) {
                // Retry asks the view model to run the search again instead of waiting for a new
                // query.
                vm.searchAddress()
            }
    }
}
