package id.co.brasaren.base.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

/**
 * interface of navigation mapper when navigating from one screen to another in the container screen
 */
interface NavigationMapper {
    /**
     * method navigate between feature / module
     * @param context
     * @Nullable @param params can be used to define additional parameter like extra data or title
     * @param direction is route / path page
     */
    fun launchInternalRoute(
        context: Context, direction: String, params: Bundle? = null, startOptions: StartOptions? = StartOptions()
    )

    fun launchInternalRoute(
        context: Context, directions: Array<String>, params: Bundle? = null, startOptions: StartOptions? = StartOptions()
    )

    /**
     * The launcher comes from the caller's registerForActivityResult.
     */
    fun launchInternalRouteWithLauncher(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        direction: String,
        params: Bundle? = null,
        startOptions: StartOptions? = StartOptions()
    )

    /**
     * method navigate between base-feature to feature other or web module
     * @param context
     * @Nullable @param params can be used to define additional parameter like extra data or title
     * @param direction is route / path page
     */
    fun launchExternalRoute(
        context: Context, direction: String,
        params: Bundle? = null, startOptions: StartOptions? = StartOptions()
    )

    /**
     * Both launchExternalRoute overloads default params, so a call with only context and direction
     * matches both and will not compile. Pass params explicitly to pick one.
     */
    fun launchExternalRoute(
        context: Context, direction: String,
        params: Map<String, String>? = mapOf(), startOptions: StartOptions? = StartOptions()
    )

    /**
     * method for check specific route is registered / not on navigation internal
     *
     * @param direction is route / path page
     *
     * @return true (registered on navigation) or false (not registered on navigation)
     */
    fun isDirectionWasRegisteredOnInternalRoute(direction: String): Boolean

    /**
     * method for check specific route is registered / not on navigation external
     *
     * @param direction is route / path page
     *
     * @return true (registered on navigation) or false (not registered on navigation)
     */
    fun isDirectionWasRegisteredOnExternalRoute(direction: String): Boolean
}
