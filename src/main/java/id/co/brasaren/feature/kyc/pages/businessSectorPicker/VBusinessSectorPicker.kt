/*
 * View contract: loading state, a sector list together with the query that produced it, and
 * failure.
 */
package id.co.brasaren.feature.kyc.pages.businessSectorPicker

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.kyc.model.response.ResponseBusinessSector

interface VBusinessSectorPicker : BaseView {
    fun showLoadingBusinessSector()
    fun successLoadBusinessSector(businessSector: List<ResponseBusinessSector>, query: String = "")
    fun failedLoadBusinessSector(message: String)
}
