/*
 * Scans QR and Aztec codes with the back camera and returns the first decoded text to the caller
 * as an activity result. When the view model's LiveData delivers a camera provider, the activity
 * launches the intent from PermissionUtils. On an OK result it binds a preview use case and an
 * analysis use case to its own lifecycle. Each analysis frame runs on a single-thread executor
 * through an ML Kit scanner, and a hit puts the raw value under QR_RESULT and finishes. The
 * scanner and executor are kept in fields so that onDestroy can release them.
 */
package id.co.brasaren.coin.feature.transaction.pages.qrScan

import android.annotation.SuppressLint
import android.content.Intent
import android.util.DisplayMetrics
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_AZTEC
import com.google.mlkit.vision.barcode.common.Barcode.FORMAT_QR_CODE
import com.google.mlkit.vision.common.InputImage
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.layout.utils.SourceType
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CoinTransactionQrScanActivity : BaseTransactionActivity() {

    private lateinit var pickCameraResult: ActivityResultLauncher<Intent>
    private var cameraProvider: ProcessCameraProvider? = null
    private var previewUseCase: Preview? = null
    private var analysisUseCase: ImageAnalysis? = null
    private var cameraSelector: CameraSelector? = null
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var activeBarcodeScanner: BarcodeScanner? = null
    private var analysisExecutor: ExecutorService? = null
    /**
     * Set after every scan to whether the frame held at least one barcode. When it is true, the
     * frame's ImageProxy stays open, so CameraX delivers no further frames while the activity
     * finishes.
     */
    var status = false

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_transaction_qr_scan_activity

    override fun initView() {
        // Registered before setupCamera runs, so the lateinit launcher is already initialised when
        // the provider observer launches it.
        pickCameraResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only RESULT_OK leads to binding. Any other result, including a cancel, closes the
            // scanner screen.
            if (it.resultCode == RESULT_OK) {
                bindCameraUseCases()
            } else {
                finish()
            }
        }
        setupCamera()
    }

    /**
     * The executor and scanner are those from the most recent bindAnalyseUseCase call. Both are
     * null if binding never happened.
     */
    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor?.shutdown()
        activeBarcodeScanner?.close()
    }

    private fun requestPermission(type: SourceType) {
        // Only CAMERA starts the flow, and every other SourceType is ignored.
        when (type) {
            SourceType.CAMERA -> pickCameraResult.launch(
                PermissionUtils.checkUserPermission(
                    this,
                    PermissionUtils.CAMERA_PERMISSION,
                )
            )
            else -> {
            }
        }
    }

    private fun setupCamera() {
        cameraSelector =
            CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
        // Each emission of processCameraProvider replaces the stored provider and starts the
        // permission flow again.
        ViewModelProvider(
            owner = this,
            factory = AndroidViewModelFactory.getInstance(
                application
            )
        ).get(CoinTransactionQrScanViewModel::class.java)
            .processCameraProvider
            .observe(this) { provider ->
                cameraProvider = provider
                requestPermission(SourceType.CAMERA)
            }
    }

    private fun bindCameraUseCases() {
        bindPreviewUseCase()
        bindAnalyseUseCase()
    }

    private fun getScreenAspectRatio(): Int {
        // If the preview view or its display is null, the metrics stay 0 by 0. aspectRatio then
        // computes 0.0/0, which is NaN, so both comparisons fail and it returns 16:9.
        val metrics = DisplayMetrics().also {
            findViewById<PreviewView>(R.id.preview_view)?.display?.getRealMetrics(it)
        }
        return aspectRatio(metrics.widthPixels, metrics.heightPixels)
    }

    private fun bindPreviewUseCase() {
        // With no provider yet, nothing is bound.
        val localCameraProvider = cameraProvider ?: return

        // Unbinds the earlier preview so that a repeated OK result rebinds rather than adding a
        // second preview.
        previewUseCase?.let {
            localCameraProvider.unbind(it)
        }

        previewUseCase = findViewById<PreviewView>(R.id.preview_view)?.display?.rotation?.let {
            Preview.Builder()
                .setTargetAspectRatio(getScreenAspectRatio())
                .setTargetRotation(it)
                .build()
        }
        previewUseCase?.setSurfaceProvider(
            findViewById<PreviewView>(R.id.preview_view)?.surfaceProvider
        )

        // Bind failures are only logged, so the screen stays open without a preview.
        try {
            cameraSelector?.let {
                cameraProvider?.bindToLifecycle(this, it, previewUseCase)
            }
        } catch (illegalStateException: IllegalStateException) {
            Log.e(TAG, illegalStateException.message ?: ILLEGAL_STATE_EXCEPTION)
        } catch (illegalArgumentException: IllegalArgumentException) {
            Log.e(TAG, illegalArgumentException.message ?: ILLEGAL_ARGUMENT_EXCEPTION)
        }
    }

    private fun bindAnalyseUseCase() {
        // A new scanner is built on every call. It is kept in activeBarcodeScanner so onDestroy
        // can close it.
        val barcodeScanner: BarcodeScanner
        val barcodeScannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(FORMAT_QR_CODE, FORMAT_AZTEC)
            .build()
        barcodeScanner = BarcodeScanning.getClient(barcodeScannerOptions)
        activeBarcodeScanner = barcodeScanner

        cameraProvider?: return

        analysisUseCase?.let {
            cameraProvider?.unbind(it)
        }

        analysisUseCase = findViewById<PreviewView>(R.id.preview_view)?.display?.rotation?.let {
            ImageAnalysis.Builder()
                .setTargetAspectRatio(getScreenAspectRatio())
                .setTargetRotation(it)
                .build()
        }

        // A new executor is created on each call, and the field keeps only the latest one for
        // shutdown.
        val cameraExecutor = Executors.newSingleThreadExecutor()
        analysisExecutor = cameraExecutor
        // Every frame goes to processImageProxy together with the scanner built in this call.
        analysisUseCase?.setAnalyzer(cameraExecutor) { imageProxy ->
            processImageProxy(barcodeScanner, imageProxy)
        }

        try {
            cameraSelector?.let {
                cameraProvider?.bindToLifecycle(this, it, analysisUseCase)
            }
        } catch (illegalStateException: IllegalStateException) {
            Log.e(TAG, illegalStateException.message ?: ILLEGAL_STATE_EXCEPTION)
        } catch (illegalArgumentException: IllegalArgumentException) {
            Log.e(TAG, illegalArgumentException.message ?: ILLEGAL_ARGUMENT_EXCEPTION)
        }
    }

    /**
     * ImageProxy.image is experimental in CameraX, and this annotation silences the lint opt-in
     * check.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun processImageProxy(
        barcodeScanner: BarcodeScanner,
        imageProxy: ImageProxy
    ) {
        val inputImage =
            imageProxy.image?.let { image ->
                InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
            }

        if (inputImage != null) {
            barcodeScanner
                .process(inputImage)
                .addOnSuccessListener { barcodeList ->
                    status = barcodeList.size > 0
                    // Each barcode with a raw value sets the result and calls finish. With several
                    // codes in one frame, later calls overwrite the result, so the last one wins.
                    for (barcode in barcodeList) {
                        barcode.rawValue?.let {
                            Log.d(TAG, it)
                            Intent().apply {
                                putExtra(QR_RESULT, it)
                            }.also { result ->
                                setResult(RESULT_OK, result)
                            }
                            finish()
                        }
                    }
                }
                .addOnFailureListener { e ->
                    Log.e(TAG, e.message ?: e.toString())
                    imageProxy.close()
                }.addOnCompleteListener {
                    // Keep the frame open once a code was found, the activity is finishing
                    if (!status) {
                        // Frames with no code are closed here, which lets the analyzer receive the
                        // next frame.
                        imageProxy.close()
                    }
                }
        }
    }

    // Picks the standard aspect ratio closest to the given dimensions
    private fun aspectRatio(width: Int, height: Int): Int {
        // The ratio is taken long side over short side, so orientation does not matter. For
        // 1080×2400 the ratio is 2.222, which is 0.889 from 4:3 and 0.444 from 16:9, giving 16:9.
        // For 1200×1600 the ratio is 1.333, giving 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // An exact tie goes to 4:3.
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    companion object {
        private const val TAG = "CoinTransactionQrScanActivity"
        private const val ILLEGAL_STATE_EXCEPTION = "IllegalStateException"
        private const val ILLEGAL_ARGUMENT_EXCEPTION = "IllegalArgumentException"
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        /**
         * Public intent-extra key under which the caller reads the scanned text.
         */
        const val QR_RESULT = "QR_RESULT"
    }
}
