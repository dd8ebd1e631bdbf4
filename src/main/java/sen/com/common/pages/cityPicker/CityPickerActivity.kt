/*
 * Shows a searchable list of cities and returns the one the user picks to the caller as an
 * activity result. Launch extras set presenter flags, the edit mode, the toolbar title and the
 * empty-state texts. Each change to the search text goes to the presenter. The presenter answers
 * through the loading, success and failure callbacks, which swap between the loader, the list and
 * the empty view. The result always echoes the caller's POSITION and CITY_MODE extras alongside
 * the chosen ID and NAME.
 */
package sen.com.common.pages.cityPicker

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils.disable
import id.co.brasaren.base.style.utils.ViewUtils.enable
import id.co.brasaren.base.style.utils.ViewUtils.gone
import id.co.brasaren.base.style.utils.ViewUtils.visible
import id.co.brasaren.core.config.model.City
import javax.inject.Inject
import kotlinx.android.synthetic.main.city_picker_activity.*
import sen.com.common.R
import sen.com.common.di.CommonActivity
import sen.com.common.di.CommonComponent

class CityPickerActivity : CommonActivity(), CityPickerView {


    @Inject
    lateinit var presenter: CityPickerPresenter


    lateinit var adapter: CityPickerAdapter
    /**
     * Set once from the IS_EDIT extra. It decides the toolbar title, the search icon and its tint,
     * and whether an empty result offers to add the typed query.
     */
    private var isEdit = false


    override fun injectComponent(component: CommonComponent) =
        component.inject(this)

    override fun contentView() = R.layout.city_picker_activity

    override fun showToolbar() = true

    override fun initView() {
        // The presenter needs the lifecycle and the view attached before onReady starts the first
        // load.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.enableOther = intent.getBooleanExtra(ENABLE_OTHER, false)
        presenter.enableSuggestData = intent.getBooleanExtra(ENABLE_SUGGEST_DATA, false)
        // Must be read before setTitleToolbar runs, because the title depends on it.
        isEdit = intent?.getBooleanExtra(IS_EDIT, false) ?: false

        setTitleToolbar()

        setupAdapter()
        setupRecyclerView(rvList, adapter)

        etSearch.watchText {
            tilSearch.endIconDrawable = ContextCompat.getDrawable(
                this@CityPickerActivity, when {
                    // In edit mode the end icon stays a search icon even with text, so it doesn't
                    // read as a delete button. Otherwise non-empty text shows a clear icon.
                    it.isNotEmpty() && isEdit -> R.drawable.v3_ic_search_outline
                    it.isNotEmpty() -> R.drawable.ic_delete_gray
                    else -> R.drawable.v3_ic_search_outline
                }
            )
            // Passing null removes the tint outside edit mode, so a recycled tint doesn't linger.
            tilSearch.setEndIconTintList(
                if (isEdit) ColorStateList.valueOf(ContextCompat.getColor(this@CityPickerActivity, R.color.neutral_900)) else null
            )
            presenter.onQueryUpdated(it)
        }
        tilSearch.setEndIconOnClickListener {
            tilSearch.editText?.setText("")
        }
        // Searching stays off until a load succeeds, so no query is sent before the list exists.
        disable(etSearch)
        presenter.onReady()
    }

    override fun showLoadingCity() {
        // Clears old rows first, because successLoadCity only appends.
        adapter.clear()
        loader.visible()
        emptyResult.gone()
    }

    override fun successLoadCity(cities: List<City>, query: String) {
        etSearch.enable()
        loader.gone()
        adapter.addItems(cities)

        // emptyCity only fills in the description and button. The empty view itself is shown here
        // whether or not edit mode is on.
        if (cities.isEmpty()) {
            emptyResult.visible()
            emptyCity(query)
        } else {
            emptyResult.gone()
        }

    }

    /**
     * Search stays disabled after a failure. The retry action reruns onReady, and a later success
     * turns search back on.
     */
    override fun failedLoadCity(message: String) {
        etSearch.disable()
        loader.gone()
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    // In edit mode, lets the user return the typed query as a new city when nothing matches
    private fun emptyCity(query: String) {
        if (!isEdit) return

        // In edit mode the caller must pass valid string resource ids for MESSAGE_EMPTY and
        // BUTTON_EMPTY. The 0 fallback names no resource. The message string takes the query as
        // its one format argument.
        val messageRes = intent?.getIntExtra(MESSAGE_EMPTY, 0) ?: 0
        val buttonRes = intent?.getIntExtra(BUTTON_EMPTY, 0) ?: 0

        tvDescription.text = getString(messageRes, query)
        btnAdd.visible()
        btnAdd.text = getString(buttonRes)
        btnAdd.onClick {
            val i =  Intent().apply {
                putExtra("POSITION", intent.getIntExtra("POSITION", -1))
                putExtra(CITY_MODE, intent.getIntExtra(CITY_MODE, -1))
                // An ID of "-1" marks a city typed by the user rather than picked from the loaded
                // list.
                putExtra("ID", "-1")
                putExtra("NAME", query)
            }
            setResult(Activity.RESULT_OK, i)
            finish()
        }
    }

    private fun setupAdapter() {
        adapter = CityPickerAdapter()
        adapter.setOnItemClick { item, _ ->
            val i = Intent().apply {
                // Defaults to -1 when the caller passed no POSITION or CITY_MODE.
                putExtra("POSITION", intent.getIntExtra("POSITION", -1))
                putExtra(CITY_MODE, intent.getIntExtra(CITY_MODE, -1))
                putExtra("ID", item.id)
                putExtra("NAME", item.name)
            }
            setResult(Activity.RESULT_OK, i)
            finish()

        }

    }

    private fun setTitleToolbar() {
        if (!isEdit){
            setTitle(R.string.CITY_PICKER_TITLE)
        } else {
            // In edit mode the caller supplies the title as a string resource id.
            val titleRes = intent?.getIntExtra(TITLE_TOOLBAR, 0) ?: 0
            setTitle(titleRes)
        }
    }

    companion object {
        private const val TITLE_TOOLBAR = "TITLE_TOOLBAR"
        /**
         * The extra key is "ENABLE_TYPING", not the constant's name, so callers must use that
         * string.
         */
        private const val ENABLE_SUGGEST_DATA = "ENABLE_TYPING"
        private const val ENABLE_OTHER = "ENABLE_OTHER"
        private const val IS_EDIT = "IS_EDIT"
        private const val CITY_MODE = "CITY_MODE"
        private const val MESSAGE_EMPTY = "MESSAGE_EMPTY"
        private const val BUTTON_EMPTY = "BUTTON_EMPTY"

    }}
