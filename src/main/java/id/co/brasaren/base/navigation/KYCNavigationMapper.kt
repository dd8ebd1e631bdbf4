/*
 * Declares how KYC and account pages are opened. Each method takes an optional onResult callback
 * that receives an Int, and most take a pageSource that defaults to an empty string rather than
 * null.
 */
package id.co.brasaren.base.navigation

import java.io.Serializable

interface KYCNavigationMapper {

    fun openKYCSubmitPage(pageSource: String? = "", onResult: ((Int) -> Unit)? = null)

    fun openKYCReSubmitPage(onResult: ((Int) -> Unit)? = null)

    fun openKYCCoinOnBoardPage(
        pageSource: String? = "",
        onResult: ((Int) -> Unit)? = null
    )

    fun openKYCCoinCrossSellSubmitPage(
        pageSource: String? = "",
        onResult: ((Int) -> Unit)? = null
    )

    fun openKYCCentralizedSubmitPage(
        pageSource: String? = "",
        onResult: ((Int) -> Unit)? = null
    )

    /**
     * data is any Serializable payload and defaults to null.
     */
    fun openUpdateBankAccountPage(data: Serializable? = null, onResult: ((Int) -> Unit)? = null)

    fun openMTSubmitPage(onSuccessRoute: String? = "", onResult: ((Int) -> Unit)? = null)
}
