/*
 * Loads a "popular" product list for a picker, either mutual funds or stocks depending on type.
 * loadData shows the section and its loader, then subscribes to the matching request. A non-empty
 * result replaces productModels, sets the section title and sends list items to the view, while an
 * empty result hides the section. onProductClicked later looks the clicked item up in
 * productModels. setType, and for stocks also setLifecycleOwner, must be called before onReady or
 * refresh, because both fields are lateinit.
 */
package sen.com.discovery.pages.genericProductPicker

import androidx.lifecycle.LifecycleOwner
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.utils.CloseableCoroutineScope
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.fund.manager.FundManagerImpl
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import sen.com.discovery.pages.genericProductPicker.DiscoveryGenericProductPickerActivity.Type
import sen.com.discovery.pages.genericProductPicker.adapter.ProductPickerModel
import sen.com.discovery.pages.genericProductPicker.mapper.toListOfProductMutualFundModelFromThemeFund
import sen.com.discovery.pages.genericProductPicker.mapper.toListOfProductPickerModelFromStockGroupMember
import sen.com.discovery.pages.genericProductPicker.mapper.toListOfProductStockModelFromStockGroupMember
import sen.com.discovery.pages.genericProductPicker.mapper.toListProductPickerModel
import sen.com.discovery.pages.productPicker.ProductModel
import sen.com.discovery.R

class DiscoveryGenericProductPopularPresenter @Inject constructor(
	private val fundManager: FundManagerImpl,
	private val discoveryManager: DiscoveryManager,
	private val configManager: ConfigManager
) : BasePresenter<DiscoveryGenericProductPopularView>() {

	/**
	 * Used only by the stock request, which binds its Observable to this owner.
	 */
	private lateinit var mLifecycleOwner: LifecycleOwner

	/**
	 * Read by loadData, getTitleSection and onProductClicked; none of them works before setType.
	 */
	internal lateinit var type: Type
	/**
	 * Holds the last non-empty result; it is matched by id for funds and by name for stocks.
	 */
	var productModels: MutableList<ProductModel> = ArrayList()

	/**
	 * Read once at construction, and even for mutual funds; the !! throws if the saved config has
	 * no stockDiscoveryCode.
	 */
	private var code: String = configManager.getSavedConfig().stockDiscoveryCode!!


	fun setType(type: Type) {
		this.type = type
	}

	fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
		mLifecycleOwner = lifecycleOwner
	}

	override fun onReady() {
		loadData()
	}

	override fun refresh() {
		super.refresh()
		loadData()
	}

	private fun loadData() {
		v.showSectionPopular()
		v.showLoadingPopular()
		// Types other than MUTUAL_FUND and STOCK start no request and return an empty Disposable.
		subscribe {
			when (type) {
				Type.MUTUAL_FUND -> fetchPopularFund()
				Type.STOCK -> fetchPopularStock()
				else -> Disposables.empty()
			}
		}
	}

	/**
	 * Requests the top-performing theme funds with page size ITEM_PER_PAGE (30), applying the
	 * shared threading and network-error mapping before subscribing.
	 */
	private fun fetchPopularFund(): Disposable = fundManager.getThemeFundByTopPerformers(pageSize = ITEM_PER_PAGE)
			.mapDefaultThreading()
			.mapNetworkErrors()
			.subscribe({ res ->
				val themeFundModel = res.results

				v.hideLoadingPopular()
				if (themeFundModel.isEmpty()) v.hideSectionPopular()
				else {
					// productModels is cleared first, so each refresh replaces it.
					// onProductClicked takes the first match.
					productModels.clear()
					productModels.addAll(themeFundModel.toListOfProductMutualFundModelFromThemeFund())
					v.setPopularTitleSection(getTitleSection())
					// With no context, productModels and the title are still updated, but no list
					// is shown.
					v.currentContext?.let {
						v.showPopularList(themeFundModel.toListProductPickerModel(it))
					}
				}
			}, { t ->
				v.hideLoadingPopular()
				// On failure the loader is hidden first, and the throwable is passed on unchanged.
				v.failedLoadPopular(t)
			})


	/**
	 * Converts the coroutine-based group-member call for code, with arguments 1 and 15, into an
	 * Observable. It runs in a fresh Main.immediate scope with a SupervisorJob and is tied to
	 * mLifecycleOwner.
	 */
	private fun fetchPopularStock(): Disposable = with(Fetcher) { discoveryManager.getDiscoveryGroupMember(code, 1, 15).toObservable(CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate), mLifecycleOwner) }
			.mapDefaultThreading()
			.mapNetworkErrors()
			.subscribe({ res ->
				val stockList = res.results

				v.hideLoadingPopular()
				if (stockList.isEmpty()) v.hideSectionPopular()
				else {
					productModels.clear()
					// Mirrors the fund path, but it maps stock group members into product and
					// picker models.
					productModels.addAll(stockList.toListOfProductStockModelFromStockGroupMember())
					v.setPopularTitleSection(getTitleSection())
					v.currentContext?.let {
						v.showPopularList(stockList.toListOfProductPickerModelFromStockGroupMember(it))
					}
				}
			}, { t ->
				v.hideLoadingPopular()
				v.failedLoadPopular(t)
			})

	private fun getTitleSection(): String {
		var res: String? = ""
		when (type) {
			Type.MUTUAL_FUND -> res = getString(R.string.DISCOVERY_PRODUCT_PICKER_OTHERS_MF)
			Type.STOCK -> res = getString(R.string.DISCOVERY_PRODUCT_PICKER_OTHERS_STOCK)
			else -> {}
		}
		// getString may return null, so both null and unhandled types fall back to an empty title.
		return res ?: ""
	}

	fun onProductClicked(item: ProductPickerModel) {
		when (type) {
			Type.MUTUAL_FUND -> {
				// The picker id is a string that is parsed to Int, so "123" matches the product
				// with id 123; a non-numeric id would throw NumberFormatException.
				val product = productModels.firstOrNull { it.id == item.id.toInt() }
				if (product != null) {
					v.returnToPreviousPage(product)
				}
			}
			Type.STOCK -> {
				// For stocks the picker item's id is compared with the product name; when nothing
				// matches, nothing happens.
				val product = productModels.firstOrNull { it.name == item.id }
				if (product != null) {
					v.returnToPreviousPage(product)
				}
			}
			else -> {}
		}
	}

	companion object {
		/**
		 * Page size for the mutual fund request only.
		 */
		const val ITEM_PER_PAGE = 30
	}

}
