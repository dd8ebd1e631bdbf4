/*
 * Base activity for KYC screens that wires dependency injection, crash handling and permission
 * requests. initInjector takes the KYCComponent from the application and passes it to the subclass
 * through injectComponent. onCreate installs a KYC uncaught exception handler and registers the
 * permission launcher, so askPermissions works only after onCreate. askPermissions stores its
 * callback and then either launches a permission intent or, when none is needed, runs the callback
 * at once. When the launcher reports its result, RESULT_OK runs the stored callback and any other
 * code leaves through closeModule.
 */
package id.co.brasaren.feature.kyc.di

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.pages.cameraKYC.KYCNewCameraActivity
import id.co.brasaren.feature.kyc.pages.photoKTP.KYCCameraActivity
import id.co.brasaren.feature.kyc.pages.landingKYC.ALandingKYC
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import id.co.brasaren.feature.kyc.utils.KYCUncaughtExceptionHandler

abstract class KYCActivity : BrasarenActivity() {

    lateinit var requestPermissionResult: ActivityResultLauncher<Intent>
    /**
     * Default is a no-op, and each askPermissions call overwrites it, so only the latest request's
     * callback runs.
     */
    var onPermissionsGranted: () -> Unit = {}

    protected val kycPermissionsList: Array<String> = PermissionUtils.CAMERA_PERMISSION

    val cameraClass: Class<out BrasarenNavigationActivity> by lazy {
        when {
            // The new camera is chosen when the flag is on or the device runs API 33 or higher.
            // For example, API 31 with the flag off gives KYCCameraActivity. The lazy delegate
            // fixes the choice once for each activity instance.
            KYCFormUtils.isEnableNewCamera() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> KYCNewCameraActivity::class.java
            else -> KYCCameraActivity::class.java
        }
    }

    override fun initInjector() {
        // The application must implement KYCComponentProvider, or the screen fails during
        // injection.
        if (application !is KYCComponentProvider)
            throw Exception(getString(R.string.KYC_COMPONENT_PROVIDER_EXCEPTION))
        injectComponent((application as KYCComponentProvider).provideKYCComponent())
    }

    abstract fun injectComponent(component: KYCComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sets the handler for every thread in the process and replaces any handler set
        // before, and the handler holds this activity.
        Thread.setDefaultUncaughtExceptionHandler(
            KYCUncaughtExceptionHandler(this, navigation)
        )
        registerForActivityResults()
    }

    private fun registerForActivityResults() {
        requestPermissionResult =
            registerForActivityResult(this) {
                if (it.resultCode == RESULT_OK) {
                    onPermissionsGranted.invoke()
                } else {
                    closeModule(RESULT_CANCELED)
                }
            }
    }

    protected fun askPermissions(permissionsList: Array<String>, onPermissionsGranted: () -> Unit) {
        this.onPermissionsGranted = onPermissionsGranted
        // A null intent means nothing needs asking, so the callback runs right away without
        // launching anything.
        PermissionUtils.generateIntentWithPermission(this, permissionsList)
            ?.let { requestPermissionResult.launch(it) }
            ?: onPermissionsGranted.invoke()
    }

    fun closeModule(resultCode: Int) {
        // CLEAR_TOP with SINGLE_TOP brings an existing ALandingKYC forward and finishes the
        // activities above it, and the code travels in the extras under KYC_RESULT_CODE.
        this.startActivity(ALandingKYC::class.java, false, Bundle().apply {
            putInt("KYC_RESULT_CODE", resultCode)
        }, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
