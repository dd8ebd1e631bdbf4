/*
 * Turns string directions into screen launches. Each launch method drops blank input, sends
 * directions that DirectionUtils finds in the internal whitelist to a web-view route, and passes
 * the deferred prefix to DynamicLinkResolver; the launcher variant skips the whitelist and
 * deferred steps. Any other direction is matched against RouterMap entries in declaration order. A
 * matching entry whose lazy class is a Starter opens itself; otherwise the direction is started
 * through the context extension helpers. If that start throws, the error is logged through Timber
 * and AMain is started instead. The array overload builds one intent per direction and starts them
 * all in a single call.
 */
package brasaren.co.id.navigation

import brasaren.co.id.R
import brasaren.co.id.pages.main.AMain
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import id.co.brasaren.base.android.isValidUrlOrNull
import id.co.brasaren.base.android.utils.queryKeyValueMap
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.NavigationMapper
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.base.navigation.constants.NavigationCenter
import id.co.brasaren.base.navigation.constants.WhitelistLink
import id.co.brasaren.base.navigation.utils.BundleUtils
import id.co.brasaren.base.navigation.utils.DirectionUtils
import id.co.brasaren.base.navigation.utils.UriUtils
import id.co.brasaren.base.navigation.utils.generateIntent
import id.co.brasaren.base.navigation.utils.startActivityWithContext
import id.co.brasaren.base.navigation.utils.startActivityWithUri
import timber.log.Timber

class NavigationMapperImpl : NavigationMapper {
    companion object {
        /**
         * The single-direction methods test this with startsWith, while the array overload drops
         * any direction that contains it anywhere, ignoring case.
         */
        const val DEFFERED_PATH = "/Dw86"
        private const val DELIMITTER_SLASH = "/"
    }

    /**
     * Navigate using Uri scheme
     * @param context Activity or fragment context using URI
     */
    override fun launchInternalRoute(context: Context, direction: String, params: Bundle?, startOptions: StartOptions?) {
        // A blank direction returns at once, so nothing is started and nothing is logged.
        if (checkWhenDirectionBlank(direction)) return

        // The whitelist check comes before any routing, so a whitelisted URL opens in the web view
        // even if it would also match a RouterMap route.
        val uri = DirectionUtils.checkIfUrlIsInWhitelist(WhitelistLink.configInternalWhitelist, direction)
        if (uri != null) {
            openWebView(context, uri, startOptions)
            return
        }

        val oneLinkHost = context.getString(R.string.ONE_LINK_HOST)
        val path = if (direction.contains(oneLinkHost)) {
            Uri.parse(direction).path?.let {
                if (it.startsWith(DELIMITTER_SLASH)) {
                    it
                } else {
                    "$DELIMITTER_SLASH$it"
                }
            } ?: direction
        } else ""

        // Only directions on the ONE_LINK_HOST reach this deferred check, because a plain
        // direction has an empty path here.
        if (path.isNotBlank() && path.startsWith(DEFFERED_PATH)) {
            /*  Appending query params to uri for conserving deep link use case */
            val uri = Uri.parse(direction).buildUpon()
                    .apply {
                        // The caller's params are added as query parameters so the resolver
                        // receives them inside the URI rather than in a bundle.
                        params?.keySet()?.forEach {
                            appendQueryParameter(it, "${params[it]}")
                        }
                    }
                    .build()
            val deepLinkIntent = Intent(Intent.ACTION_VIEW, uri)
            /* Resolve dynamic deeplink */
            DynamicLinkResolver.consultDeepLink(context, deepLinkIntent)
            return
        }

        // For a ONE_LINK_HOST direction, the bundle is built from the URI's own query, so
        // "…/promo?id=5" gives directionToBundle("/promo", {id=5}) and the caller's params are not
        // used. A plain direction keeps the params.
        val bundleParams = if (path.isNotBlank()) {
            val queryBundle = Uri.parse(direction).queryKeyValueMap
                    ?.entries?.map {
                        it.toPair() // convert to Pairs
                    }?.toTypedArray()?.let {
                        bundleOf(*it)
                    }
            BundleUtils.directionToBundle(path, queryBundle)
        } else {
            BundleUtils.directionToBundle(direction, params)
        }
        // The first matching entry wins, so the order of RouterMap.values() decides ties. The raw
        // direction is matched against internalRoute and the extracted path against oneLinkPath.
        // An empty path never matches there because checkOneLinkPath rejects blank input.
        val openActivity = RouterMap.values().firstOrNull { routerMap ->
            DirectionUtils.directionIsInRoute(direction, routerMap.internalRoute) || checkOneLinkPath(routerMap, path)
        }?.getLazyClass()?.value

        // Only the resolved lazy value is tested; an entry whose class does not implement Starter
        // falls through to the direction-based start below.
        if (openActivity != null && openActivity is Starter) {
            openActivity.open(context, bundleParams, startOptions)
        } else {
            // Might not exist in the Starter RouterMap, so open the route by its direction
            try {
                // finishAfterOpen and animate default to false when no StartOptions are given.
                context.startActivityWithContext(
                    direction,
                    bundleParams,
                    startOptions?.finishAfterOpen ?: false,
                    startOptions?.flag,
                    startOptions?.animate ?: false,
                    startOptions?.activityOption
                )
            } catch (e: Exception) {
                // The Timber tag is used only when LogWrapper reports it as set; otherwise the
                // untagged logger is used.
                val logTag = LogWrapper.tag(NavigationCenter.TAG)
                val message = cleanPercentageToEscapeFormatter("startActivity ${e.message}")
                if (hasSetTag(logTag)) {
                    Timber.tag(LogWrapper.getTAG(logTag)).e(e, message)
                } else {
                    Timber.e(e, message)
                }
                // if it failed, use  default intent
                context.startActivity(
                    context.generateIntent(AMain::class.java)
                )
            }
        }
    }

