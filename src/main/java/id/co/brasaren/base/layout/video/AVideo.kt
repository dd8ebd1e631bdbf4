/*
 * Runs a video-recording screen. It reads a VideoConfiguration from the launching intent, wires
 * the VideoTaker view's camera and error callbacks, and returns the recorded file to the caller as
 * an OK result. Permissions are checked before the camera is opened in onResume and onRestart. A
 * denial leads either to a new system request or to a dialog that sends the user to the app
 * settings. The camera is closed on pause and stopped and released on destroy. A logger registered
 * in initView forwards camera library events to errorListener until onDestroy unregisters it.
 */
package id.co.brasaren.base.layout.video

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.customView.CircleProgressBar
import id.co.brasaren.base.layout.customView.VideoTaker
import id.co.brasaren.base.layout.models.VideoConfiguration
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import java.io.File
import java.util.Timer
import kotlin.concurrent.schedule

open class AVideo : BrasarenNavigationActivity() {

    companion object {
        const val VIDEO_CONFIGURATION = "VIDEO_CONFIGURATION"
    }

    private var isDialogPermissionShow = false
    private val permissions = arrayListOf<String>()

    /**
     * Resolved once, on first use. On API 33 and above the typed getParcelableExtra is used. Below
     * that, the untyped call is used with a safe cast. A missing intent, a missing extra or a
     * wrong type all fall back to a default VideoConfiguration.
     */
    private val videoConfiguration by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(VIDEO_CONFIGURATION, VideoConfiguration::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(VIDEO_CONFIGURATION) as? VideoConfiguration
            }
        } ?: VideoConfiguration()
    }

    /**
     * Optional hook that gets each recording event after the activity's own listener has handled
     * it.
     */
    protected var cameraTrackerListener: CameraListener? = null
    protected var errorListener: (Exception) -> Unit = {}
    /**
     * Milliseconds to wait after a video is taken before finishWithResult runs.
     */
    protected var delayTime: Long = 0

    // Forwards camera library log events to the error listener.
    private val logger = CameraLogger.Logger { level, tag, message, throwable ->
        errorListener(Exception("Video -> $level : $tag : $message : ${throwable?.message}"))
    }

    override fun initInjector() {
    }

    override fun contentView(): Int {
        return R.layout.a_video
    }

    override fun initView() {
        findViewById<VideoTaker>(R.id.videoTaker).doPreparation = true
        findViewById<VideoTaker>(R.id.videoTaker).setEngine(videoConfiguration.isUseNewEngine)
        findViewById<VideoTaker>(R.id.videoTaker).setOnErrorListener { errorListener(it) }
        findViewById<VideoTaker>(R.id.videoTaker).setCameraListener(object : CameraListener() {
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                cameraTrackerListener?.onVideoTaken(result)
                // The task runs on a java.util.Timer background thread after delayTime, not on the
                // main thread.
                Timer().schedule(delayTime) { finishWithResult(result.file) }
            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                cameraTrackerListener?.onCameraError(exception)
                // Resets the progress ring to 0 so the next attempt starts from empty.
                findViewById<VideoTaker>(R.id.videoTaker)
                    .findViewById<CircleProgressBar>(R.id.progress).progress = 0f
                toast("Error Occurred, Please Try Again")
            }

            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                cameraTrackerListener?.onVideoRecordingStart()
            }

            override fun onVideoRecordingEnd() {
                super.onVideoRecordingEnd()
                cameraTrackerListener?.onVideoRecordingEnd()
            }
        })
        // Requests the permissions that checkPermission found missing. The answer arrives in
        // onRequestPermissionsResult.
        if (!checkPermission()) {
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 66)
        }
        CameraLogger.registerLogger(logger)
    }

    /**
     * Copies every extra of the launching intent into the result. The caller gets back
     * VIDEO_CONFIGURATION and anything else it sent, plus the recorded file's path under the key
     * "file".
     */
    internal fun finishWithResult(file: File) {
        val resultIntent =
            Intent().apply {
                this@AVideo.intent?.extras?.let {
                    putExtras(it)
                }
                putExtra("file", file.path)
            }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Rebuilds the permissions list on every call from the VIDEO_PERMISSION entries not yet
     * granted. It returns true only when nothing is missing. requestPermission relies on this list
     * being current.
     */
    private fun checkPermission(): Boolean {
        permissions.clear()
        PermissionUtils.VIDEO_PERMISSION.forEach {
            if (ContextCompat.checkSelfPermission(applicationContext, it) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(it)
            }
        }

        return permissions.isEmpty()
    }

    /**
     * When shouldShowRequestPermissionRationale yields true, the system request is shown again.
     * Otherwise a dialog is shown whose action opens this app's settings page and finishes the
     * activity.
     */
    private fun requestPermission() {
        var required = false
        permissions.forEach {
            required = ActivityCompat.shouldShowRequestPermissionRationale(this, it)
        }

        if (required) {
            ActivityCompat.requestPermissions(
                this,
                permissions.toTypedArray(),
                66
            )
        } else if (!isDialogPermissionShow) {
            // Set before the dialog appears so repeated denials do not stack dialogs. It is
            // cleared when the settings action is taken.
            isDialogPermissionShow = true
            alertOrFinish(
                "Untuk melanjutkan anda perlu mengaktifkan permission untuk kamera, mikrofon, dan storage",
                "Go to setting"
            ) {
                isDialogPermissionShow = false
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denied entry calls requestPermission and ends the method. For a granted entry, the
        // list is rechecked, and requestPermission runs if something is still missing.
        grantResults.forEach {
            if (it == PackageManager.PERMISSION_DENIED) {
                requestPermission()
                return
            }

            if (!checkPermission()) {
                requestPermission()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the permission dialog or the settings screen passes through here. The
        // camera opens only once every video permission is held.
        if (checkPermission()) findViewById<VideoTaker>(R.id.videoTaker).openCamera()
    }

    override fun onPause() {
        super.onPause()
        // Closes the camera whenever the activity leaves the foreground, pairing with the opens in
        // onResume and onRestart.
        findViewById<VideoTaker>(R.id.videoTaker).closeCamera()
    }

    override fun onRestart() {
        super.onRestart()
        if (checkPermission()) findViewById<VideoTaker>(R.id.videoTaker).openCamera()
    }

    override fun onDestroy() {
        // Cancels the VideoTaker timer, stops any recording and releases the CameraView before
        // super.onDestroy. The logger is unregistered so the global CameraLogger stops calling
        // this activity's errorListener.
        findViewById<VideoTaker>(R.id.videoTaker).cancelTimer()
        findViewById<VideoTaker>(R.id.videoTaker).findViewById<CameraView>(R.id.camera).stopVideo()
        findViewById<VideoTaker>(R.id.videoTaker).findViewById<CameraView>(R.id.camera).destroy()
        CameraLogger.unregisterLogger(logger)
        super.onDestroy()
    }
}
