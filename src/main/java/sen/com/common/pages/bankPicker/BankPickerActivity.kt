/*
 * Shows a searchable list of active banks and returns the chosen one to the caller.
 * BankPickerPresenter loads the banks and drives this screen through the BankPickerView callbacks,
 * while BankPickerAdapter narrows the list as the user types. When a row is tapped, the presenter
 * calls setResult, and the activity finishes with the bank's id, name and code plus the caller's
 * POSITION extra.
 */
package sen.com.common.pages.bankPicker

import android.app.Activity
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
import kotlinx.android.synthetic.main.bank_picker_activity.*
import sen.com.common.R
import sen.com.common.di.CommonActivity
import sen.com.common.di.CommonComponent

class BankPickerActivity : CommonActivity(), BankPickerView {

    @Inject
    lateinit var presenter: BankPickerPresenter

    private val adapter = BankPickerAdapter()

    override fun tintColor(): Int = R.color.text_color

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun injectComponent(component: CommonComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.bank_picker_activity

    override fun initView() {
        setTitle(R.string.BANK_PICKER_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        setupRecyclerView(rvList, adapter, true, false)

        // The adapter passes true when a filter pass matched nothing, and the empty state then
        // echoes the typed query.
        adapter.onItemFilter = {
            if (it) {
                visible(emptyResult)
                tvDescription.text = getString(R.string.KYC_BANK_ACCOUNT_HINT_SEARCH_NOT_FOUND, etSearch.text.toString())
            } else {
                gone(emptyResult)
            }
        }

        adapter.onItemClick = { item, _ ->
            presenter.onItemSelected(item)
        }

        etSearch.watchText {
            // The query is lowercased here because the adapter compares it with lowercased bank
            // names and does not lowercase it again.
            adapter.filter.filter(it.toLowerCase(Locale.getDefault()))
        }

        // This is called last, after attachView, because loadData calls back into the view at once
        // with showLoadingBanks.
        presenter.onReady()
    }

    override fun showLoadingBanks() {
        disable(etSearch)
        adapter.showLoader()
    }

    override fun successLoadBanks(it: List<Bank>) {
        enable(etSearch)
        adapter.hideLoader()
        adapter.addItems(it)
        // The filter reads from this copy, so narrowing the displayed items never loses the full
        // bank list.
        adapter.banks = ArrayList(it)
    }

    override fun failedLoadBanks(message: String) {
        disable(etSearch)
        adapter.hideLoader()
        // Retry restarts the load through onReady, which shows the loader again before the new
        // request.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun setResult(id: Int, name: String, code: String) {
        Intent().apply {
            // Passes back the caller's POSITION extra, or -1 when none was sent, so the caller can
            // tell which row asked for a bank.
            putExtra("POSITION", intent.getIntExtra("POSITION", -1))
            putExtra("ID", id)
            putExtra("NAME", name)
            putExtra("CODE", code)
        }.also {
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    /*------------------------------- INHERITANCE ---------------------------------*/
    override fun showToolbar(): Boolean = true

    override fun titleSize(): Int = 20
    /*------------------------------- INHERITANCE ---------------------------------*/

}
