/*
 * Builds spotlight overlays for activities and fragments. The SpotlightView helpers configure one
 * overlay and call show() right away. The ...New helpers instead configure a SpotlightViewNew and
 * pass it to SpotlightQueue.addToQueue without showing it. Fragment helpers forward to the hosting
 * activity, so a detached fragment (activity null) does nothing and gets null back. Each call
 * builds a new view, and items, tags and listeners reach it only through the chained builder
 * calls.
 */
package id.co.brasaren.base.layout.extentions

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightQueue
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightView
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightViewNew

/* Extension helper to create spotlight */
fun Activity.spotlight(
    item: SpotlightItem,
    requireClick: Boolean = false,
    closeListener: ((View?) -> Unit)? = null
) {
    SpotlightView(this)
        .addItem(item)
        .withDismissListener(closeListener)
        .show()
}

fun Activity.multipleSpotlight(
    items: List<SpotlightItem>,
    closeListener: ((View?) -> Unit)? = null
) {
    SpotlightView(this)
        .addItems(items)
        .withDismissListener(closeListener)
        .show()
}

fun Activity.multipleSpotlight(
    items: List<SpotlightItem>,
    enableDismissOnOutsideTouch: Boolean,
    closeListener: ((View?) -> Unit)? = null
) {
    SpotlightView(this)
        .addItems(items)
        .enableDismissOnOutsideTouch(enableDismissOnOutsideTouch)
        .withDismissListener(closeListener)
        .show()
}

fun Activity.multipleSpotlightWithTag(
    items: List<SpotlightItem>,
    enableDismissOnOutsideTouch: Boolean,
    closeListener: ((View?) -> Unit)? = null,
    tag: String = "",
    showStep: Boolean = true
) {
    // Unlike the other builders, this one sets the tag and the forced-step flag before adding
    // items, then sets outside-touch dismissal and the dismiss listener.
    SpotlightView(this)
        .withCustomTag(tag)
        .withShowForceStep(showStep)
        .addItems(items)
        .enableDismissOnOutsideTouch(enableDismissOnOutsideTouch)
        .withDismissListener(closeListener)
        .show()
}

/**
 * A call with only items and closeListener resolves to the two-parameter overload above, because
 * Kotlin prefers candidates that need no default arguments. This overload is reached only when
 * updateListener is passed or named.
 */
fun Activity.multipleSpotlight(
    items: List<SpotlightItem>,
    closeListener: ((View?) -> Unit)? = null,
    updateListener: ((View?, SpotlightItem?) -> Unit) ?= null
) {
    SpotlightView(this)
        .addItems(items)
        .withDismissListener(closeListener)
        .withUpdateListener(updateListener)
        .show()
}

/**
 * asList wraps the array in a list view backed by it, then the same builder steps as the list
 * overload run.
 */
fun Activity.multipleSpotlight(
    items: Array<SpotlightItem>,
    closeListener: ((View?) -> Unit)? = null
) {
    SpotlightView(this)
        .addItems(items.asList())
        .withDismissListener(closeListener)
        .show()
}

fun Fragment.multipleSpotlight(
    items: List<SpotlightItem>,
    closeListener: ((View?) -> Unit) ?= null
): Unit? {
    // Resolves to the two-parameter Activity overload, not the updateListener one. Returns Unit
    // when attached and null when the fragment has no activity.
    return activity?.multipleSpotlight(items, closeListener)
}

fun Fragment.multipleSpotlight(
    items: List<SpotlightItem>,
    enableDismissOnOutsideTouch: Boolean,
    closeListener: ((View?) -> Unit)? = null
): Unit? {
    return activity?.multipleSpotlight(items, enableDismissOnOutsideTouch, closeListener)
}

fun Fragment.multipleSpotlightWithTag(
    items: List<SpotlightItem>,
    enableDismissOnOutsideTouch: Boolean = true,
    closeListener: ((View?) -> Unit)? = null,
    tag: String = "",
    showStep: Boolean = true
): Unit? {
    return activity?.multipleSpotlightWithTag(
        items,
        enableDismissOnOutsideTouch,
        closeListener,
        tag,
        showStep
    )
}

fun Fragment.spotlight(
    item: SpotlightItem,
    requireClick: Boolean = false,
    closeListener: ((View?) -> Unit)? = null
) {
    // requireClick is forwarded unchanged. With no activity the whole call is skipped.
    activity?.spotlight(item, requireClick, closeListener)
}

fun Activity.spotlightNew(
    item: SpotlightItem,
    customViewId: Int? = null,
    customTag: String? = null,
    closeListener: ((View?) -> Unit)? = null
) {
    // customViewId is passed as given, including null. A null customTag becomes an empty string
    // through orEmpty.
    val spotLightView = SpotlightViewNew(this, customViewId)
        .addItem(item)
        .withCustomTag(customTag.orEmpty())
        .withDismissListener(closeListener)

    // The view is only queued here, so when it appears depends on SpotlightQueue.
    SpotlightQueue.addToQueue(spotLightView)
}

fun Activity.multipleSpotlightNew(
    items: List<SpotlightItem>,
    customViewId: Int? = null,
    customTag: String? = null,
    closeListener: ((View?) -> Unit)? = null
) {
    val spotlight = SpotlightViewNew(this, customViewId)
        .addItems(items)
        .withCustomTag(customTag.orEmpty())
        .withDismissListener(closeListener)

    // Queued like the single-item variant rather than shown directly.
    SpotlightQueue.addToQueue(spotlight)
}

fun Fragment.spotlight(
    item: SpotlightItem,
    closeListener: ((View?) -> Unit)? = null
) {
    // Fixes requireClick to false, the same as the default of the three-argument overload.
    activity?.spotlight(item, false, closeListener)
}

fun Fragment.spotlightNew(
    item: SpotlightItem,
    customViewId: Int? = null,
    customTag: String? = null,
    closeListener: ((View?) -> Unit)? = null
) {
    activity?.spotlightNew(
        item = item,
        customViewId = customViewId,
        customTag = customTag,
        closeListener = closeListener,
    )
}

fun Fragment.multipleSpotlightNew(
    items: List<SpotlightItem>,
    customViewId: Int? = null,
    customTag: String? = null,
    closeListener: ((View?) -> Unit)? = null
): Unit? {
    // Null when detached, otherwise the Unit from the Activity helper.
    return activity?.multipleSpotlightNew(
        items = items,
        customViewId = customViewId,
        customTag = customTag,
        closeListener = closeListener,
    )
}
