/*
 * Shows a searchable list of business sectors and returns the user's choice to the calling screen
 * as a result Intent. The presenter is wired to the lifecycle and to this view, and takes its
 * flags from the launch extras. It then drives the screen through three callbacks: loading,
 * success and failure. Search typing goes to presenter.onQueryUpdated, and the search field stays
 * disabled until a load succeeds. A tapped row, or in edit mode a typed query that matched
 * nothing, is returned with the caller's POSITION echoed back.
 */
package id.co.brasaren.feature.kyc.pages.businessSectorPicker

import android.app.Activity
import android.content.Intent

import androidx.core.content.ContextCompat

import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.model.response.ResponseBusinessSector
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.a_business_sector_picker.*

class ABusinessSectorPicker : KYCActivity(), VBusinessSectorPicker {

    // Extra keys shared with the launching screen; SECTION is matched against item type by the
    // adapter to render header rows.
    companion object {
        const val IS_EDIT = "IS_EDIT"
        const val POSITION = "POS"
        const val BUSINESS_SECTOR_ID = "ID"
        const val BUSINESS_SECTOR_NAME = "NAME"
        const val ENABLE_SUGGEST_DATA = "ENABLE_TYPING"
        const val MESSAGE_EMPTY = "MESSAGE_EMPTY"
        const val BUTTON_EMPTY = "BUTTON_EMPTY"
        const val TITLE_TOOLBAR = "TITLE_TOOLBAR"
        const val SECTION = "Section"
    }

    @Inject
    lateinit var presenter: PBusinessSectorPicker
    override fun injectComponent(component: KYCComponent) = component.inject(this)

    override fun contentView(): Int = R.layout.a_business_sector_picker

    lateinit var adapter: AdaBusinessSectorPicker
    private var isEdit = false
    override fun showToolbar(): Boolean = true

    override fun initView() {
        presenter.apply {
            setLifecycle(this@ABusinessSectorPicker.lifecycle)
            attachView(this@ABusinessSectorPicker)
            // This flag is read under a literal key rather than a constant from the companion, so
            // callers must use the same string.
            enableOther = intent.getBooleanExtra("ENABLE_OTHER", false)
            enableSuggestData = intent.getBooleanExtra(ENABLE_SUGGEST_DATA, false)
        }
        // Both the intent and the extra default to false, so the screen is in non-edit mode unless
        // IS_EDIT is true.
        isEdit = intent?.getBooleanExtra(IS_EDIT, false) ?: false
        setTitleToolbar()
        setupAdapter()
        setupRecyclerView(this, rvList, adapter)
        etSearch.watchText {
            tilSearch.endIconDrawable =
                ContextCompat.getDrawable(
                    this,
                    when (it.isNotEmpty()) {
                        // Edit mode keeps the search icon even while text is present; otherwise a
                        // non-empty query switches the end icon to the delete drawable.
                        true -> if (isEdit) R.drawable.v3_ic_search_outline else R.drawable.ic_delete_gray
                        else -> R.drawable.v3_ic_search_outline
                    }
                )
            presenter.onQueryUpdated(it)
        }
        // The end icon always clears the field, whichever drawable is showing.
        tilSearch.setEndIconOnClickListener {
            tilSearch.editText?.setText("")
        }
        // Search stays disabled until successLoadBusinessSector enables it, so queries can't be
        // typed before data has loaded.
        disable(etSearch)

        presenter.onReady()
    }

    override fun showLoadingBusinessSector() {
        // Old rows are cleared first so stale results never show beside the loader.
        adapter.clear()
        ViewUtils.visible(loader)
        ViewUtils.gone(emptyResult)
    }

    override fun successLoadBusinessSector(
        businessSector: List<ResponseBusinessSector>,
        query: String
    ) {
        ViewUtils.enable(etSearch)
        ViewUtils.gone(loader)
        // Items are added even when the list is empty; the empty-result view is then shown
        // instead.
        adapter.addItems(businessSector)
        if (businessSector.isEmpty()) {
            ViewUtils.visible(emptyResult)
            emptyBusinessSector(query)
        } else
            ViewUtils.gone(emptyResult)
    }

    override fun failedLoadBusinessSector(message: String) {
        // The field is disabled again on failure; the retry action below calls onReady to restart
        // loading.
        ViewUtils.disable(etSearch)
        ViewUtils.gone(loader)
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    // In edit mode, lets the user return the typed query as a new sector
    private fun emptyBusinessSector(query: String) {
        if (isEdit) {
            // MESSAGE_EMPTY and BUTTON_EMPTY are string resource ids supplied by the caller; the
            // description is formatted with the query, e.g. a query of "Fishing" is inserted into
            // that message.
            val descId = intent?.getIntExtra(MESSAGE_EMPTY, 0) ?: 0
            val btnId = intent?.getIntExtra(BUTTON_EMPTY, 0) ?: 0
            tvDescription.text = getString(descId, query)
            ViewUtils.visible(btnAdd)
            btnAdd.text = getString(btnId)
            btnAdd.onClick {
                val intent = Intent()
                intent.putExtra(
                    POSITION,
                    this.intent.getIntExtra(POSITION, -1)
                )
                intent.putExtra(
                    BUSINESS_SECTOR_ID,
                    -1
                )
                intent.putExtra(
                    BUSINESS_SECTOR_NAME,
                    query
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun setupAdapter() {
        // A picked row returns its enum and name with the caller's POSITION (or -1 if none was
        // sent), then closes with RESULT_OK.
        adapter = AdaBusinessSectorPicker().apply {
            onItemClick = { item, _ ->
                val intent = Intent()
                intent.putExtra(
                    POSITION,
                    this@ABusinessSectorPicker.intent.getIntExtra(POSITION, -1)
                )
                intent.putExtra(
                    BUSINESS_SECTOR_ID,
                    item.economySectorEnum
                )
                intent.putExtra(
                    BUSINESS_SECTOR_NAME,
                    item.economySectorName
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun setTitleToolbar() {
        if (isEdit) {
            // In edit mode the caller chooses the title through a string resource id in
            // TITLE_TOOLBAR.
            val id = intent?.getIntExtra(TITLE_TOOLBAR, 0) ?: 0
            setTitle(id)
        } else {
            setTitle(R.string.BUSINESS_SECTOR_PICKER_TITLE)
        }
    }
}
