/*
 * Base bottom sheet that gives subclasses the navigation mapper and a protected openActivity that
 * launches routes with the sheet's context; idle timeout is made a no-op.
 */
package id.co.brasaren.base.navigation.base

import android.os.Bundle

import id.co.brasaren.base.android.base.BaseFragmentBottomSheet
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.utils.getNavigationComponent

/**
 * Abstract class for brasaren initializing navigation with bottom sheet
 */
abstract class BrasarenNavigationFragmentBottomSheet : BaseFragmentBottomSheet() {
    protected val navigation by lazy {
        getNavigationComponent().navigationMapper
    }

    override fun onIdleTimeout() {
        //Override with empty from super
    }

    /**
     * Protected here, unlike the fragment and activity versions, so only subclasses can launch
     * routes.
     */
    protected open fun openActivity(
        direction: String,
        params: Bundle? = null,
        startOptions: StartOptions? = StartOptions()
    ) {
        // requireContext throws when the sheet is not attached.
        navigation.launchInternalRoute(
            context = requireContext(),
            direction = direction,
            params = params,
            startOptions = startOptions
        )
    }
}
