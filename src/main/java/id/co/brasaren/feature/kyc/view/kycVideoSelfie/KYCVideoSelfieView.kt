/*
 * Runs the video-selfie step inside KYCSubmitActivity by turning button clicks and recording
 * results into KYCVideoSelfieAction values on an unbounded channel, which a lifecycle-scoped
 * collector hands to KYCVideoSelfieViewModel.processEvent one at a time. The view model's state is
 * collected while the owner is RESUMED and mapped onto layout changes, the permission-gated
 * recorder launch, toasts and snackbars. Step data is read from the shared KYCSubmitViewModel, and
 * its closeModule ends the step. onViewInflated registers the recording-result callback and finds
 * the views, and setupView then wires the channel, the observer and the buttons before sending
 * FirstLoad.
 */
package id.co.brasaren.feature.kyc.view.kycVideoSelfie

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.isResultOK
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.toast
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.InformationBox
import id.co.brasaren.base.layout.customView.VideoThumbnail
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCSubmitType
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCInjectionView
import id.co.brasaren.feature.kyc.di.KYCSubComponent
import id.co.brasaren.feature.kyc.pages.submitKYC.KYCSubmitActivity
import id.co.brasaren.feature.kyc.pages.submitKYC.KYCSubmitViewModel
import id.co.brasaren.feature.kyc.pages.videoKYC.KYCVideoActivity
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class KYCVideoSelfieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : KYCInjectionView(context, attrs) {

    /**
     * Filled by injectComponent and read by the viewModel lazy, so injection has to finish before
     * viewModel is first touched.
     */
    @Inject
    lateinit var viewModelAssistedFactory: KYCVideoSelfieViewModel.FactoryImpl

    override fun injectComponent(component: KYCSubComponent) {
        component.inject(this)
    }

    override fun viewLayout(): Int {
        return R.layout.kyc_video_selfie_view
    }

    /**
     * The channel has unlimited capacity, so trySend buffers actions while the collector is busy
     * and they are processed in order.
     */
    internal val actionChannel: Channel<KYCVideoSelfieAction> = Channel(Channel.UNLIMITED)
    /**
     * Unsynchronized lazy, so first access must happen on the main thread. The !! throws if the
     * view is not attached under a ViewModelStoreOwner. The instance is scoped to that owner, not
     * to this view.
     */
    internal val viewModel: KYCVideoSelfieViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner = findViewTreeViewModelStoreOwner()!!
        val factory = KYCVideoSelfieViewModel::class.provideFactory(viewModelAssistedFactory)
        ViewModelProvider(owner, factory).get(KYCVideoSelfieViewModel::class.java)
    }
    /**
     * Uses the default factory on the same owner, so any other caller asking that owner for
     * KYCSubmitViewModel gets the same instance and the same data.
     */
    internal val activityViewModel: KYCSubmitViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner = findViewTreeViewModelStoreOwner()!!
        ViewModelProvider(owner).get(KYCSubmitViewModel::class.java)
    }

    private var btnAction: Button? = null
    private var btnRetake: Button? = null
    private var vAfterTakeVideo: LinearLayoutCompat? = null
    private var vPreTakeVideo: LinearLayoutCompat? = null
    private var videoThumb: VideoThumbnail? = null
    private var vInformationBox: InformationBox? = null
    private var snackBarContainer: CoordinatorLayout? = null

    /**
     * Null when hosted in any context other than KYCSubmitActivity; the launcher, toast and
     * keyboard calls then do nothing.
     */
    override val activity: KYCSubmitActivity?
        get() = context as? KYCSubmitActivity

    override fun onViewInflated(rootView: View) {
        // Registered first so the result callback is in place before any recording can be
        // launched.
        setupTakeVideoLauncherResult()
        btnAction = rootView.findViewById(R.id.btnAction)
        btnRetake = rootView.findViewById(R.id.btnRetake)
        vAfterTakeVideo = rootView.findViewById(R.id.vAfterTakeVideo)
        vPreTakeVideo = rootView.findViewById(R.id.vPreTakeVideo)
        videoThumb = rootView.findViewById(R.id.videoThumb)
        vInformationBox = rootView.findViewById(R.id.vInformationBox)
        snackBarContainer = rootView.findViewById(R.id.snackBarContainer)
    }

    override fun setupView(lifecycleOwner: LifecycleOwner) {
        // Each action is processed in send order. When the lifecycle scope is cancelled,
        // consumeAsFlow cancels the channel, and later trySend calls return a failed result
        // instead of throwing.
        actionChannel
            .consumeAsFlow()
            .onEach { action -> viewModel.processEvent(action) }
            .launchIn(lifecycleOwner.lifecycleScope)

        setupObserver(lifecycleOwner)

        btnAction?.onClick {
            it.clearFocus()
            activity?.hideKeyboard()
            // Without a connection, the click does nothing in this code.
            if (isConnectionAvailable()) {
                onActionClick()
            }
        }

        btnRetake?.onClick {
            it.clearFocus()
            activity?.hideKeyboard()
            actionChannel.trySend(KYCVideoSelfieAction.OnTakeVideo)
        }

        // Sent after the collector and observer are set up; the unlimited buffer would still hold
        // it if it were sent earlier.
        actionChannel.trySend(KYCVideoSelfieAction.FirstLoad(activityViewModel.data.videoSelfieData))
    }

    override fun setupObserver(lifecycleOwner: LifecycleOwner) {
        observeState {
            // Collection stops below RESUMED and restarts on resume. collectLatest cancels an
            // unfinished handler when a newer state arrives.
            lifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collectLatest { state ->
                    when (state) {
                        KYCVideoSelfieState.EmptyVideo -> showErrorVideoEmpty()
                        // The same config flag is inverted in openVideo into the snack bar extra.
                        KYCVideoSelfieState.OpenVideo -> openVideo(KYCConfig.isShowVideoResult)
                        is KYCVideoSelfieState.ToNextForm -> activityViewModel.closeModule(0)
                        is KYCVideoSelfieState.HideVideoResult -> hideVideoResultView(state.isAutoDirect, state.stringRes)
                        is KYCVideoSelfieState.ResourceState -> onHandleResource(state.resource)
                        is KYCVideoSelfieState.ShowVideoResult -> showVideoResultView(state.videoFile, state.stringRes, state.informationBoxStringRes)
                        else -> {
                        }
                    }
                    // Each handled state is answered with an Idle action so the view model can
                    // move off it. Idle itself is skipped, otherwise every Idle would trigger
                    // another Idle.
                    if (state !is KYCVideoSelfieState.Idle) actionChannel.trySend(KYCVideoSelfieAction.Idle)
                }
            }
        }
    }

    /**
     * SUCCESS closes the module with -1, while ToNextForm closes it with 0.
     */
    private fun onHandleResource(resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                activityViewModel.closeModule(-1)
            }
            Status.ERROR -> {
                showErrorSubmitVideo()
            }
            // The overlay shown here is hidden by showErrorSubmitVideo on ERROR.
            Status.LOADING -> showFullLoading()
            else -> {}
        }
    }

    private fun setupTakeVideoLauncherResult() {
        // Any non-OK result, such as a cancelled recording, only hides the loading overlay that
        // openVideo showed.
        activity?.apply {
            takeVideoLauncherResult = {
                if (it.isResultOK) onTakeVideoResult(it) else hideFullLoading()
            }
        }
    }

    private fun setupButtonText(@StringRes stringRes: Int) {
        btnAction?.text = context.getString(stringRes)
    }

    private fun showErrorVideoEmpty() {
        activity?.toast(context.getString(R.string.KYC_STOCK_VIDEO_ERROR_EMPTY_VIDEO))
    }

    /**
     * With no file and an informationBoxStringRes, the pre-take layout and the info box are shown.
     * With a file, the after-take layout is shown and the info box stays gone. With
     * informationBoxStringRes null, the box stays gone either way.
     */
    private fun showVideoResultView(videoFile: File?, stringRes: Int, informationBoxStringRes: Int?) {
        setupButtonText(stringRes)
        ViewUtils.gone(vInformationBox)
        ViewUtils.visibleOrGone(videoFile != null, vAfterTakeVideo)
        ViewUtils.visibleOrGone(videoFile == null, vPreTakeVideo)
        informationBoxStringRes?.let {
            ViewUtils.visibleOrGone(videoFile == null, vInformationBox)
            vInformationBox?.withDescription(context.getString(it))
        }

        videoFile?.also {
            showFullLoading()
            videoThumb?.setResource(videoFile)
            // The overlay is hidden after a fixed VIDEO_LOAD_DELAY, not when the thumbnail
            // finishes loading.
            Handler(Looper.getMainLooper())
                .postDelayed({
                    hideFullLoading()
                }, VIDEO_LOAD_DELAY)
        }
    }

    private fun hideVideoResultView(isAutoDirect: Boolean, stringRes: Int) {
        setupButtonText(stringRes)
        ViewUtils.gone(vAfterTakeVideo)
        ViewUtils.visible(vPreTakeVideo)

        // Auto-direct feeds OnVideoFileUpdated straight back into the view model without user
        // input.
        if (isAutoDirect) {
            actionChannel.trySend(KYCVideoSelfieAction.OnVideoFileUpdated)
        }
    }

    private fun openVideo(isShowVideoResult: Boolean) {
        // The loading overlay shown in this block stays up until the launcher result callback
        // hides it or passes the file on.
        askPermissions(PermissionUtils.VIDEO_PERMISSION) {
            showFullLoading()
            val intent = activity?.generateIntent(
                KYCVideoActivity::class.java,
                Bundle().also {
                    // true when the result view is not shown. For example, isShowVideoResult false
                    // gives IS_SHOW_VIDEO_SNACK_BAR true.
                    it.putBoolean("IS_SHOW_VIDEO_SNACK_BAR", isShowVideoResult.not())
                }
            )

            activity?.takeVideoLauncher?.launch(intent)
        }
    }

    private fun onTakeVideoResult(result: ActivityResult) {
        try {
            // The recorder is expected to return the path under the "file" extra. A missing extra
            // sends no action.
            val videoPath = result.data?.getStringExtra("file")
            videoPath?.also {
                val videoFile = File(videoPath)
                actionChannel.trySend(KYCVideoSelfieAction.OnVideoTaken(videoFile))
            }
        } catch (e: Exception) {
            // Logs through LogWrapper's tag when one is set and plain Timber otherwise, at both
            // error and wtf levels, then tells the user with a toast.
            val errorMessage = cleanPercentageToEscapeFormatter(null)
            if (LogWrapper.hasSetTag()) {
                with(LogWrapper) { Timber.tag(LogWrapper.TAG).e(e, errorMessage) }
            } else {
                Timber.e(e, errorMessage)
            }
            val wtfMessage = cleanPercentageToEscapeFormatter(null)
            if (LogWrapper.hasSetTag()) {
                with(LogWrapper) { Timber.tag(LogWrapper.TAG).wtf(e, wtfMessage) }
            } else {
                Timber.wtf(e, null)
            }
            activity?.toast(context.getString(R.string.SUBMIT_KYC_FAILED_TAKE_VIDEO))
        }
    }

    private fun onActionClick() {
        // STOCK and UNKNOWN follow the platform rules, CROSS_SELL_INSTANT always validates, and
        // any other type ignores the click.
        when (activityViewModel.data.videoSelfieData.submitTypeModel.name) {
            KYCSubmitType.STOCK, KYCSubmitType.UNKNOWN -> validateOnActionClickByPlatform()
            KYCSubmitType.CROSS_SELL_INSTANT -> actionChannel.trySend(KYCVideoSelfieAction.ValidateVideo)
            else -> {
                // do nothing
            }
        }
    }

    /**
     * isKYCCoin true gives OnTakeVideo. isKYCCoin false with isShowVideoResult true gives
     * ValidateVideo. Both false gives OnTakeVideo.
     */
    private fun validateOnActionClickByPlatform() {
        val isKYCCoin = KYCConfig.config.isKYCCoin
        if (isKYCCoin) {
            actionChannel.trySend(KYCVideoSelfieAction.OnTakeVideo)
        } else if (!isKYCCoin) {
            val isShowVideoResult = KYCConfig.isShowVideoResult
            if (isShowVideoResult) {
                actionChannel.trySend(KYCVideoSelfieAction.ValidateVideo)
            } else {
                actionChannel.trySend(KYCVideoSelfieAction.OnTakeVideo)
            }
        }
    }

    /**
     * ==============================================================================
     *
     * Error Handling
     *
     ==============================================================================
     */
    private fun showErrorSubmitVideo() {
        // Clears the overlay from the LOADING status before showing the error snackbar; with no
        // snackBarContainer only the overlay is cleared.
        hideFullLoading()
        snackBarContainer?.also {
            Alert(it)
                .withMessage(context.getString(R.string.SUBMIT_KYC_VIDEO_FAILED_SUBMIT_VIDEO))
                .withType(AlertSnackbarType.ERROR)
                .show()
        }
    }

    companion object {
        /**
         * Milliseconds the loading overlay stays over a newly set video thumbnail.
         */
        private const val VIDEO_LOAD_DELAY = 500L
    }
}