    /**
     * Builds the web-view intent without starting it, so the array overload can place it in the
     * intent stack. It falls back to a plain ACTION_VIEW intent when no Starter is registered or
     * when getIntent returns null.
     */
    private fun getIntentFromURL(context: Context, uri: Uri, startOptions: StartOptions?): Intent {
        val uriWithSource = UriUtils.appendUriWithSource(uri)

        // The web-view entry is found by exact equality with "web_view", not by the route matching
        // used for directions.
        val openActivity = RouterMap.values().firstOrNull { routerMap ->
            routerMap.internalRoute == "web_view"
        }?.getLazyClass()?.value

        if (openActivity != null && openActivity is Starter) {
            val bundleParams = Bundle().apply {
                putString("URL", uriWithSource.toString())
            }
            return openActivity.getIntent(context, bundleParams, startOptions) ?: Intent(Intent.ACTION_VIEW, uriWithSource)
        }

        return Intent(Intent.ACTION_VIEW, uriWithSource)
    }

    /**
     * Launches the same web-view route that getIntentFromURL targets, with the source appended by
     * UriUtils. The fallback opens the URI through startActivityWithUri.
     */
    private fun openWebView(context: Context, uri: Uri, startOptions: StartOptions?) {
        val uriWithSource = UriUtils.appendUriWithSource(uri)

        val openActivity = RouterMap.values().firstOrNull { routerMap ->
            routerMap.internalRoute == "web_view"
        }?.getLazyClass()?.value

        if (openActivity != null && openActivity is Starter) {
            val bundleParams = Bundle().apply {
                putString("URL", uriWithSource.toString())
            }
            openActivity.open(context, bundleParams, startOptions)
        } else {
            context.startActivityWithUri(
                uriWithSource.toString(),
                startOptions?.finishAfterOpen ?: false,
                null,
                startOptions?.flag,
                startOptions?.animate ?: false,
                startOptions?.activityOption
            )
        }
    }

    /**
     * Matches internalRoute only. It does no whitelist, ONE_LINK_HOST or deferred-path handling,
     * so such directions go straight to RouterMap or to the generated intent.
     */
    override fun launchInternalRouteWithLauncher(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        direction: String,
        params: Bundle?,
        startOptions: StartOptions?
    ) {
        if (checkWhenDirectionBlank(direction)) return

        val bundleParams = BundleUtils.directionToBundle(direction, params)
        val openActivity = RouterMap.values().firstOrNull{ routerMap ->
            DirectionUtils.directionIsInRoute(direction, routerMap.internalRoute)
        }?.getLazyClass()?.value

        if (openActivity != null && openActivity is Starter) {
            openActivity.openWithResult(context, launcher, bundleParams, startOptions)
        } else {
            // Might not exist in the Starter RouterMap, so open the route by its direction
            val intent = context.generateIntent(direction, bundleParams)
            // Assigning flags replaces any flags the generated intent already had. NO_ANIMATION is
            // added after that, so the replacement cannot remove it.
            startOptions?.apply {
                flag?.let {
                    intent.flags = it
                }
                if(!animate) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
            }

            // The launcher delivers the result to the registration that created it; activityOption
            // may be null.
            launcher.launch(intent, startOptions?.activityOption)
        }
    }

