/*
 * Builds and reads Firebase Dynamic Links for referral sign-up. The configuration fields start
 * with one app's values, and the fluent withCoinApplication and withSocialMediaMetaTag overwrite
 * them, so call those before creating a link. createReferralDynamicLink works in three steps:
 * getDynamicLinkBuilder builds a long link, createDynamicLink appends an ofl fallback, and the
 * result is shortened. getLink reads an incoming link from an intent and maps its path through
 * handleDynamicLink. Failures in either direction are recorded in Crashlytics and reported to
 * onFailed.
 */
package id.co.brasaren.base.navigation.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.DynamicLink as FirebaseDynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink

class DynamicLinksUtils {
    private var applicationId = "YOUR_ANDROID_APP_ID"
    private var referralDomain = "https://referral.app.example"
    /**
     * While this is empty, referralOFL uses the default sign-up URL; withCoinApplication sets it.
     */
    private var refOFLPrefix = ""
    private var iosBundleId = "YOUR_IOS_BUNDLE_ID"
    private var iosAppStoreId = "YOUR_APP_STORE_ID"
    var socialMediaTitle = "Example App"
    var socialMediaDesc = ""
    /**
     * Passed to setMinimumVersion for the Android parameters; withCoinApplication lowers it to 24.
     */
    var minVersionCode = 92
    val errorCommon = "Ada yang salah, cobalah beberapa saat lagi."

    // Fallback link opened when the app is not installed
    private fun referralOFL(referralCode: String): String {
        return if (refOFLPrefix.isEmpty()) "https://login.app.example/sign-up/?referral-code=$referralCode" else "${refOFLPrefix}${referralCode}"
    }

    /**
     * A null argument leaves the current value unchanged, and apply returns this instance for
     * chaining.
     */
    fun withSocialMediaMetaTag(title: String?, description: String?) = apply {
        title?.let { socialMediaTitle = title }
        description?.let { socialMediaDesc = description }
    }

    /**
     * getDynamicLinkBuilder reads these fields only when a link is built, so this must run before
     * createReferralDynamicLink to take effect.
     */
    fun withCoinApplication() = apply {
        applicationId = "YOUR_COIN_ANDROID_APP_ID"
        referralDomain = "https://referral.kripto.app.example"
        refOFLPrefix = "https://kripto.app.example/sign-up/?referral-code="
        iosBundleId = "YOUR_COIN_IOS_BUNDLE_ID"
        iosAppStoreId = "YOUR_COIN_APP_STORE_ID"
        minVersionCode = 24
    }

    /**
     * onSuccess fires only when the intent carries a link that has a non-empty path. With no link, neither
     * callback runs.
     */
    fun getLink(context: Activity, intent: Intent, onSuccess: (DynamicLink) -> Unit, onFailed: (String) -> Unit) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(context) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    // Both listeners are registered with the activity, so the Tasks API drops them
                    // when that activity stops.
                    pendingDynamicLinkData.link?.path?.takeIf { it.isNotEmpty() }?.let {
                        onSuccess(handleDynamicLink(it))
                    }
                }
            }
            .addOnFailureListener(context) { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                onFailed(e.localizedMessage ?: errorCommon)
            }
    }

    private fun handleDynamicLink(deepLink: String): DynamicLink {
        // Drops the leading slash, so "/register/ABC" becomes "register/ABC" and is tagged
        // REGISTER; any path containing "register" anywhere gets that tag. The path is non-empty
        // here because getLink filters out empty paths.
        val path = deepLink.substring(1)
        return if (path.contains("register")) DynamicLink(path, DynamicLinkTag.REGISTER) else DynamicLink(path)
    }

    fun createReferralDynamicLink(
        customDomain: String? = null,
        referralCode: String? = null,
        title: String? = null,
        description: String? = null,
        onSuccess: (String) -> Unit,
        onFailed: (String) -> Unit
    ): Task<ShortDynamicLink> {
        var customLink = customDomain ?: referralDomain
        var ofl: String? = null
        if (referralCode != null) {
            customLink = "$customLink/$referralCode"
            ofl = referralOFL(referralCode)
        }
        val dynamicLink = createDynamicLink(customDomain ?: referralDomain, Uri.parse(customLink), ofl, title, description)

        // The task is also returned so the caller can observe it. onSuccess runs only when the
        // task succeeds with a non-null short link, and onFailed runs only from the failure
        // listener.
        return FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLongLink(dynamicLink.uri)
            .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
            .addOnCompleteListener { result ->
                if(result.isSuccessful) {
                    result.result?.shortLink?.toString()?.let { onSuccess(it) }
                }
            }
            .addOnFailureListener { e->
                FirebaseCrashlytics.getInstance().recordException(e)
                onFailed(e.localizedMessage ?: errorCommon)
            }
    }

    private fun createDynamicLink(domain: String?, deepLink: Uri, ofl: String?, title: String?, description: String?): FirebaseDynamicLink {
        val link = getDynamicLinkBuilder(domain, deepLink, title, description).buildDynamicLink()
        var url = "${link.uri}"
        // The ofl parameter is added as plain text to the long link's existing query, and the
        // result is parsed again as a new long link.
        url = if (ofl != null) "$url&ofl=$ofl" else url
        return FirebaseDynamicLinks
            .getInstance()
            .createDynamicLink()
            .setLongLink(Uri.parse(url))
            .buildDynamicLink()
    }

    /**
     * Forced redirect is enabled, and a null title or description falls back to the social media
     * fields.
     */
    private fun getDynamicLinkBuilder(domain: String?, deepLink: Uri, title: String?, description: String?): FirebaseDynamicLink.Builder {
        return FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(deepLink)
            .setDomainUriPrefix(domain ?: referralDomain)
            .setAndroidParameters(
                FirebaseDynamicLink.AndroidParameters.Builder(applicationId)
                    .setMinimumVersion(minVersionCode)
                    .build()
            )
            .setIosParameters(
                FirebaseDynamicLink.IosParameters.Builder(iosBundleId)
                    .setAppStoreId(iosAppStoreId)
                    .build()
            )
            .setSocialMetaTagParameters(
                FirebaseDynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle(title ?: socialMediaTitle)
                    .setDescription(description ?: socialMediaDesc)
                    .build()
            )
            .setNavigationInfoParameters(
                FirebaseDynamicLink.NavigationInfoParameters.Builder()
                    .setForcedRedirectEnabled(true)
                    .build()
            )
    }
}
