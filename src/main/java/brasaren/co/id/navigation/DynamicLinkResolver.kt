/*
 * Passes view intents that match the one-link host to AppsFlyer and handles the deep link result
 * it reports back. consultDeepLink shows a full-screen loading on a BaseActivity and keeps the
 * context weakly in lastContext. The callback registered in init hides that loading and stops
 * unless the status is FOUND. On FOUND it builds a DeeplinkPayload from the link value and its
 * nested link, then either navigates with lastContext or saves the payload for later. lastContext
 * is the shared state, and it is cleared only after a FOUND result has been processed.
 */
package brasaren.co.id.navigation

import brasaren.co.id.R

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult

import id.co.brasaren.base.android.base.BaseActivity
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.utils.IdleUtils
import id.co.brasaren.base.android.utils.getQueryKeyValueMap
import id.co.brasaren.base.android.utils.weakReference
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.constants.NavigationCenter
import id.co.brasaren.base.navigation.utils.getNavigationComponent
import id.co.brasaren.core.config.local.DeeplinkPayloadHolderImpl
import id.co.brasaren.core.config.model.DeeplinkPayload

import timber.log.Timber

object DynamicLinkResolver {

    /**
     * Weak, so a finished activity is not kept alive while AppsFlyer resolves. consultDeepLinkOnly
     * never sets it, so its result navigates only through a context left by an earlier
     * consultDeepLink; otherwise the payload is saved.
     */
    private var lastContext: Context? by weakReference(null)

    /**
     * Created on first use, the first time being the subscription in init.
     */
    private val appsflyerInstance: AppsFlyerLib by lazy {
        AppsFlyerLib.getInstance()
    }

    // Runs after the delegates above are set up, since subscribing uses appsflyerInstance
    init {
        logD(NavigationCenter.TAG, "init DynamicLinkResolver")
        subscribeDeepLinking()
    }

    private const val PAYLOAD_KEY_HOST = "host"
    private const val PAYLOAD_KEY_LINK = "link"