    /**
     * Launch one or more internal routes using Uri scheme
     */
    override fun launchInternalRoute(context: Context, directions: Array<String>, params: Bundle?, startOptions: StartOptions?) {
        // delete empty and deferred direction
        val filteredDirection = directions.filter {
            // Blank directions are removed first, then deferred ones, so neither produces an
            // intent.
            it.isNotBlank()
        }.filter {
            !it.contains(DEFFERED_PATH, ignoreCase = true)
        }

        val oneLinkHost = context.getString(R.string.ONE_LINK_HOST)
        // A ONE_LINK_HOST direction is replaced by its path, so the whitelist check, the bundle
        // and route matching all see "/promo" instead of the full URL.
        val oneLinkDirection = filteredDirection.map {
            if (it.contains(oneLinkHost)) {
                Uri.parse(it).path?.let { path ->
                    if (path.startsWith(DELIMITTER_SLASH)) {
                        path
                    } else {
                        "$DELIMITTER_SLASH$path"
                    }
                } ?: it
            } else it
        }

        // The intents keep the input order, which matters because startActivities shows the last
        // intent and puts the earlier ones beneath it in the back stack.
        val intents = oneLinkDirection.map { direction ->
            val uri = DirectionUtils.checkIfUrlIsInWhitelist(WhitelistLink.configInternalWhitelist, direction)
            if (uri == null) {
                val bundleParams = BundleUtils.directionToBundle(direction, params)
                val openActivity = RouterMap.values().firstOrNull{ routerMap ->
                    val isFound = DirectionUtils.directionIsInRoute(direction, routerMap.internalRoute) || checkOneLinkPath(routerMap, direction)
                    if (isFound) {
                        val logTag = LogWrapper.tag(NavigationCenter.TAG)
                        val message = cleanPercentageToEscapeFormatter(
                            cleanPercentageToEscapeFormatter("Direction $direction is Found in Internal Route")
                        )
                        if (hasSetTag(logTag)) {
                            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
                        } else {
                            Timber.d(null as Throwable?, message)
                        }
                    }
                    isFound
                }?.getLazyClass()?.value

                // Each Starter intent is built with a default StartOptions.
                val starterIntent = if (openActivity != null && openActivity is Starter) {
                    openActivity.getIntent(context, bundleParams, StartOptions())
                } else null

                // With no Starter intent, a valid URL is used as it is; any other text gets the
                // base_scheme resource as a prefix, for example "promo/detail" becomes
                // "<scheme>://promo/detail".
                starterIntent ?: Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        direction.isValidUrlOrNull()?.toURI()?.toString()
                            ?: "${context.getString(R.string.base_scheme)}://$direction"
                    )
                )
            } else {
                getIntentFromURL(context, uri, startOptions)
            }
        }
        // When filtering leaves nothing, no activity is started and nothing is logged.
        if (intents.isNotEmpty()) {
            val logTag = LogWrapper.tag(NavigationCenter.TAG)
            val message = cleanPercentageToEscapeFormatter(
                cleanPercentageToEscapeFormatter("startActivities with ${intents.size} intents")
            )
            if (hasSetTag(logTag)) {
                Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
            } else {
                Timber.d(null as Throwable?, message)
            }
            try {
                // The whole batch is started in one call, so a failure replaces the entire stack
                // with AMain alone.
                context.startActivities(intents.toTypedArray())
            } catch (e: Exception) {
                val errorTag = LogWrapper.tag(NavigationCenter.TAG)
                val errorMessage = cleanPercentageToEscapeFormatter("startActivity ${e.message}")
                if (hasSetTag(errorTag)) {
                    Timber.tag(LogWrapper.getTAG(errorTag)).e(e, errorMessage)
                } else {
                    Timber.e(e, errorMessage)
                }
                // if it failed, use  default intent
                context.startActivity(
                    context.generateIntent(AMain::class.java)
                )
            }
        }
    }

    /**
     * Navigate using Uri and External Route scheme
     * @param context Activity or fragment context using URI
     */
    override fun launchExternalRoute(context: Context, direction: String, params: Map<String, String>?, startOptions: StartOptions?) {
        // Each map entry becomes a String extra; a null map gives a null bundle, which the Bundle
        // overload accepts.
        val bundle = params?.let { p ->
            bundleOf(*p.toList().toTypedArray())
        }
        launchExternalRoute(context, direction, bundle, startOptions)
    }

    override fun launchExternalRoute(context: Context, direction: String, params: Bundle?, startOptions: StartOptions?) {
        if (checkWhenDirectionBlank(direction)) return

        val uri = DirectionUtils.checkIfUrlIsInWhitelist(WhitelistLink.configInternalWhitelist, direction)
        if (uri != null) {
            openWebView(context, uri, startOptions)
            return
        }

        // Unlike the internal variant, the deferred prefix is checked on the raw direction, with
        // no ONE_LINK_HOST path extraction.
        if (direction.startsWith(DEFFERED_PATH)) {
            /*  Appending query params to uri for conserving deep link use case */
            val uri = Uri.parse(direction).buildUpon()
                    .apply {
                        params?.keySet()?.forEach {
                            appendQueryParameter(it, "${params[it]}")
                        }
                    }
                    .build()

            val deepLinkIntent = Intent(Intent.ACTION_VIEW, uri)
            /* Resolve dynamic deeplink */
            DynamicLinkResolver.consultDeepLink(context, deepLinkIntent)
            return
        }

        val bundleParams = BundleUtils.directionToBundle(direction, params)
        // Matches externalRoute, and checks the whole direction (not an extracted path) against
        // the one-link paths.
        val openActivity = RouterMap.values().firstOrNull{ routerMap ->
            val isFound = DirectionUtils.directionIsInRoute(direction, routerMap.externalRoute) || checkOneLinkPath(routerMap, direction)
            if (isFound) {
                val logTag = LogWrapper.tag(NavigationCenter.TAG)
                val message = cleanPercentageToEscapeFormatter(
                    cleanPercentageToEscapeFormatter("Direction $direction is Found in External Route")
                )
                if (hasSetTag(logTag)) {
                    Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
                } else {
                    Timber.d(null as Throwable?, message)
                }
            }
            isFound
        }?.getLazyClass()?.value

        if (openActivity != null && openActivity is Starter) {
            openActivity.open(context, bundleParams, startOptions)
        } else {
            // Might not exist in the Starter RouterMap, so open the route by its direction
            try {
                context.startActivityWithContext(
                    direction,
                    bundleParams,
                    startOptions?.finishAfterOpen ?: false,
                    startOptions?.flag,
                    startOptions?.animate ?: false,
                    startOptions?.activityOption
                )
            } catch (e: Exception) {
                val logTag = LogWrapper.tag(NavigationCenter.TAG)
                val message = cleanPercentageToEscapeFormatter("startActivity ${e.message}")
                if (hasSetTag(logTag)) {
                    Timber.tag(LogWrapper.getTAG(logTag)).e(e, message)
                } else {
                    Timber.e(e, message)
                }
                // if it failed, use  default intent
                context.startActivity(
                    context.generateIntent(AMain::class.java)
                )
            }
        }
    }

    /**
     * Matches when any non-blank entry appears inside the direction, ignoring case; for example
     * "/PROMO/detail" matches an entry "/promo". Blank entries are skipped because contains("") is
     * always true and would match every direction.
     */
    private fun checkOneLinkPath(routerMap: RouterMap, direction: String): Boolean {
        val oneLinkPathList = routerMap.oneLinkPath
        if (oneLinkPathList.isNotEmpty() && direction.isNotBlank()) {
            return oneLinkPathList.any {
                it.isNotBlank() && direction.contains(it, ignoreCase = true)
            }
        }
        return false
    }

    /**
     * Only whitespace counts as blank here; no null case exists because the parameter is non-null.
     */
    private fun checkWhenDirectionBlank(direction: String) = direction.isBlank()

    /**
     * The route list is rebuilt from RouterMap.values() on every call rather than cached.
     */
    private fun getAllRegisteredInternalRoutePage() = RouterMap.values().map { it.internalRoute }

    private fun getAllRegisteredExternalRoutePage() = RouterMap.values().map { it.externalRoute }

    /**
     * Checks whether the direction is defined as an internal route in RouterMap
     */
    override fun isDirectionWasRegisteredOnInternalRoute(direction: String): Boolean {
        // Uses exact string equality, so a route "home" does not count "home?tab=1" as registered,
        // even though launching may still reach that route through directionIsInRoute.
        return getAllRegisteredInternalRoutePage().contains(direction)
    }

    /**
     * Checks whether the direction is defined as an external route in RouterMap
     */
    override fun isDirectionWasRegisteredOnExternalRoute(direction: String): Boolean {
        // Same exact-equality rule as the internal check, applied to each entry's externalRoute.
        return getAllRegisteredExternalRoutePage().contains(direction)
    }
}
