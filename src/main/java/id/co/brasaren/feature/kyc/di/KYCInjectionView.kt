/*
 * Base custom view for KYC that injects itself from a new KYCSubComponent each time it is attached
 * to a window. After injection it sets itself up with the view tree's lifecycle owner, if there is
 * one. Subclasses store their state-collecting job through observeState so that detaching cancels
 * it. Permission requests and the no-internet sheet go through the hosting KYCActivity.
 */
package id.co.brasaren.feature.kyc.di

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.findViewTreeLifecycleOwner
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.layout.component.AbstractComponentView
import id.co.brasaren.base.layout.utils.noInternetBottomSheet
import id.co.brasaren.base.network.utils.NetworkUtils
import kotlinx.coroutines.Job

abstract class KYCInjectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComponentView<KYCSubComponent>(context, attrs) {

    private var observerJob: Job? = null

    /**
     * This is null when the context is not a KYCActivity itself, such as a wrapped context, and
     * then askPermissions does nothing.
     */
    override val activity: KYCActivity?
        get() = this.context as? KYCActivity

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Injection runs before setupView, so injected fields are ready when setup uses them.
        initInjector()
        findViewTreeLifecycleOwner()?.let(this::setupView)
    }

    override fun onDetachedFromWindow() {
        observerJob?.cancel()
        observerJob = null
        super.onDetachedFromWindow()
    }

    private fun initInjector() {
        // The cast throws if the application does not implement KYCSubComponentProvider, and each
        // attach creates a new subcomponent.
        injectComponent((context.applicationContext as KYCSubComponentProvider).provideKYCSubComponentFactory().create())
    }

    private fun isNetworkConnect(): Boolean {
        return NetworkUtils.connection(context)
    }

    protected fun observeState(job: () -> Job) {
        observerJob = job()
    }

    protected fun askPermissions(permissionsList: Array<String>, onPermissionsGranted: () -> Unit) {
        activity?.apply {
            // The view shares the activity's single launcher and callback slot, so on denial the
            // activity closes the module.
            this.onPermissionsGranted = onPermissionsGranted
            PermissionUtils.generateIntentWithPermission(this, permissionsList)
                ?.let(requestPermissionResult::launch)
                ?: this.onPermissionsGranted.invoke()
        }
    }

    protected fun isConnectionAvailable(): Boolean {
        // When offline, this shows the activity's no-internet bottom sheet before returning false.
        return if (isNetworkConnect()) true else {
            (activity)?.noInternetBottomSheet()
            false
        }
    }

}
