/*
 * Adds route-based activity launching on top of ComponentView's state handling: subclasses call
 * openActivity or openActivityWithLauncher with a route string, an optional Bundle and
 * StartOptions, and both forward them with this view's context to the navigationMapper from
 * getNavigationComponent().
 */
package id.co.brasaren.base.layout.component

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import androidx.activity.result.ActivityResultLauncher
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.utils.getNavigationComponent

abstract class BrasarenNavigationComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentView(context, attrs, defStyleAttr) {

    /**
     * Created on first access, not when the view is constructed.
     */
    protected val navigation by lazy { getNavigationComponent().navigationMapper }

    protected open fun openActivity(
        direction: String,
        params: Bundle? = null,
        startOptions: StartOptions = StartOptions()
    ) {
        navigation.launchInternalRoute(context, direction, params, startOptions)
    }

    protected open fun openActivityWithLauncher(
        launcher: ActivityResultLauncher<Intent>,
        direction: String,
        params: Bundle? = null,
        startOptions: StartOptions = StartOptions()
    ) {
        // Same arguments as openActivity, plus the caller's result launcher.
        navigation.launchInternalRouteWithLauncher(
            context,
            launcher,
            direction,
            params,
            startOptions
        )
    }
}
