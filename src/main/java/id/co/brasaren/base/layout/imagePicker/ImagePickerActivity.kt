/*
 * Runs a full-screen CameraX capture screen that takes one JPEG, optionally crops it to an ID-card
 * overlay, and returns its Uri as the activity result. initView registers a permission launcher,
 * wires the capture button and tap-to-focus, then checkPermission either asks for the camera
 * directly or shows a camera/gallery chooser according to pickerType. A granted result sizes the
 * overlay, picks a back or front camera, and, through two chained futures, binds the lazily built
 * preview and capture use cases with an AUTO, HDR or plain camera. A capture writes into app
 * storage on cameraExecutor, and the saved callback either crops the file or hands the Uri
 * straight to onPickImageFinished, which posts the result on the UI thread. Setup failures close
 * the screen with an error-code toast, while capture failures only show a toast and clear
 * isTakingPhoto so the user can try again.
 */
package id.co.brasaren.base.layout.imagePicker

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.extensions.ExtensionMode
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.FocusPointDrawable
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.layout.utils.DialogType
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.ImageUtils
import id.co.brasaren.base.layout.utils.SourceType
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.style.utils.ScreenSizeCompat
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView

import java.io.File
import java.io.InputStream
import java.util.concurrent.Executors

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import timber.log.Timber

open class ImagePickerActivity : BrasarenNavigationActivity() {

    /**
     * Holds the path of the latest capture. takePhoto assigns it before starting the capture, and
     * the saved callback and onImagePicked read it back, so reading it before any capture throws
     * because it is lateinit.
     */
    private lateinit var file: File

    companion object {
        private const val TAG = "ImagePickerActivity"

        private const val JPEG_QUALITY = 100
        /**
         * These four sizes cap the ID_CARD crop result, and each pair matches its ratio: 880 by
         * 660 is 4:3, and 880 times 9/16 gives 495 for 16:9.
         */
        private const val RATIO_4_3_WIDTH = 880
        private const val RATIO_4_3_HEIGHT = 660
        private const val RATIO_16_9_WIDTH = 880
        private const val RATIO_16_9_HEIGHT = 495
        /**
         * aspectRatio compares the screen ratio against these two values to pick the nearer
         * CameraX ratio.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        private const val FILE_PREFIX = "Brasaren-"
        private const val FILE_EXTENSION = ".jpg"
        /**
         * showFlashAnimation waits the slow delay before covering the screen, then clears the
         * cover after the fast delay.
         */
        private const val ANIMATION_SLOW_MILLIS = 100L
        private const val ANIMATION_FAST_MILLIS = 50L
        /**
         * This is the result extra that carries the image Uri back to the caller.
         */
        private const val URI_KEY = "URI"
        /**
         * Stiffness and damping apply to the pop-in of the focus indicator, and the lower
         * alpha-out stiffness makes the fade-out slower than the pop-in.
         */
        private const val SPRING_STIFFNESS = 800.0f
        private const val SPRING_STIFFNESS_ALPHA_OUT = 100.0f
        private const val SPRING_DAMPING_RATIO = 0.35f

        /**
         * Each code is formatted into a toast string, so the user sees which step failed.
         */
        private const val E001 = "E001" // OnCheckPermissionError
        private const val E002 = "E002" // CameraNotFoundError
        private const val E003 = "E003" // OnSetupCameraError
        private const val E004 = "E004" // OnTakePictureError
        private const val E005 = "E005" // OnTakePictureCreateFlieError
        private const val E006 = "E006" // OnPickImageError

        /**
         * These are ConstraintLayout dimensionRatio strings applied to the punch-hole view in
         * setupCameraView.
         */
        private const val RATIO_4_3_DIMENSION = "4:3"
        private const val RATIO_16_9_DIMENSION = "16:9"
    }

    /**
     * This single thread receives capture callbacks, so onImagePicked's decode and crop run off
     * the UI thread. onDestroy shuts it down.
     */
    private val cameraExecutor by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Calling get() on this future blocks until the provider is ready. hasBackCamera and
     * hasFrontCamera call it directly on the main thread.
     */
    private val cameraProviderFuture by lazy { ProcessCameraProvider.getInstance(this) }
    private val screenSize by lazy { ScreenSizeCompat.getScreenSize(this) }