    private fun logD(tag: String, message: String) {
        val logTag = LogWrapper.tag(tag)
        // The debug text goes through the formatter twice, while logE passes it once.
        val text = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter(message))
        if (hasSetTag(logTag)) {
            // Uses the wrapper's tag when one is registered, otherwise Timber's default tagging.
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, text)
        } else {
            Timber.d(null as Throwable?, text)
        }
    }

    private fun logE(tag: String, message: String, throwable: Throwable) {
        val logTag = LogWrapper.tag(tag)
        val text = cleanPercentageToEscapeFormatter(message)
        if (hasSetTag(logTag)) {
            Timber.tag(LogWrapper.getTAG(logTag)).e(throwable, text)
        } else {
            Timber.e(throwable, text)
        }
    }

    /**
     * Applies the same filter as consultDeepLink but shows no loading and leaves lastContext as it
     * is.
     */
    fun consultDeepLinkOnly(context: Context, intent: Intent) {
        if (!intent.dataString.isNullOrBlank()) {
            val oneLinkHost = context.getString(R.string.ONE_LINK_HOST)
            // The host match ignores case, and `!= false` also passes a null result. ACTION_VIEW
            // is required as well, so a matching link sent with another action is ignored.
            if (intent.dataString?.contains(oneLinkHost, true) != false &&
                intent.action == Intent.ACTION_VIEW
            ) {
                logD(NavigationCenter.TAG, "consultDeepLinkOnly with ${intent.dataString}")
                // Check if it have oneLink deep link.
                appsflyerInstance.performOnDeepLinking(intent, context)
            }
        }
    }

    fun consultDeepLink(context: Context, intent: Intent) {
        if (!intent.dataString.isNullOrBlank()) {
            val oneLinkHost = context.getString(R.string.ONE_LINK_HOST)
            if (intent.dataString?.contains(oneLinkHost, true) != false &&
                intent.action == Intent.ACTION_VIEW
            ) {
                logD(NavigationCenter.TAG, "consultDeepLink with ${intent.dataString}")

                ((context as? BaseActivity?)?.showFullLoading())
                lastContext = context

                // Check if it have oneLink deep link.
                appsflyerInstance.performOnDeepLinking(intent, context)
            }
        }
    }

    /**
     * This method is used to resolve the deep link data.
     * */
    private fun subscribeDeepLinking() {
        // Registered once, so this single callback handles results from both consult methods.
        appsflyerInstance.subscribeForDeepLink { deeplinkResult ->
            // Hide the loading shown by consultDeepLink
            (lastContext as? BaseActivity?)?.hideFullLoading()

            // The early return skips the finally block, so lastContext keeps its value after
            // NOT_FOUND or an error.
            if (checkDeepLinkResultStatus(deeplinkResult)) return@subscribeForDeepLink

            val deepLink = deeplinkResult.deepLink
            // Any exception from building or routing the payload is logged here instead of
            // reaching the callback's caller.
            try {
                logD(NavigationCenter.TAG, "The DeepLink data is: $deepLink")
                processDeeplinkValue(deepLink)
            } catch (e: Exception) {
                logE(NavigationCenter.TAG, "DeepLink data came back null", e)
            } finally {
                lastContext = null // Reset the weak ref
            }
        }
    }

    /**
     * Returns true to mean stop: FOUND gives false, NOT_FOUND and every other status give true,
     * and other statuses also log the error.
     */
    private fun checkDeepLinkResultStatus(deeplinkResult: DeepLinkResult): Boolean {
        return when (deeplinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                logD(NavigationCenter.TAG, "Deep link found")
                false
            }
            DeepLinkResult.Status.NOT_FOUND -> {
                logD(NavigationCenter.TAG, "Deep link not found")
                true
            }
            else -> {
                logD(NavigationCenter.TAG, deeplinkResult.error.toString())
                true
            }
        }
    }

    private fun processDeeplinkValue(deepLinkObj: DeepLink) {
        //this is extracted content in oneLink that NOT WITHIN URL,
        // for payload that within URL, it will be taken inside "link"
        val deepLinkValue = deepLinkObj.deepLinkValue
        if (!deepLinkValue.isNullOrBlank()) {
            // The host comes from the "host" payload key only when the value is not a valid URL;
            // otherwise the URI's own host replaces it.
            var host = deepLinkObj.getStringValue(PAYLOAD_KEY_HOST).orEmpty()
            var deepLinkPayload = deepLinkValue
            val mapOfParamsDeeplink = mutableMapOf<String, String>()
            if (URLUtil.isValidUrl(deepLinkValue)) {
                // query parameters of the nested "link" are appended to the deep link value
                val uri = Uri.parse(deepLinkValue)
                val incrementalUri = uri.buildUpon()
                host = uri.host.orEmpty()
                mapOfParamsDeeplink.putAll(uri.getQueryKeyValueMap().orEmpty())
                val deeplinkInsideDeeplinkValue =
                    deepLinkObj.getStringValue(PAYLOAD_KEY_LINK)
                if (!deeplinkInsideDeeplinkValue.isNullOrBlank()) {
                    val deeplinkInsideDeeplinkUri =
                        Uri.parse(deeplinkInsideDeeplinkValue)
                    // Added after the value's own entries, so on equal keys the nested link's
                    // entries overwrite them.
                    mapOfParamsDeeplink.putAll(
                        deeplinkInsideDeeplinkUri.getQueryKeyValueMap().orEmpty()
                    )
                    val deepLinkInsideDeeplinkUriParametersName =
                        deeplinkInsideDeeplinkUri.queryParameterNames
                    for (name in deepLinkInsideDeeplinkUriParametersName) {
                        incrementalUri.appendQueryParameter(
                            name,
                            deeplinkInsideDeeplinkUri.getQueryParameter(name)
                        )
                    }
                }
                deepLinkPayload = incrementalUri.build().toString()
            }

            // A null isDeferred counts as not deferred.
            val isDeferred = deepLinkObj.isDeferred.orDefault(false)

            // The arguments are positional, so their order must match the DeeplinkPayload
            // constructor.
            val payload = DeeplinkPayload(
                host,
                deepLinkPayload,
                mapOfParamsDeeplink,
                isDeferred, // check if its was a defer link or not
                deepLinkValue
            )

            processDeepLinkPayload(payload, mapOfParamsDeeplink)
        }
    }

    /**
     * Without a valid session the payload is saved. With a session and a live context it
     * navigates. With a session but no context it saves.
     */
    private fun processDeepLinkPayload(
        payload: DeeplinkPayload,
        mapOfParamsDeeplink: Map<String, String>
    ) {
        if (!IdleUtils.isValidSession()) {
            // without a valid session don't navigate, just keep the deeplink value
            DeeplinkPayloadHolderImpl.saveDeeplinkPayload(payload)
        } else {
            val ctx = lastContext
            if (ctx != null) {
                // A blank deeplinkValue with a live context neither navigates nor saves the
                // payload.
                if (payload.deeplinkValue.isNotBlank()) {
                    getNavigationComponent(ctx).navigationMapper
                        .launchExternalRoute(ctx, payload.route, mapOfParamsDeeplink)
                }
            } else {
                DeeplinkPayloadHolderImpl.saveDeeplinkPayload(payload)
            }
        }
    }
}
