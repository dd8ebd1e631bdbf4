/*
 * Loads a stock's company profile and passes each load state to the view. setCode must run before
 * onReady. onReady rejects a null or empty code and otherwise observes the manager's result. A
 * success is spread across every profile section.
 */
package sen.com.stock.fragments.stockDetails.stockProfile

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject

class StockProfileViewModel @Inject constructor() : BaseViewModel<StockProfileView>() {
    private var code: String? = null

    @Inject
    lateinit var manager: StockManager

    fun setCode(code: String?) {
        this.code = code
    }

    override fun onReady() {
        if (code.isNullOrEmpty()) {
            v.fatalError("Invalid Code")
            return
        }

        loadData()
    }

    private fun loadData() {
        observe {
            // The !! holds because onReady returns early when code is null or empty.
            manager.getNewStockAbout(code!!).observe(getLifecycle()) { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        // Success is reported first, then each section is filled from the same
                        // data, which itself may be null.
                        v.successLoadProfile()
                        v.showCompanyName(res.data?.name)
                        v.showImportantDate(res.data?.dateIPO, res.data?.dateListing)
                        v.showCompanyBackground(res.data?.background)
                        // Missing lists become empty lists, so the view never receives a null
                        // collection.
                        v.showShareHolders(res.data?.shareholders ?: listOf())
                        v.showBusinessCPProduct(res.data?.businessCPProduct)
                        v.showCompanyDirectors(res.data?.directors ?: listOf())
                        v.showCompanyCommissioners(res.data?.commissioners ?: listOf())
                        v.showCompanyHistory(res.data?.history)
                    }
                    Status.LOADING -> {
                        v.showLoadingProfile()
                    }
                    Status.ERROR -> {
                        // A failure with no error or no message reports an empty string.
                        v.failedLoadProfile(res.error?.localizedMessage ?: "")
                    }
                    else -> {}
                }
            }
        }

    }
}