    /**
     * Stays null until setupCameraExtension binds a camera, so the safe call in doAutoFocus does
     * nothing before binding.
     */
    private var camera: Camera? = null
    private var cameraSelector: CameraSelector? = null
    /**
     * Volatile because the UI thread reads and sets it, while showErrorMessage can reset it from
     * the capture callback running on cameraExecutor.
     */
    @Volatile
    private var isTakingPhoto: Boolean = false

    /**
     * Built on first use and sharing screenAspectRatio with the preview, so both streams ask for
     * the same ratio.
     */
    private val imageCapture by lazy {
        ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setTargetAspectRatio(screenAspectRatio)
            .setJpegQuality(JPEG_QUALITY)
            .build()
    }
    /**
     * The viewport uses the screen's width-to-height rational, so the bound use cases are cropped
     * to the same field of view and a capture matches what the preview showed.
     */
    private val viewPort by lazy {
        ViewPort.Builder(Rational(screenSize.width, screenSize.height), Surface.ROTATION_0).build()
    }
    /**
     * Looks up cameraPreview when first touched, so it must not be evaluated before the content
     * view is inflated.
     */
    private val preview by lazy {
        Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .build()
            .also {
                it.setSurfaceProvider(findViewById<PreviewView>(R.id.cameraPreview).surfaceProvider)
            }
    }
    /**
     * Grouping preview and capture with the shared viewport lets setupCameraExtension bind both in
     * one call.
     */
    private val useCaseGroup by lazy {
        UseCaseGroup.Builder()
            .addUseCase(preview)
            .addUseCase(imageCapture)
            .setViewPort(viewPort)
            .build()
    }

    private val pickerType by lazy {
        intent.getStringExtra("TYPE")?.let {
            return@lazy if (it.isEmpty()) {
                ImagePickerType.DEFAULT
            } else {
                try {
                    ImagePickerType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    ImagePickerType.DEFAULT
                }
            }
        }
        ImagePickerType.DEFAULT
    }

    /**
     * Derived once from the screen size. The use cases, the overlay sizing and the crop limits all
     * depend on this single value.
     */
    private val screenAspectRatio by lazy { aspectRatio(screenSize.width, screenSize.height) }
    /**
     * Assigned in initView before checkPermission can launch it.
     */
    private lateinit var cameraPermissionResult: ActivityResultLauncher<Intent>

    override fun contentView() = R.layout.activity_image_picker

