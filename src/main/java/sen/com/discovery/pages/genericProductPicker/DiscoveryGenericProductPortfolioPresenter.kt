/*
 * Loads the user's held mutual funds or stocks, depending on the picker type, and drives the
 * view's portfolio section through its loading, empty, error and list states. setType must run
 * before onReady or refresh, because the lateinit type is read while loading, titling and handling
 * clicks. Each successful response is mapped twice: into ProductModel entries kept in
 * productModels, and into ProductPickerModel rows for display. onProductClicked matches a clicked
 * row back to a stored ProductModel and hands it to returnToPreviousPage.
 */
package sen.com.discovery.pages.genericProductPicker

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.base.getCurrentContext
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.stock.manager.StockManager
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import sen.com.discovery.R
import sen.com.discovery.pages.genericProductPicker.adapter.ProductPickerModel
import sen.com.discovery.pages.genericProductPicker.mapper.toListOfProductMutualFundModelFromUserThemeInvest
import sen.com.discovery.pages.genericProductPicker.mapper.toListOfProductPickerModel
import sen.com.discovery.pages.genericProductPicker.mapper.toListOfProductPickerModelFromStockPortfolio
import sen.com.discovery.pages.genericProductPicker.mapper.toListOfProductStockModelFromStockPortfolio
import sen.com.discovery.pages.productPicker.ProductModel

class DiscoveryGenericProductPortfolioPresenter @Inject constructor(
    private val fundManager: FundManagerImpl,
    private val stockManager: StockManager
) : BasePresenter<DiscoveryGenericProductPortfolioView>() {
    /**
     * Being lateinit, reading it before setType throws UninitializedPropertyAccessException.
     */
    internal lateinit var type: DiscoveryGenericProductPickerActivity.Type
    /**
     * Lookup source for onProductClicked; each successful non-empty load replaces its contents, and
     * a load without a portfolio clears it.
     */
    var productModels: MutableList<ProductModel> = ArrayList()

    fun setType(type: DiscoveryGenericProductPickerActivity.Type) {
        this.type = type
    }

    override fun onReady() {
        loadData()
    }

    /**
     * super.refresh runs first, then the load repeats the whole show-section and loading sequence.
     */
    override fun refresh() {
        super.refresh()
        loadData()
    }

    private fun loadData() {
        // The section and spinner are shown before the request starts; both fetch callbacks hide
        // the spinner, and only an empty result hides the section.
        v.showSectionPortfolio()
        v.showLoadingPortfolio()

        // Types other than MUTUAL_FUND and STOCK yield Disposables.empty(), so no request is made
        // and nothing hides the loading indicator shown above.
        subscribe {
            when (type) {
                DiscoveryGenericProductPickerActivity.Type.MUTUAL_FUND -> fetchPortfolioMF()
                DiscoveryGenericProductPickerActivity.Type.STOCK -> fetchPortfolioStock()
                else -> Disposables.empty()
            }
        }
    }

    private fun fetchPortfolioMF(): Disposable {
        return fundManager.getUserThemeInvestment()
            .mapDefaultThreading()
            .mapNetworkErrors()
            .subscribe({
                v.hideLoadingPortfolio()

                // An empty list returns before productModels and the title are touched, so the
                // previous lookup data stays.
                if (it.isEmpty()) {
                    v.hideSectionPortfolio()
                    return@subscribe
                }

                productModels.clear()
                productModels.addAll(it.toListOfProductMutualFundModelFromUserThemeInvest())
                v.setPortfolioTitleSection(getTitleSection(it.size))

                // productModels and the title are already set here; only drawing the rows needs a
                // context, and it is skipped when none is available.
                val currentContext = v.getCurrentContext()
                if (currentContext != null) {
                    v.showPortfolioList(it.toListOfProductPickerModel(currentContext))
                }
            }, {
                v.hideLoadingPortfolio()
                v.failedLoadPortfolio(it)
            })
    }

    private fun fetchPortfolioStock(): Disposable {
        return stockManager.getUserPortfolio()
            .mapDefaultThreading()
            .mapNetworkErrors()
            .subscribe({
                v.hideLoadingPortfolio()

                // Only a non-null empty portfolio takes this branch; a null portfolio continues,
                // clearing productModels, using orZero for a count of 0 and showing an empty list.
                if (it.portfolio?.isEmpty() == true) {
                    v.hideSectionPortfolio()
                    return@subscribe
                }

                productModels.clear()
                productModels.addAll(it.portfolio?.toListOfProductStockModelFromStockPortfolio() ?: emptyList())
                v.setPortfolioTitleSection(getTitleSection(it.portfolio?.size.orZero()))

                val currentContext = v.getCurrentContext()
                if (currentContext != null) {
                    v.showPortfolioList(it.portfolio?.toListOfProductPickerModelFromStockPortfolio(currentContext) ?: emptyList())
                }
            }, {
                v.hideLoadingPortfolio()
                v.failedLoadPortfolio(it)
            })
    }

    /**
     * The count fills the string resource's format placeholder, so a total of 3 is inserted as
     * "3"; a null string gives "".
     */
    private fun getTitleSection(total: Int): String {
        return when (type) {
            DiscoveryGenericProductPickerActivity.Type.MUTUAL_FUND ->
                getString(R.string.DISCOVERY_PRODUCT_PICKER__MF_IN_PORTFOLIO)?.format(total) ?: ""
            DiscoveryGenericProductPickerActivity.Type.STOCK ->
                getString(R.string.DISCOVERY_PRODUCT_PICKER__STOCK_IN_PORTFOLIO)?.format(total) ?: ""
            else -> ""
        }
    }

    fun onProductClicked(item:ProductPickerModel) {
        when (type) {
            DiscoveryGenericProductPickerActivity.Type.MUTUAL_FUND -> {
                // Mutual funds match on numeric id: item.id "42" is parsed with toInt and matches
                // a model with id 42, while a non-numeric id throws NumberFormatException; no
                // match returns silently.
                val productModel = productModels.find {
                    it.id == item.id.toInt()
                } ?: return
                v.returnToPreviousPage(productModel)
            }
            DiscoveryGenericProductPickerActivity.Type.STOCK -> {
                // Stocks compare item.id with the stored model's name, not with its id.
                val productModel = productModels.find {
                    it.name == item.id
                } ?: return
                v.returnToPreviousPage(productModel)
            }
            else -> {}
        }
    }
}
