/*
 * Drives the video-selfie step of a KYC flow: the view sends actions to processEvent, which
 * updates one shared KYCVideoSelfieModel and emits states for the view. FirstLoad must come before
 * any action other than Idle, because every other handler reads the lateinit model. Taking a video
 * clears the taken flag and asks the view to open the camera. The returned file is stored, and the
 * view state is rebuilt from the submit type and config. Confirming either submits the encoded
 * video through KYCManager (cross-sell instant) or passes the model to the next form (stock).
 */
package id.co.brasaren.feature.kyc.view.kycVideoSelfie

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCVideoSelfieModel
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCSubmitType
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCViewModel
import java.io.File
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class KYCVideoSelfieViewModel @AssistedInject constructor(
    private val kycManager: KYCManager,
    private val kycAnalyticManager: KYCAnalyticManager
) : KYCViewModel<KYCVideoSelfieAction, KYCVideoSelfieState>(KYCVideoSelfieState.Idle) {

    /**
     * Assigned only by FirstLoad, so any other handler reached before it throws
     * UninitializedPropertyAccessException. It holds the file, the taken flag and the submit type
     * that all handlers share.
     */
    private lateinit var videoSelfieData: KYCVideoSelfieModel

    override fun processEvent(action: KYCVideoSelfieAction) {
        when (action) {
            KYCVideoSelfieAction.Idle -> setState(KYCVideoSelfieState.Idle)
            KYCVideoSelfieAction.OnTakeVideo -> onTakeVideo()
            KYCVideoSelfieAction.ValidateVideo -> validateVideo()
            KYCVideoSelfieAction.OnVideoFileUpdated -> onVideoFileUpdated()
            is KYCVideoSelfieAction.OnVideoTaken -> onVideoTaken(action.videoFile)
            is KYCVideoSelfieAction.FirstLoad -> {
                videoSelfieData = action.data
                validateVideoView()
            }
        }
    }

    /**
     * Only cross-sell instant gets an information box; null tells the view to show none.
     */
    private fun getInformationBoxStringRes(): Int? {
        return when (videoSelfieData.submitTypeModel.name) {
            KYCSubmitType.CROSS_SELL_INSTANT -> {
                R.string.SUBMIT_KYC_VIDEO_INFORMATION_BOX_COIN_CROSS_SELL
            }
            else -> {
                null
            }
        }
    }

    /**
     * The order of the checks matters. An empty video always gets the take-video label, even for
     * cross-sell instant. Only once a video exists does the submit type choose between the
     * cross-sell label and the next label.
     */
    private fun getButtonStringRes(): Int {
        return if (videoSelfieData.isVideoEmpty()) {
            R.string.KYC_STOCK_VIDEO_BUTTON_TAKE_VIDEO
        } else if (videoSelfieData.submitTypeModel.name == KYCSubmitType.CROSS_SELL_INSTANT) {
            R.string.SUBMIT_KYC_TITLE_COIN_CROSS_SELL_INSTANT
        } else {
            R.string.SUBMIT_KYC_BUTTON_NEXT
        }
    }

    private fun validateVideoView() {
        when (videoSelfieData.submitTypeModel.name) {
            // Cross-sell instant always shows the recorded result and ignores platform config.
            // Submit types that match no branch emit no state.
            KYCSubmitType.CROSS_SELL_INSTANT, -> {
                setState(
                    KYCVideoSelfieState.ShowVideoResult(
                        videoSelfieData.videoFile,
                        getButtonStringRes(),
                        getInformationBoxStringRes()
                    )
                )
            }
            KYCSubmitType.STOCK,
            KYCSubmitType.UNKNOWN -> {
                validateVideoViewByPlatform()
            }
            else -> {}
        }
    }

    private fun validateVideoViewByPlatform() {
        // The retake button shows only for a file that has not been confirmed. onTakeVideo clears
        // the flag, so a fresh recording shows the button; onVideoFileUpdated sets the flag, which
        // hides it.
        val isShowButtonReTakeVideo = !videoSelfieData.isVideoEmpty()
                && !videoSelfieData.isVideoTaken
        // The coin config takes precedence, so the result stays hidden even when isShowVideoResult
        // is set.
        if (KYCConfig.config.isKYCCoin) {
            setState(
                KYCVideoSelfieState.HideVideoResult(
                    isShowButtonReTakeVideo,
                    getButtonStringRes()
                )
            )
        } else if (KYCConfig.isShowVideoResult) {
            setState(
                KYCVideoSelfieState.ShowVideoResult(
                    videoSelfieData.videoFile,
                    getButtonStringRes(),
                    getInformationBoxStringRes()
                )
            )
        } else {
            setState(
                KYCVideoSelfieState.HideVideoResult(
                    isShowButtonReTakeVideo,
                    getButtonStringRes()
                )
            )
        }
    }

    private fun onVideoFileUpdated() {
        if (validateForm()) {
            // Setting the flag before branching means a later validateVideoView hides the retake
            // button.
            videoSelfieData.isVideoTaken = true
            kycAnalyticManager.sendKYCVideoSelfieConfirmEvent()
            // For other submit types, the confirm analytics event still fires but no navigation or
            // submit follows.
            when (videoSelfieData.submitTypeModel.name) {
                KYCSubmitType.CROSS_SELL_INSTANT -> { submitVideo() }
                KYCSubmitType.STOCK -> {
                    setState(KYCVideoSelfieState.ToNextForm(videoSelfieData))
                }
                else -> {}
            }
        }
    }

    private fun validateForm(): Boolean {
        return if (videoSelfieData.isVideoEmpty()) {
            // Emits EmptyVideo and stops the confirm path before the flag or analytics change.
            setState(KYCVideoSelfieState.EmptyVideo)
            false
        } else {
            true
        }
    }

    private fun onVideoTaken(file: File?) {
        videoSelfieData.videoFile = file
        validateVideoView()
    }

    private fun validateVideo() {
        // A null file restarts capture instead of confirming; a non-null file still has to pass
        // validateForm.
        if (videoSelfieData.videoFile != null) {
            onVideoFileUpdated()
        } else {
            onTakeVideo()
        }
    }

    private fun onTakeVideo() {
        // Cleared so a newly recorded file counts as unconfirmed until OnVideoFileUpdated.
        videoSelfieData.isVideoTaken = false
        kycAnalyticManager.sendKYCVideoSelfieStartEvent()
        setState(KYCVideoSelfieState.OpenVideo)
    }

    private fun submitVideo() {
        // mapLatest turns each emitted resource into a state update. stateIn with Eagerly starts
        // collecting in the observe scope at once; its null initial value is never turned into a
        // state.
        observe {
            kycManager.submitVideoSelfie(videoSelfieData.getEncodedVideo())
                .mapLatest { resource: Resource<*> -> onHandleResource(resource) }
                .stateIn(scope = this, started = SharingStarted.Eagerly, initialValue = null)
        }
    }

    /**
     * SUCCESS emits a fresh success wrapping Any(), dropping the payload; ERROR forwards only the
     * error; any other status is ignored.
     */
    internal fun onHandleResource(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                setState(KYCVideoSelfieState.ResourceState(Resource.success(Any())))
            }
            Status.LOADING -> {
                setState(KYCVideoSelfieState.loading())
            }
            Status.ERROR -> {
                setState(KYCVideoSelfieState.ResourceState(Resource.error(error = resource.error)))
            }
            else -> {}
        }
    }

    @AssistedFactory
    interface FactoryImpl : Factory<KYCVideoSelfieViewModel>
}
