/*
 * Shows a preview table of screener results for filters the user picked, and lets the user save
 * those filters under a name. Filters arrive as a JSON intent extra and an optional parcelable
 * payload, both read lazily and handed to the view model in initView. Table cell clicks, header
 * clicks, loading and paging all go to the view model. After a save, the view model's outcome
 * comes back through successUpsertScreener or failedUpsertScreener. On success the activity
 * returns RESULT_OK, finishes and opens the screener details page.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerPreview

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerColumnHeader
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerRowHeader
import id.co.brasaren.base.style.utils.dp
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.discovery.model.screener.PresetFilter
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubComponent
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.ScreenerFilterIndicatorPayload
import id.co.brasaren.feature.discovery.screener.pages.screenerTableViewActivity.ScreenerTableViewActivity

class ScreenerPreviewActivity : ScreenerTableViewActivity(),
    ScreenerPreviewView {

    private val vm: ScreenerPreviewViewModel by viewModels()

    /**
     * Parsed from the "USER_FILTERS" JSON extra; any exception while parsing gives null rather
     * than crashing the screen.
     */
    private val userFilter: List<PresetFilter>? by lazy {
        val json = intent.getStringExtra("USER_FILTERS")
        try {
            GsonUtils.gson.fromJson<List<PresetFilter>>(json, object : TypeToken<List<PresetFilter>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    private val payload: ScreenerFilterIndicatorPayload? by lazy {
        // API 33 added the class-typed getParcelableExtra; older versions use the deprecated call
        // with a safe cast, so an extra of another type yields null.
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("PAYLOAD", ScreenerFilterIndicatorPayload::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PAYLOAD") as? ScreenerFilterIndicatorPayload
        }
    }

    /**
     * One limit drives the input's max value, the hint text, the counter and the save button's
     * enabled rule.
     */
    private val maxLengthNameInput = 20

    override val onCellClicked: (ScreenerRowHeader) -> Unit = { item ->
        vm.onItemClicked(rowItem = item)
    }

    override val onHeaderClicked: (ScreenerColumnHeader) -> Unit = { item ->
        vm.onHeaderClicked(attribute = item.getId())
    }

    override fun injectComponent(component: ScreenerSubComponent) {
        component.inject(vm)
    }

    override fun loadInfo() {
        // no need action
    }

    override fun loadData() {
        vm.onReady()
    }

    override fun loadMoreData() {
        vm.loadMore()
    }

    /**
     * The view model gets its lifecycle, view, page size of 30, filters and payload before the
     * toolbar actions are set and super.initView runs.
     */
    override fun initView() {
        vm.setLifecycle(this)
        vm.attachView(this)
        vm.size = 30
        vm.setPreviewFilter(userFilters = userFilter)
        vm.setPayload(payload)
        setupViews()
        super.initView()
    }

    private fun setupViews() {
        setToolbarIconAction(R.drawable.ic_info_new) {
            vm.recordCustomScreenerClickDisclaimer()
            showDisclaimerBottomSheet()
        }
        setToolbarTextAction(R.string.SAVE) {
            showScreenerNamePickerBottomSheet()
        }
    }

    override fun successUpsertScreener(id: Int, screenerName: String) {
        // The result is set before finish so the caller receives RESULT_OK; the details page is
        // opened afterwards.
        setResult(Activity.RESULT_OK)
        finish()
        toScreenerDetailsPage(id, screenerName)
    }

    override fun failedUpsertScreener(message: String) {
        snackbar(message)
    }

    private fun showScreenerNamePickerBottomSheet() {
        BottomSheetPlain(this)
            .withTheme(R.style.TransparentBackgroundInputDialog)
            .withTitle(getString(R.string.MY_SCREENER_RENAME_TITLE))
            .withCloseButton { }
            .withCustomBehaviour(BottomSheetBehavior.STATE_EXPANDED)
            .withCustomView(R.layout.bottom_sheet_change_indicator_name) { view, bottomSheet ->
                val saveButton = view.findButton(R.id.btnAction)
                val counter = view.findTextView(R.id.tvCharCounter)
                // The input is looked up as nullable, so every later step guards against it being
                // missing.
                val nameInput = view.findViewById<MajestyEditText?>(R.id.etName)?.apply {
                    editText?.apply {
                        setMaxValue(max = maxLengthNameInput)
                        setPadding(paddingLeft, paddingTop, 75.dp, paddingBottom)
                        hint = getString(
                            R.string.CUSTOM_SCREENER_DEFAULT_MINIMUM_CHARACTER_PLACEHOLDER,
                            maxLengthNameInput
                        )
                    }
                    // Prefills the existing screener name, or an empty string when there is no
                    // payload.
                    setText(payload?.screenerName.orEmpty())
                }

                if (nameInput != null) {
                    // Counter shows current length over the limit, e.g. a prefilled 8-character
                    // name shows "8/20".
                    counter?.text = "${nameInput.editText?.text?.length}/$maxLengthNameInput"

                    // The save button starts enabled only when the preset name fits the allowed length
                    val presetNameLength = payload?.screenerName?.length
                    // With a null payload or name, or a name of 0 or 21+ characters, the button
                    // starts disabled; a 20-character name enables it.
                    saveButton?.isEnabled = presetNameLength != null &&
                        presetNameLength in 1..maxLengthNameInput
                }

                // Each edit re-applies the 1..20 rule and refreshes the counter.
                nameInput?.watchText { text ->
                    saveButton?.isEnabled = text.length in 1..maxLengthNameInput
                    counter?.text = "${text.length}/$maxLengthNameInput"
                }

                saveButton?.onClick {
                    vm.recordSaveCustomScreenerEditName()
                    // Sends an empty string if the input view is missing; the sheet is dismissed
                    // right away, whatever the save result.
                    vm.saveScreenerResult(name = nameInput?.getValue().orEmpty())
                    bottomSheet?.dismiss()
                }
            }.show()
    }

    override fun toStockDetailsPage(screener: ScreenerRowHeader) {
        // The route is built from the ticker, e.g. "stock_details/" followed by the row's ticker,
        // tagged with this screen as the source.
        val bundle = bundleOf("SOURCE" to "custom screener preview")
        openActivity(direction = "stock_details/" + screener.ticker, params = bundle)
    }

    private fun toScreenerDetailsPage(id: Int, screenerName: String) {
        // The id is sent as a string, and the screener is flagged as user-made along with its
        // saved name.
        val bundle = bundleOf(
            "SCREENER_ID" to id.toString(),
            "SCREENER_BY_USER" to true,
            "ENTRY_POINT" to "custom screener preview",
            "SCREENER_NAME_UPDATED" to screenerName
        )
        openActivity(direction = "screener_details", params = bundle)
    }
}