    override fun initView() {
        // On RESULT_OK the overlay is sized first, then camera setup starts asynchronously, and
        // only then is the subclass hook called. Any other result finishes without setting a
        // result explicitly.
        cameraPermissionResult = registerForActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setupCameraView()
                setupCameraEngine()
                onPermissionGranted()
            } else {
                finish()
            }
        }

        findViewById<ImageView>(R.id.ivToolbarLeft).onClick { onBackPressed() }
        // The flag is checked and set on the UI thread. On success the activity finishes, so the
        // flag is never cleared on that path.
        findViewById<RelativeLayout>(R.id.btnAction).onClick {
            // The flag is set before capturing, so repeated taps while a capture is in flight are
            // ignored. A failed capture resets it in showErrorMessage so the user can retry.
            if (isTakingPhoto) return@onClick
            else isTakingPhoto = true

            takePhoto()
            // The flash is scheduled right after the capture request, and its delay postpones the
            // visible cover by 100 ms.
            showFlashAnimation()
        }

        // Both onDown and onSingleTapUp start focusing, so one tap issues two focus actions at the
        // same point. onDown must return true or the detector would not receive the rest of the
        // gesture.
        val gestureDetector = GestureDetectorCompat(
                this,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapUp(event: MotionEvent): Boolean {
                        doAutoFocus(event)
                        return true
                    }

                    // Consumes double taps so they trigger no extra behaviour beyond the focus
                    // already started by onDown.
                    override fun onDoubleTap(event: MotionEvent): Boolean {
                        return true
                    }

                    override fun onDown(event: MotionEvent): Boolean {
                        doAutoFocus(event)
                        return true
                    }
                }
            )
        // The detector's return value becomes the listener's, so the preview consumes every touch
        // the detector handles.
        findViewById<PreviewView>(R.id.cameraPreview).setOnTouchListener { _, motionEvent ->
            gestureDetector.onTouchEvent(motionEvent)
        }
        // Called last so the launcher and listeners exist before any permission request or chooser
        // appears.
        checkPermission()
    }

    /**
     * Runs after camera setup has only been scheduled, so a subclass cannot assume a camera is
     * bound yet.
     */
    protected open fun onPermissionGranted() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Disabling the transition before super.onCreate makes the screen appear without an
        // animation.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    /**
     * Backing out cancels without a toast because the error code is null.
     */
    override fun onBackPressed() {
        closeCamera(null)
    }

    override fun initInjector() = Unit

    override fun onDestroy() {
        super.onDestroy()
        // Shutting down stops the executor from accepting new tasks.
        cameraExecutor.shutdown()
    }

    /**
     * The PreviewView's metering point factory maps touch coordinates in the view to camera
     * coordinates. The indicator is shown even when no camera is bound.
     */
    fun doAutoFocus(event: MotionEvent) {
        val point = findViewById<PreviewView>(R.id.cameraPreview)
            .meteringPointFactory.createPoint(event.x, event.y)
        val action = FocusMeteringAction.Builder(point).build()

        camera?.cameraControl?.startFocusAndMetering(action)
        showFocusPoint(
            findViewById(R.id.focusPoint),
            event.x,
            event.y
        )
    }

    protected fun setPageTitle(title: String) {
        findViewById<TextView>(R.id.tvBaseTitle).text = title
    }

    protected fun setCoachMark(coachMark: String) {
        findViewById<TextView>(R.id.tvCoachMark).text = coachMark
    }

    /**
     * Using max over min ignores orientation. A 1080x2340 screen gives about 2.17, which is 0.83
     * from 4:3 and 0.39 from 16:9, so 16:9 is chosen. A 1200x1600 screen gives exactly 4:3, and
     * ties also go to 4:3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * cameraOnly is checked before galleryOnly, and a type with neither flag shows the chooser.
     * Any exception is logged under the tagged logger when one is set, then closes the screen with
     * E001.
     */
    private fun checkPermission() {
        try {
            if (pickerType.cameraOnly) {
                requestPermission(SourceType.CAMERA)
            } else if (pickerType.galleryOnly) {
                requestPermission(SourceType.GALLERY)
            } else {
                showOptionsImagePicker(pickerType.dialogType)
            }
        } catch (e: Exception) {
            val logTag = LogWrapper.tag(TAG)
            val message = cleanPercentageToEscapeFormatter(e.message)
            if (hasSetTag(logTag)) {
                Timber.tag(LogWrapper.getTAG(logTag)).e(e, message)
            } else {
                Timber.e(e, message)
            }
            closeCamera(E001)
        }
    }

    /**
     * On the bottom sheet, the camera button passes 0 and the gallery button passes 1. The popup
     * passes the tapped index of OPTIONS_IMAGE_PICK, so that array's order must match. Cancelling
     * either one finishes the activity.
     */
    private fun showOptionsImagePicker(dialogType: DialogType) {
        when (dialogType) {
            DialogType.BOTTOM_SHEET -> BrasarenBottomSheet(this).withCustomPadding(0)
                .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
                .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
                .withCustomView(R.layout.bottom_sheet_image_picker) { v, dialog ->
                    findImageView(v, R.id.ivClose)?.onClick { dialog?.cancel() }
                    findButton(v, R.id.btnCamera)?.onClick { onImagePickOptionSelected(0) }
                    findButton(v, R.id.btnGallery)?.onClick { onImagePickOptionSelected(1) }
                }
                .withCancelListener { finish() }
                .isCancelable(true)
                .show()
            DialogType.POPUP -> BrasarenListPopUp(this)
                .withData(resources.getStringArray(R.array.OPTIONS_IMAGE_PICK)) { _, i ->
                    onImagePickOptionSelected(i)
                }
                .withTitle(getString(R.string.SELECT_METHOD))
                .withCancelListener { finish() }
                .show()
            else -> {
                // Other dialog types show no options
            }
        }
    }

    /**
     * Indices other than 0 and 1 are ignored, and the chooser is left showing.
     */
    fun onImagePickOptionSelected(pos: Int) {
        when (pos) {
            0 -> requestPermission(SourceType.CAMERA)
            1 -> requestPermission(SourceType.GALLERY)
        }
    }

    private fun requestPermission(type: SourceType) {
        when (type) {
            SourceType.CAMERA -> {
                // PermissionUtils builds the intent to launch, and its outcome comes back through
                // the callback registered in initView.
                cameraPermissionResult.launch(
                    PermissionUtils.checkUserPermission(
                        this,
                        PermissionUtils.CAMERA_PERMISSION
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * Returns false only if the provider resolves to null. An exception from get() propagates to
     * the try block in setupCameraEngine.
     */
    private fun hasBackCamera(): Boolean {
        return cameraProviderFuture.get()?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProviderFuture.get()?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * Prefers the back camera, then the front one, and closes with E002 when neither exists.
     * Binding continues on the main executor once the provider is ready, and exceptions close the
     * screen with E003.
     */
    private fun setupCameraEngine() {
        try {
            cameraSelector = if (hasBackCamera()) {
                CameraSelector.DEFAULT_BACK_CAMERA
            } else if (hasFrontCamera()) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                null
            }

            if (cameraSelector == null) {
                closeCamera(E002)
                return
            }

            cameraProviderFuture.addListener({
                setupCameraProvider(cameraProviderFuture.get())
            }, ContextCompat.getMainExecutor(this))
        } catch (e: Exception) {
            val logTag = LogWrapper.tag(TAG)
            val message = cleanPercentageToEscapeFormatter(e.message)
            if (hasSetTag(logTag)) {
                Timber.tag(LogWrapper.getTAG(logTag)).e(e, message)
            } else {
                Timber.e(e, message)
            }
            closeCamera(E003)
        }
    }

    /**
     * Unbinding first means the use case group is not already bound when setupCameraExtension
     * binds it again.
     */
    private fun setupCameraProvider(cameraProvider: ProcessCameraProvider) {
        // Unbind use cases before rebinding
        cameraProvider.unbindAll()

        val extensionsManagerFuture =
            ExtensionsManager.getInstanceAsync(
                this,
                cameraProvider
            )

        extensionsManagerFuture.addListener({
            setupCameraExtension(extensionsManagerFuture.get(), cameraProvider)
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * AUTO is preferred over HDR, which is preferred over a plain bind, and a toast tells the user
     * when an extension mode is active. bindToLifecycle ties the camera to this activity's
     * lifecycle. Nothing is bound if cameraSelector is null.
     */
    private fun setupCameraExtension(
        extensionsManager: ExtensionsManager,
        cameraProvider: ProcessCameraProvider
    ) = cameraSelector?.let { selector ->
        if (extensionsManager.isExtensionAvailable(selector, ExtensionMode.AUTO)) {
            val availableSelector =
                extensionsManager.getExtensionEnabledCameraSelector(selector, ExtensionMode.AUTO)
            camera =
                cameraProvider.bindToLifecycle(this, availableSelector, useCaseGroup)
            toast(R.string.PICK_IMAGE_AUTO_MODE_ACTIVE)
        } else if (extensionsManager.isExtensionAvailable(selector, ExtensionMode.HDR)) {
            val availableSelector =
                extensionsManager.getExtensionEnabledCameraSelector(selector, ExtensionMode.HDR)
            camera =
                cameraProvider.bindToLifecycle(this, availableSelector, useCaseGroup)
            toast(R.string.PICK_IMAGE_HDR_MODE_ACTIVE)
        } else {
            // Default
            camera = cameraProvider.bindToLifecycle(this, selector, useCaseGroup)
        }
        Unit
    }

    /**
     * For ID_CARD, the punch-hole view takes the ratio nearest the screen, and the same choice
     * writes the crop limits into pickerType.cropOption. For example, on a 16:9 screen the hole
     * becomes "16:9" and the crop is capped at 880x495. The coach mark, hole and toolbar are shown
     * only for ID_CARD.
     */
    private fun setupCameraView() {
        when (pickerType) {
            ImagePickerType.ID_CARD ->
                (findViewById<View>(R.id.punchHoleArea)?.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = if (screenAspectRatio == AspectRatio.RATIO_4_3) {
                        pickerType.cropOption.maxResultWidth = RATIO_4_3_WIDTH
                        pickerType.cropOption.maxResultHeight = RATIO_4_3_HEIGHT
                        pickerType.cropOption.aspectRatioX = 4f
                        pickerType.cropOption.aspectRatioY = 3f
                        RATIO_4_3_DIMENSION
                    } else {
                        pickerType.cropOption.maxResultWidth = RATIO_16_9_WIDTH
                        pickerType.cropOption.maxResultHeight = RATIO_16_9_HEIGHT
                        pickerType.cropOption.aspectRatioX = 16f
                        pickerType.cropOption.aspectRatioY = 9f
                        RATIO_16_9_DIMENSION
                    }
                }.let { param -> findViewById<View>(R.id.punchHoleArea)?.apply { layoutParams = param } }
                    .also {
                        ViewUtils.visible(
                            findViewById<TextView>(R.id.tvCoachMark),
                            findViewById<View>(R.id.holeView),
                            findViewById<ConstraintLayout>(R.id.vCameraToolbar)
                        )
                    }
            else -> ViewUtils.gone(
                findViewById<TextView>(R.id.tvCoachMark),
                findViewById<View>(R.id.holeView),
                findViewById<ConstraintLayout>(R.id.vCameraToolbar)
            )
        }
    }

    /**
     * The millisecond timestamp gives each capture its own file under filesDir. Callbacks run on
     * cameraExecutor. ID_CARD captures are cropped first, other types return the raw file, and a
     * failure while preparing the file or request reports E005.
     */
    private fun takePhoto() {
        try {
            file = File(filesDir, FILE_PREFIX + System.currentTimeMillis() + FILE_EXTENSION)
            val outputOptions = OutputFileOptions.Builder(file).build()
            imageCapture.takePicture(
                outputOptions,
                cameraExecutor,
                object : OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: OutputFileResults) {
                        when (pickerType) {
                            ImagePickerType.ID_CARD -> onImagePicked(Uri.fromFile(file))
                            else -> onPickImageFinished(Uri.fromFile(file))
                        }
                    }

                    override fun onError(exception: ImageCaptureException) {
                        val logTag = LogWrapper.tag(TAG)
                        val message = cleanPercentageToEscapeFormatter(exception.message)
                        if (hasSetTag(logTag)) {
                            Timber.tag(LogWrapper.getTAG(logTag)).e(exception, message)
                        } else {
                            Timber.e(exception, message)
                        }
                        // Capture failures keep the screen open. showErrorMessage clears the busy
                        // flag so the button works again.
                        showErrorMessage(E004) // "Error taking picture"
                    }
                }
            )
        } catch (e: Exception) {
            val logTag = LogWrapper.tag(TAG)
            val message = cleanPercentageToEscapeFormatter(e.message)
            if (hasSetTag(logTag)) {
                Timber.tag(LogWrapper.getTAG(logTag)).e(e, message)
            } else {
                Timber.e(e, message)
            }
            showErrorMessage(E005)
        }
    }

    /**
     * Each call gives the view a new ring drawable with a 3 dp stroke, converted to pixels.
     */
    private fun showFocusPoint(view: View, x: Float, y: Float) {
        // Animate focus point indicator
        val drawable = FocusPointDrawable()
        drawable.setStrokeWidth(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                3f,
                resources.displayMetrics
            )
        )
        // This alpha spring starts the fade-in. When it ends, its listener starts a second,
        // non-bouncy spring that fades the indicator back to 0.
        val xSpring = SpringAnimation(view, SpringAnimation.ALPHA, 1f)
        xSpring.spring.stiffness = SPRING_STIFFNESS
        xSpring.spring.dampingRatio = SPRING_DAMPING_RATIO
        xSpring.addEndListener { _, _, _, _ ->
            run {
                val xSpringAlphaOut =
                    SpringAnimation(view, SpringAnimation.ALPHA, 0f)
                xSpringAlphaOut.spring.stiffness = SPRING_STIFFNESS_ALPHA_OUT
                xSpringAlphaOut.spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                xSpringAlphaOut.start()
            }
        }
        val xSpringScaleX = SpringAnimation(view, SpringAnimation.SCALE_X, 1f)
        xSpringScaleX.spring.stiffness = SPRING_STIFFNESS
        xSpringScaleX.spring.dampingRatio = SPRING_DAMPING_RATIO
        val xSpringScaleY = SpringAnimation(view, SpringAnimation.SCALE_Y, 1f)
        xSpringScaleY.spring.stiffness = SPRING_STIFFNESS
        xSpringScaleY.spring.dampingRatio = SPRING_DAMPING_RATIO
        view.background = drawable
        view.visibility = View.VISIBLE
        // Translation moves the view from its layout position by the tap point minus half its
        // size. For example, a 60x60 view tapped at (300, 500) is shifted by (270, 470), which
        // centers it on the tap when the view is laid out at the top-left.
        view.translationX = x - view.width.toFloat() / 2f
        view.translationY = y - view.height.toFloat() / 2f
        // Starting from alpha 0 and scale 1.5, the springs settle to full opacity and scale 1. A
        // damping ratio of 0.35 produces a visible bounce.
        view.alpha = 0f
        view.scaleX = 1.5f
        view.scaleY = 1.5f
        xSpring.start()
        xSpringScaleX.start()
        xSpringScaleY.start()
    }

    /**
     * Runs on cameraExecutor because it is called from onImageSaved. It decodes the whole saved
     * file into a bitmap, ImageUtils crops it against the punch-hole view into the same file, and
     * the resulting Uri is passed on. Failures report E006, and the stream is closed in every
     * case.
     */
    private fun onImagePicked(uri: Uri) {
        var iStream: InputStream? = null
        try {
            iStream = contentResolver.openInputStream(uri)
            val inputBitmap = BitmapFactory.decodeStream(iStream)
            val croppedFile = ImageUtils.cropImageFromUri(
                uri,
                inputBitmap,
                file,
                pickerType,
                findViewById(R.id.punchHoleArea)
            )
            onPickImageFinished(croppedFile)
        } catch (e: Exception) {
            val logTag = LogWrapper.tag(TAG)
            val message = cleanPercentageToEscapeFormatter(e.message)
            if (hasSetTag(logTag)) {
                Timber.tag(LogWrapper.getTAG(logTag)).e(e, message)
            } else {
                Timber.e(e, message)
            }
            showErrorMessage(E006)
        } finally {
            iStream?.close()
        }
    }

    /**
     * Notify the image picker has finished taking an image
     * This method will return an image [uri] to the activity result
     *
     * @param uri [Uri] of the selected image
     */
    protected open fun onPickImageFinished(uri: Uri) {
        // Posted to the UI thread because the capture callbacks call this from cameraExecutor.
        // Copying the incoming extras returns the caller's own extras, such as TYPE, alongside the
        // image Uri.
        runOnUiThread {
            hideFullLoading()
            val data = Intent()
            intent.extras?.let {
                data.putExtras(it)
            }
            data.putExtra(URI_KEY, uri)

            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * A null code closes silently. Any other code shows it in the failure toast before the screen
     * is cancelled.
     */
    private fun closeCamera(errorCode: String?) {
        errorCode?.let { toast(getString(R.string.SETUP_IMAGE_PICKER_FAILED, it)) }
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Leaves the activity open. Clearing the flag lets the next button tap start a new capture.
     */
    private fun showErrorMessage(errorCode: String) {
        isTakingPhoto = false
        toast(getString(R.string.PICK_IMAGE_FAILED, errorCode))
    }

    /**
     * View.setForeground needs API 23, so older devices skip the flash. The container's foreground
     * is set to bg_camera after 100 ms and removed 50 ms later.
     */
    private fun showFlashAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<ConstraintLayout>(R.id.vContainer).postDelayed({
                findViewById<ConstraintLayout>(R.id.vContainer)
                    .foreground = ColorDrawable(ContextCompat.getColor(this, R.color.bg_camera))
                findViewById<ConstraintLayout>(R.id.vContainer).postDelayed(
                    {
                        findViewById<ConstraintLayout>(R.id.vContainer)
                            .foreground = null
                    },
                    ANIMATION_FAST_MILLIS
                )
            }, ANIMATION_SLOW_MILLIS)
        }
    }
}
