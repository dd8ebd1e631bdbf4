/*
 * Base fragment that exposes the navigation mapper and launches routes using the fragment's
 * context. Idle timeout is overridden to do nothing, so this fragment does not react to it.
 */
package id.co.brasaren.base.navigation.base

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.utils.getNavigationComponent

/**
 * Abstract class for brasaren initializing navigation
 */
abstract class BrasarenNavigationFragment : BaseFragment() {
    protected val navigation by lazy {
        getNavigationComponent().navigationMapper
    }

    override fun onIdleTimeout() {
        //Override with empty from super
    }

    /**
     * requireContext throws if the fragment is not attached, so this must be called only while
     * attached.
     */
    open fun openActivity(
        direction: String,
        params: Bundle? = null,
        startOptions: StartOptions? = StartOptions()
    ) {
        navigation.launchInternalRoute(
            context = requireContext(),
            direction = direction,
            params = params,
            startOptions = startOptions
        )
    }

    /**
     * Unlike the activity version, launcher comes before direction here, so positional calls
     * differ between the two.
     */
    open fun openActivityWithLauncher(
        launcher: ActivityResultLauncher<Intent>,
        direction: String,
        params: Bundle? = null,
        startOptions: StartOptions? = StartOptions()
    ) {
        navigation.launchInternalRouteWithLauncher(
            context = requireContext(),
            launcher = launcher,
            direction = direction,
            params = params,
            startOptions = startOptions
        )
    }
}
