/*
 * Builds the LiveData lazily in the getter and fills it when CameraX's provider future completes;
 * every later read returns the same LiveData.
 */
package id.co.brasaren.coin.feature.transaction.pages.qrScan

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the camera provider across configuration changes; it is asked for once, on first read.
 */
class CoinTransactionQrScanViewModel(application: Application) : AndroidViewModel(application) {
    private var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null

    val processCameraProvider: LiveData<ProcessCameraProvider>
        get() = cameraProviderLiveData ?: MutableLiveData<ProcessCameraProvider>().also { liveData ->
            cameraProviderLiveData = liveData
            val cameraProviderFuture = ProcessCameraProvider.getInstance(getApplication())
            // The listener runs on the main executor, so setting value directly is allowed, and
            // get() returns at once because the future is already done when listeners run.
            cameraProviderFuture.addListener(
                { liveData.value = cameraProviderFuture.get() },
                ContextCompat.getMainExecutor(getApplication())
            )
        }
}
