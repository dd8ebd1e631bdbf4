/*
 * Shows a screener's results table using settings read lazily from intent extras, which initView
 * passes to the view model before the toolbar setup and the base activity setup run. Cell clicks,
 * header clicks, paging and info requests all go to the view model. The view model calls back
 * through toAssetDetailsPage to open an asset's deep link with tracking extras. After setup, a
 * snackbar confirms a rename when an updated name was passed in.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerDetails

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import id.co.brasaren.base.analytics.model.CustomProperties
import id.co.brasaren.base.android.isValidUrlOrNull
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerColumnHeader
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerRowHeader
import id.co.brasaren.base.layout.enums.ProductType
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubComponent
import id.co.brasaren.feature.discovery.screener.pages.screenerTableViewActivity.ScreenerTableViewActivity

class ScreenerDetailsActivity : ScreenerTableViewActivity(), ScreenerDetailsView {
    private val vm by viewModels<ScreenerDetailsViewModel>()
    /**
     * A missing or non-numeric id becomes null, which also keeps the help icon out of the toolbar
     * in setupViews.
     */
    private val screenerId by lazy { intent.getStringExtra("SCREENER_ID")?.toIntOrNull() }
    private val referenceId by lazy { intent.getStringExtra("SCREENER_REFERENCE_ID_KEY") }
    private val filter by lazy { intent.getStringExtra("SCREENER_FILTER_KEY") }
    private val filterValue by lazy { intent.getStringExtra("SCREENER_FILTER_VALUE_ID_KEY") }
    private val entryPoint by lazy { intent.getStringExtra("ENTRY_POINT") }
    private val isScreenerByUser by lazy { intent.getBooleanExtra("SCREENER_BY_USER", false) }
    private val updatedScreenerName by lazy { intent.getStringExtra("SCREENER_NAME_UPDATED") }
    /**
     * Read only when an asset detail page is opened, then forwarded unchanged in its bundle.
     */
    private val customProperties by lazy {
        // typed lookup on API 33+, checked cast on older versions
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("CUSTOM_PROPERTIES", CustomProperties::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("CUSTOM_PROPERTIES") as? CustomProperties
        }
    }
    /**
     * A missing, empty or unrecognised product name yields null rather than crashing, because
     * valueOf throws IllegalArgumentException for names outside the enum.
     */
    private val productType: ProductType? by lazy {
        intent.getStringExtra("PRODUCT").takeIf { !it.isNullOrEmpty() }?.let {
            try {
                ProductType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
    private val eventNameAssetDetail by lazy { intent.getStringExtra("event_name") }
    private val pathToAssetDetail by lazy { intent.getStringExtra("path_to_detail_page") }

    override val onCellClicked: (ScreenerRowHeader) -> Unit = { item ->
        vm.onItemClicked(item)
    }

    override val onHeaderClicked: (ScreenerColumnHeader) -> Unit = { item ->
        vm.onHeaderClicked(item.getId())
    }

    override fun injectComponent(component: ScreenerSubComponent) {
        component.inject(vm)
    }

    override fun loadData() {
        vm.onReady()
    }

    override fun loadInfo() {
        vm.loadScreenerInfo()
    }

    override fun loadMoreData() {
        vm.loadMore()
    }

    override fun initView() {
        // The view model is attached and given every intent value before setupViews and
        // super.initView run.
        vm.setLifecycle(this)
        vm.attachView(this)
        vm.setScreenerId(screenerId)
        vm.setReferenceId(referenceId)
        vm.setScreenerFilter(filter, filterValue)
        vm.setEntryPoint(entryPoint)
        vm.setScreenerByUser(isScreenerByUser)
        vm.setEventNameTracker(eventNameAssetDetail)
        vm.setProduct(productType)
        // Sets the view model's size to 30.
        vm.size = SCREENER_EXPANDED_SIZE

        setupViews()
        super.initView()
        showSnackbarMessageUpdate()
    }

    private fun showSnackbarMessageUpdate() {
        // A null, empty or whitespace-only name shows nothing. Otherwise the name fills the
        // success string's format argument.
        if (!updatedScreenerName.isNullOrBlank()) {
            val message = getString(R.string.MY_SCREENER_CHANGE_SUCCESS, updatedScreenerName)
            snackbar(
                message,
                findViewById<CoordinatorLayout>(R.id.snackbarContainer),
                R.drawable.bg_snackbar_rounded_surface_inverse,
                R.color.v3_text_inverse_variant,
            )
        }
    }

    private fun setupViews() {
        // adding info action button
        setToolbarIconAction(R.drawable.ic_info_new) {
            vm.recordClickDisclaimer()
            showDisclaimerBottomSheet()
        }

        // Only preset screeners with a numeric id get the help action. User-made screeners keep
        // just the info icon.
        if (!isScreenerByUser && screenerId != null) {
            setToolbarSecondIconAction(R.drawable.ic_help_24) {
                loadInfo()
            }
        }
    }

    override fun toAssetDetailsPage(screener: ScreenerRowHeader, screenerName: String) {
        // A ticker may carry a second slash-separated part, read below as the currency. For
        // example, "ABC/USD" gives the code "ABC" and the currency "USD".
        val path = screener.ticker?.split("/")
        // The first segment is the asset code that replaces the {:code} placeholder in the link.
        val id = path?.get(0).orDefault(screener.ticker).orEmpty()
        // If the configured path passes the URL check, it is decoded and gets the currency as a
        // query parameter when one exists. Otherwise the raw path is used as given.
        val url = isValidUrlOrNull(pathToAssetDetail).let {
            if (it != null) {
                Uri.parse(Uri.decode(pathToAssetDetail)).buildUpon().apply {
                    // adding currency to asset
                    path?.getOrNull(1)?.let {
                        appendQueryParameter("currency", it)
                    }
                }.build().toString()
            } else {
                pathToAssetDetail
            }
        }
        // Substitutes the asset code, so "app/asset/{:code}" with "ABC" becomes "app/asset/ABC". A
        // null path produces an empty string.
        val deepLinkPath = url?.replace("{:code}", id).orEmpty()

        val bundle = Bundle().apply {
            // Tells the destination page whether the asset was opened from a user-made screener or
            // a preset one.
            putString(
                "SOURCE",
                if (isScreenerByUser) {
                    "custom screener page"
                } else {
                    "preset screener"
                },
            )
            putParcelable("CUSTOM_PROPERTIES", customProperties)
            putString("SCREENER_NAME", screenerName)
        }

        openActivity(deepLinkPath, bundle)
    }

    companion object {
        private const val SCREENER_EXPANDED_SIZE = 30
    }
}
