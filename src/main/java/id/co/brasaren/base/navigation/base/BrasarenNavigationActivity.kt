/*
 * Base activity that ties navigation to an idle-session timer. Each resume initializes IdleUtils.
 * If the session is still valid, it restarts the foreground timer through onUserInteraction;
 * otherwise it runs onIdleTimeout. Each pause starts background idle tracking, and a timeout stops
 * both timers and routes to PIN verification. Routing path segments come from a "paths"
 * string-array extra first, then from the intent's data URI.
 */
package id.co.brasaren.base.navigation.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import id.co.brasaren.base.android.base.BaseActivity
import id.co.brasaren.base.android.utils.IdleUtils
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.base.navigation.utils.getNavigationComponent

/**
 * Abstract base activity for brasaren navigation with idle timeout handling
 */
abstract class BrasarenNavigationActivity : BaseActivity() {
    /**
     * Resolved only on first access, so the navigation component is not fetched until something
     * navigates.
     */
    val navigation by lazy {
        getNavigationComponent().navigationMapper
    }

    override fun onResume() {
        super.onResume()
        IdleUtils.init(countTimer())
        // The validity check runs right after init, so a session that lapsed while paused leads to
        // onIdleTimeout instead of a fresh timer.
        if (IdleUtils.isValidSession()) {
            onUserInteraction()
        } else {
            onIdleTimeout()
        }
    }

    override fun onPause() {
        super.onPause()
        IdleUtils.startBackgroundIdle()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every user interaction restarts the foreground timer; the first callback does nothing
        // and the second triggers onIdleTimeout.
        IdleUtils.startForegroundIdle({
        }, {
            onIdleTimeout()
        })
    }

    override fun onIdleTimeout() {
        // Both timers are stopped before navigating so neither can call onIdleTimeout again.
        IdleUtils.stopBackgroundIdle()
        IdleUtils.stopForegroundIdle()
        // The route name and the timeout-mode bundle are what the PIN screen receives from this
        // activity.
        openActivity("verify_pin", BundleAuth.timeOutMode)
    }

    /**
     * Delegates to the navigation mapper with this activity as context; startOptions defaults to a
     * new StartOptions instead of null.
     */
    open fun openActivity(
        direction: String,
        params: Bundle? = null,
        startOptions: StartOptions? = StartOptions()
    ) {
        navigation.launchInternalRoute(
            context = this,
            direction = direction,
            params = params,
            startOptions = startOptions
        )
    }

    open fun openActivityWithLauncher(
        direction: String,
        launcher: ActivityResultLauncher<Intent>,
        params: Bundle? = null,
        startOptions: StartOptions? = StartOptions()
    ) {
        navigation.launchInternalRouteWithLauncher(
            context = this,
            launcher = launcher,
            direction = direction,
            params = params,
            startOptions = startOptions
        )
    }

    /**
     * Array index n pairs with URI segment n-1. For example, paths ["x","a","b"] gives "a" here,
     * and with no extra, a URI path /a/b also gives "a"; any missing value yields "".
     */
    protected open fun getFirstPathSegment() = intent.getStringArrayExtra("paths")?.takeIf {
        it.size >= 2
    }?.get(1) ?: intent.data?.let {
        if (it.pathSegments.size == 0) {
            ""
        } else {
            it.pathSegments.get(0) ?: ""
        }
    } ?: ""

    protected open fun getSecondPathSegment() = intent.getStringArrayExtra("paths")?.takeIf {
        it.size >= 3
    }?.get(2) ?: intent.data?.run {
        val _uri = this
        if (_uri == Uri.EMPTY) {
            return@run ""
        } else if (_uri.pathSegments.isEmpty() || _uri.pathSegments.size < 2) {
            return@run ""
        }
        return@run _uri.pathSegments.get(1) ?: ""
    } ?: ""

    protected open fun getThirdPathSegment() = intent.getStringArrayExtra("paths")?.takeIf {
        it.size >= 4
    }?.get(3) ?: intent.data?.run {
        val _uri = this
        if (_uri == Uri.EMPTY) {
            return@run ""
        } else if (_uri.pathSegments.isEmpty() || _uri.pathSegments.size < 3) {
            return@run ""
        }
        return@run _uri.pathSegments.get(2) ?: ""
    } ?: ""

    /**
     * Once the extra is removed, the segment getters read only the intent's data URI.
     */
    protected fun clearRoutingPath() {
        intent.removeExtra("paths")
    }

    override fun onUserNotAuthorized() {}
}
