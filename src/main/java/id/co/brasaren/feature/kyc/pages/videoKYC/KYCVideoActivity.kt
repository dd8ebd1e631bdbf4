/*
 * Runs the KYC video recording screen, reporting camera events to KYCVideoPresenter as numeric
 * codes. When launched with the snack-bar flag, it sets a longer delay and shows an information
 * snack bar after each video is taken. The error listener, the delay and the camera listener are
 * all assigned before super.initView() runs.
 */
package id.co.brasaren.feature.kyc.pages.videoKYC

import android.view.View
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import id.co.brasaren.base.layout.snackbar.AlertSnackBar
import id.co.brasaren.base.layout.snackbar.AlertType
import id.co.brasaren.base.layout.video.AVideo
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCComponentProvider
import javax.inject.Inject

class KYCVideoActivity : AVideo(), KYCVideoView {

	@Inject
	lateinit var presenter: KYCVideoPresenter

	/**
	 * Read once from the intent; a missing intent or extra counts as false.
	 */
	private val isShowSnackBar by lazy {
		intent?.getBooleanExtra("IS_SHOW_VIDEO_SNACK_BAR", false) ?: false
	}

	private val snackbarContainer: View? by lazy {
		findViewById<View>(R.id.snackbarContainer)
	}

	override fun initInjector() {
		(application as KYCComponentProvider).provideKYCComponent().inject(this)
	}

	override fun initView() {
		errorListener = {
			presenter.sendVideoEvent(4, it)
		}
		if (isShowSnackBar) {
			// DELAY is 2000 ms, used both here and as the snack bar duration (2000 after toInt()).
			delayTime = DELAY
		}
		cameraTrackerListener = object : CameraListener() {
			override fun onVideoTaken(result: VideoResult) {
				if (isShowSnackBar) {
					// Skipped when the layout has no snackbarContainer view.
					snackbarContainer?.let {
						AlertSnackBar(it)
							.withMessage(getString(R.string.KYC_VIDEO_TOAST))
							.withDuration(DELAY.toInt())
							.withType(AlertType.INFORMATION)
							.show()
					}
				}
				presenter.sendVideoEvent(1)
			}

			override fun onVideoRecordingStart() {
				presenter.sendVideoEvent(2)
			}

			override fun onVideoRecordingEnd() {
				presenter.sendVideoEvent(3)
			}

			override fun onCameraError(exception: CameraException) {
				presenter.sendVideoEvent(4, exception)
			}
		}
		super.initView()
	}

	companion object {
		private const val DELAY = 2000L
	}
}
