/*
 * Presenter that checks the product ID and, if it is valid, loads that product's guru target
 * progress. It reports loading, success or failure to the view.
 */
package sen.com.fund.pages.guruProgressList

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isNullOrMinus
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.GuruManager
import javax.inject.Inject

class PGuruProgressList @Inject constructor(
    private val manager: GuruManager
): BasePresenter<VGuruProgressList>() {
    /**
     * Set through getProductID before onReady runs.
     */
    var productID: Int? = null

    fun getProductID(productID: Int?) {
        this.productID = productID
    }

    override fun onReady() {
        // An invalid ID ends in fatalError and no request is made.
        if(productID.isNullOrMinus()) {
            v.fatalError("Invalid product id")
            return
        }

        v.showLoadingData()
        subscribe {
            manager
                .getGuruTargetProgress(productID ?: Int.MIN_VALUE)
                .mapDefaultThreading()
                .subscribe({
                    v.successLoadData(it)
                }, {
                    // A null error message becomes an empty string.
                    v.failedLoadData(it.localizedMessage.orEmpty())
                })
        }
    }
}
