/*
 * Submits the margin-trading KYC selfie video to KYCManager as a Base64-encoded request and
 * reports the result to the view, and sends analytics events when the selfie step starts and when
 * a submission is made.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.video

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.encodeBase64
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.request.RequestMTSubmitVideo
import java.io.File
import javax.inject.Inject

class MTTNCVideoViewModel : BaseViewModel<MTTNCVideoView>() {

    @Inject
    lateinit var manager: KYCManager
    @Inject
    lateinit var kycAnalyticManager: KYCAnalyticManager
    /**
     * Must be set before submitKYCSelfie is called; if it is still null, the request is built with
     * a null video and no error is raised here.
     */
    var fileVideo: File? = null


    fun submitKYCSelfie(){
        v.showLoadingSubmitKYC()

        kycAnalyticManager.sendKYCSubmitVideoMTEvent()

        subscribe {
            manager
                    .submitMTKYCSelfie(RequestMTSubmitVideo(fileVideo?.encodeBase64()))
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        v.hideLoadingSubmitKYC()
                        v.toNextPage()
                    }, {
                        v.hideLoadingSubmitKYC()
                        // The loading state is hidden on both paths, and a null error message is
                        // passed on as an empty string.
                        v.errorSubmitKYC(it.localizedMessage?: "")
                    })
        }
    }

    fun trackStartSelfie() {
        kycAnalyticManager.sendKYCMarginStartSelfie()

    }
}
