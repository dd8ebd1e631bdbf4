/*
 * Runs a paged KYC flow for the coin-only case. The view sets the page count, whether a video is
 * needed and the product, and back and action clicks then move a zero-based page index, refresh
 * the progress bar and send analytics events. Moving forward on the last page asks the view for a
 * PIN. Only onPINConfirmed sends the form type and KYC data through the manager and reports the
 * result. onReady creates the KYCData that onVideoUpdated later writes to, so onReady has to run
 * first.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.coin

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.model.response.ResponseKYCFormType
import id.co.brasaren.core.kyc.utils.KYCProgress
import id.co.brasaren.core.kyc.utils.Page
import java.io.File
import javax.inject.Inject

class PCoinKYC @Inject constructor(
    private val manager: KYCManager,
    private val kycAnalyticManager: KYCAnalyticManager
) : BasePresenter<VCoinKYC>() {

    private var currentPage = 0
    private lateinit var kyc: KYCData
    private var kycFormType: ResponseKYCFormType? = null
    /**
     * Page count from setMaxPage. While it is still 0, isLastPage is true on page 0, so the first
     * action click goes straight to the PIN prompt.
     */
    private var maxPage = 0
    private var requiredVideo = false
    private var stepProgressVideoPage = 0
    /**
     * Stays empty until setProduct runs, and setProduct turns a null product into "unknown".
     */
    private var product: String = ""

    override fun onReady() {
        // An existing KYCData is kept, so a second onReady does not drop a recorded video file.
        if (!::kyc.isInitialized) {
            kyc = KYCData()
        }
        kyc.showVideoResult = false
        v.setupPage(kyc, requiredVideo)
        setStepProgressVideoPage()
        runProgressBar()
    }

    /**
     * With maxPage 3, page 2 gives 2 + 1 >= 3, so it is the last page.
     */
    private fun isLastPage() = currentPage + 1 >= maxPage

    private fun processPin() {
        v.confirmPIN()
    }

    private fun setStepProgressVideoPage() {
        // The video step's progress value changes once onVideoUpdated has stored a file.
        stepProgressVideoPage = if (kyc.fileVideo == null) { // Belum Foto
            KYCProgress.STEP_PAGE_2_START_VIDEO
        } else { // Already Foto
            KYCProgress.STEP_PAGE_2_FINISH_VIDEO
        }
    }

    /**
     * Step 1 is the video step and step 2 is the terms step. Any other step gives 0.
     */
    private fun getProgressValue(step: Int): Int {
        return when (step) {
            1 -> stepProgressVideoPage
            2 -> KYCProgress.STEP_PAGE_7_TNC
            else -> 0
        }
    }

    /**
     * The value depends only on requiredVideo, not on currentPage, so every page shows the same
     * progress until a video is recorded.
     */
    private fun runProgressBar() {
        if (requiredVideo) {
            v.showProgressPage(getProgressValue(1))
        } else {
            if (!requiredVideo) {
                v.showProgressPage(getProgressValue(2))
            }
        }
    }

    /**
     * On the last page the index does not move, and the submit waits until the view calls
     * onPINConfirmed.
     */
    private fun toNextPage() {
        if (isLastPage()) {
            processPin()
            kycAnalyticManager.sendKYCCoinOnlySubmitEvent(
                product = product
            )
        } else {
            currentPage += 1
            runProgressBar()

            v.updatePage(currentPage)

            // The second-submit event is only sent in the video flow.
            if (requiredVideo) {
                kycAnalyticManager.sendKYCSecondSubmitEvent(
                    product = product
                )
            }
        }
    }

    private fun submitCoinKYC() {
        v.showLoadingSubmitKYC()
        // The request runs through BasePresenter's subscribe, and the callbacks receive the result
        // after the threading and network-error mapping.
        subscribe {
            manager.submitKYCForm(kycFormType, kyc)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    kycAnalyticManager.sendKYCSubmitConfirmEvent()
                    v.successSubmitKYC()
                }, {
                    // A failure reaches analytics as the throwable and reaches the view as its
                    // localized message, or as an empty string when that message is null.
                    kycAnalyticManager.sendKYCSubmitConfirmEvent(it)
                    v.failedSubmitKYC(it.localizedMessage.orEmpty())
                })
        }
    }

    private fun toPreviousPage() {
        if (currentPage == 0) {
            // On the first page, back closes the flow and hands the collected KYC data back to the
            // view.
            v.closePage(kyc)
        } else {
            currentPage -= 1
            runProgressBar()

            v.updatePage(currentPage)
        }
    }

    fun onPINConfirmed() {
        submitCoinKYC()
    }

    fun onBackClicked() {
        toPreviousPage()
    }

    fun onActionClicked() {
        toNextPage()
    }

    fun setProduct(product: String?, kycFormType: ResponseKYCFormType?) {
        this.product = product ?: "unknown"
        this.kycFormType = kycFormType
    }

    fun onVideoUpdated(fileVideo: File) {
        // kyc is lateinit, so a call before onReady throws UninitializedPropertyAccessException.
        kyc.fileVideo = fileVideo

        setStepProgressVideoPage()
        runProgressBar()
    }

    fun requiredVideo(requiredVideo: Boolean) {
        this.requiredVideo = requiredVideo
    }

    fun setMaxPage(itemCount: Int) {
        this.maxPage = itemCount
    }

    /**
     * For both page groups, eventEnum 0 selects one event and any other value selects the other.
     * Pages not listed are ignored.
     */
    fun sendKYCEvent(page: Page, eventEnum: Int, eventParam: String?) {
        when(page) {
            Page.PERMATA_VIDEO -> {
                if(eventEnum == 0) {
                    kycAnalyticManager.sendKYCVideoSelfieConfirmEvent()
                } else {
                    kycAnalyticManager.sendKYCVideoSelfieStartEvent()
                }
            }

            Page.PERMATA_TNC, Page.BCA_SIGNATURE, Page.BCA_DIGITAL_SIGNATURE -> {
                if(eventEnum == 0) {
                    // Only the exact string "true" counts as success. Any other value, null
                    // included, is wrapped in a Throwable and reported as a failed terms start.
                    val eventResult = eventParam == "true"
                    if (eventResult) {
                        kycAnalyticManager.sendKYCTncStartEvent()
                    } else {
                        kycAnalyticManager.sendKYCTncStartEvent(Throwable(eventParam))
                    }
                } else {
                    kycAnalyticManager.sendKYCTncConfirmEvent()
                }
            }

            else -> {}
        }
    }
}
