/*
 * Sends a phone number to the KYC manager for margin-trading activation and tells the attached
 * view what happened. The view can move on to the next page, flag the number as invalid or show an
 * error. Loading is shown before the request starts and is hidden when a successful response
 * arrives.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.phone

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.request.RequestMTSubmitPhoneNumber
import javax.inject.Inject

class MTPhoneActivationViewModel : BaseViewModel<MTPhoneActivationView>() {
    @Inject
    lateinit var manager: KYCManager

    fun submitKYCPhoneNumber(phoneNumber: String) {
        v.showLoadingSubmitKYC()
        subscribe {
            manager.submitMTKYCPhoneNumber(
                RequestMTSubmitPhoneNumber(
                    phoneNumber = phoneNumber
                )
            ).mapDefaultThreading().mapNetworkErrors().subscribe({
                v.hideLoadingSubmitKYC()
                // A null result or a null validPhoneNumber is treated like false, so only an
                // explicit true leads to the next page.
                if (it.result?.validPhoneNumber == true) {
                    v.toNextPage()
                } else {
                    v.phoneNumberNotValid()
                }
            }, {
                // If the error has no localized message, an empty string is passed on.
                v.errorSubmitKYC(it.localizedMessage.orEmpty())
            })
        }
    }
}
