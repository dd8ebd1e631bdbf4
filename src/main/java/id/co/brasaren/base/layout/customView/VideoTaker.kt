/*
 * Wraps a camera preview in a custom layout that records a short video, with an optional countdown
 * first, and draws a progress bar while it records. init reads the camera_facing attribute and
 * wires the play button. A tap either starts recording at once or runs countdownPreparation, which
 * starts recording when the countdown ends. The single timer field holds whichever timer is
 * current, the countdown or the progress one, and cancelTimer stops it. Any exception, whether in
 * recording or in opening or closing the camera, is handed to the callback set with
 * setOnErrorListener, which does nothing by default.
 */
package id.co.brasaren.base.layout.customView

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.controls.Engine
import com.otaliastudios.cameraview.controls.Facing
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundColor
import kotlinx.android.synthetic.main.video_taker.view.*
import java.io.File

class VideoTaker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var view: View
    var listener: ((File) -> Unit)? = null
    /**
     * When true, a tap shows a countdown before recording starts, and the coach-mark overlay stays
     * visible until the countdown ends.
     */
    var doPreparation = false
    /**
     * Recording length in milliseconds; it is also used as the progress bar's maximum, so the bar
     * fills in real milliseconds.
     */
    internal var duration = 3000L
    /**
     * Length of the countdown before recording, in milliseconds; divided by 1000 it gives the
     * first number shown.
     */
    private var preparationDuration = 3000L
    private var onErrorAction: (e: Exception) -> Unit = {}
    private var timer: CountDownTimer? = null

    init {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        this.view = LayoutInflater.from(context).inflate(R.layout.video_taker, this)

        val arr: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VideoTaker)

        // 0 = back camera, 1 = front camera; falls back to the back camera
        val cameraInt = arr.getInteger(R.styleable.VideoTaker_camera_facing, -1)
        // For example, an absent attribute gives -1, which falls to BACK; a value of 1 on a device
        // with no front camera also gives BACK.
        val facing: Facing = when {
            context == null -> {
                Facing.BACK
            }
            CameraUtils.hasCameraFacing(context, Facing.BACK) && cameraInt == 0 -> {
                Facing.BACK
            }
            CameraUtils.hasCameraFacing(context, Facing.FRONT) && cameraInt == 1 -> {
                Facing.FRONT
            }
            else -> {
                Facing.BACK
            }
        }

        camera.facing = facing

        ivWatermark.load(R.drawable.logo)

        progress.max = duration.toInt()
        progress.progress = 0f

        // When no countdown is wanted, the overlay is hidden at once; otherwise hiding it waits
        // for the countdown to finish.
        btnPlay.onClick(500) {
            if (!doPreparation) {
                ViewUtils.gone(punchHole, tvCoachMark)
                vBottom.updateBackgroundColor(R.color.transparent)
            }

            // From Android 11 (API 30) the first app-specific media directory is used; older
            // versions use the root of external storage. An app_name folder is appended in both
            // cases.
            val mediaStorage = File(
                "${
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        context.externalMediaDirs.first().absolutePath
                    } else {
                        Environment.getExternalStorageDirectory().toString()
                    }
                }" +
                        File.separator + context.getString(R.string.app_name)
            )

            try {
                if (!mediaStorage.exists()) {
                    mediaStorage.mkdirs()
                }
                // A tap during a recording does nothing; during a countdown the button is not
                // clickable at all.
                if (!camera.isTakingVideo) {
                    if (!doPreparation) {
                        // Every recording is written to the same file name, capture_video.mp4, in
                        // that folder.
                        camera.takeVideoSnapshot(
                            File(
                                mediaStorage,
                                "capture_video.mp4"
                            ), duration.toInt()
                        )
                        setupProgress()
                    } else {
                        countdownPreparation {
                            ViewUtils.gone(punchHole, tvCoachMark)
                            vBottom.updateBackgroundColor(R.color.transparent)

                            // This runs later from the timer callback, outside the outer try, so
                            // it needs its own catch to reach the error callback.
                            try {
                                camera.takeVideoSnapshot(
                                    File(
                                        mediaStorage,
                                        "capture_video.mp4"
                                    ), duration.toInt()
                                )
                                setupProgress()
                            } catch (e: Exception) {
                                onErrorAction(e)
                                Log.e("Video File", e.message, e.cause)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                onErrorAction(e)
                Log.e("Video File", e.message, e.cause)
            }
        }

        // The attribute array is read only once, near the top, so it can be recycled here after
        // all setup is done.
        arr.recycle()
    }

    /**
     * Adds the listener rather than replacing any earlier one, so each call registers one more
     * listener on the camera.
     */
    fun setCameraListener(cameraListener: CameraListener) {
        camera.addCameraListener(cameraListener)
    }

    private fun setAction() {
        ivAction.setImageResource(if (camera.isTakingVideo) R.drawable.ic_record else R.drawable.ic_stop)
    }

    private fun reset() {
        camera.stopVideo()
        progress.max = duration.toInt()
        progress.progress = 0f
    }

    /**
     * Progress is elapsed time, computed as duration minus time left. With 3000 ms and a 10 ms
     * tick, a tick with 2000 ms left sets progress to 1000, a third of the bar.
     */
    internal fun setupProgress() {
        progress.max = duration.toInt()
        progress.progress = 0f

        // This replaces any earlier timer in the field, so cancelTimer only stops the latest one.
        timer = object : CountDownTimer(duration, 10) {
            override fun onTick(millisUntilFinished: Long) {
                progress.progress =
                    duration.toFloat() - millisUntilFinished
            }

            override fun onFinish() {
            }
        }.also {
            it.start()
        }
    }

    /**
     * The button is disabled for the whole countdown, so repeated taps cannot start a second
     * countdown or recording. onFinish turns it back on after actionFinish has run.
     */
    private fun countdownPreparation(actionFinish: () -> Unit) {
        btnPlay.isClickable = false
        btnPlay.isFocusable = false
        // With the default 3000 ms this starts at 3 and drops by one on each one-second tick.
        var preparationCounting = (preparationDuration / 1000)
        timer = object : CountDownTimer(preparationDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountdown.text = preparationCounting.toString()
                preparationCounting--
            }

            override fun onFinish() {
                tvCountdown.text = ""
                actionFinish()
                btnPlay.isClickable = true
                btnPlay.isFocusable = true
            }
        }.also {
            it.start()
        }
    }

    fun openCamera() {
        try {
            // Opens only when the CAMERA permission is granted and the camera is not already open;
            // otherwise the call does nothing.
            if (cameraGranted() && !camera.isOpened)
                camera.open()
        } catch (e: Exception) {
            onErrorAction(e)
        }
    }

    fun closeCamera() {
        try {
            if (camera.isOpened)
                camera.close()
        } catch (e: Exception) {
            onErrorAction(e)
        }
    }

    /**
     * Opens the camera right after the engine change; that opening is still subject to
     * openCamera's permission check.
     */
    fun setEngine(isUseNewEngine: Boolean) {
        camera.engine = if (isUseNewEngine) Engine.CAMERA2 else Engine.CAMERA1

        openCamera()
    }

    /**
     * Stops the current timer and turns the button back on. If a countdown is cancelled,
     * actionFinish never runs, so no recording starts.
     */
    fun cancelTimer() {
        timer?.cancel()
        tvCountdown.text = ""
        btnPlay.isClickable = true
        btnPlay.isFocusable = true
    }

    fun setOnErrorListener(action: (e: Exception) -> Unit) {
        onErrorAction = action
    }

    private fun cameraGranted() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

}
