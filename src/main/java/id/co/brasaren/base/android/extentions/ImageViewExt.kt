/*
 * Extension functions that load images into an ImageView through Glide, plus helpers that preload,
 * tint and swap drawables. Each loader takes the same path: when the model is a String (or null)
 * that isGIF accepts, it builds an animated GIF request, otherwise generateBuilder or
 * generateBuilderWithContext builds a Drawable request. It then adds a placeholder, an error
 * drawable, request options or transformations and a disk cache strategy, and finally calls
 * into(this), which starts the request. Loaders with a nullable receiver do nothing when the view
 * is null.
 */
package id.co.brasaren.base.android.extentions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.getPx
import id.co.brasaren.base.style.utils.glideImageGetter.BlurTransformation

fun ImageView?.loadFull(
    imageUri: Any?,
    @DrawableRes placeholderRes: Int? = R.drawable.ic_placeholder_logo
) {
    // A null view returns before any Glide request is built, so calling this through a safe-call
    // chain is harmless.
    if (this == null) return
    val imageUrl = imageUri as? String
    // The check `is String?` is also true for a null model, but isGIF(null) returns false, so null
    // models always fall through to generateBuilder.
    var builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilder(this, imageUri)
    }

    // The builder is reassigned because placeholder returns the builder to keep chaining on; a
    // null placeholderRes leaves the request with no placeholder.
    placeholderRes?.let { placeholder ->
        builder = builder.placeholder(placeholder)
    }

    // DiskCacheStrategy.ALL keeps both the fetched source data and the decoded, transformed result
    // on disk.
    builder
        .error(R.drawable.ic_placeholder_logo_error)
        .apply(RequestOptions())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * Calls that leave out errorRes resolve to the first loadFull, because Kotlin prefers the
 * candidate with fewer unfilled default arguments; this overload is reached only when errorRes is
 * passed.
 */
fun ImageView?.loadFull(
    imageUri: Any?,
    @DrawableRes placeholderRes: Int? = R.drawable.ic_placeholder_logo,
    @DrawableRes errorRes: Int = R.drawable.ic_placeholder_logo_error
) {
    if (this == null) return
    val imageUrl = imageUri as? String
    var builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilder(this, imageUri)
    }

    placeholderRes?.let { placeholder ->
        builder = builder.placeholder(placeholder)
    }

    builder
        .error(errorRes)
        .apply(RequestOptions())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * Unlike loadFull, the receiver is non-null and the request uses DiskCacheStrategy.AUTOMATIC,
 * which lets Glide choose what to cache based on where the data came from.
 */
fun ImageView.load(
    imageUri: Any?,
    @DrawableRes placeholderRes: Int? = R.drawable.ic_placeholder_small,
    @DrawableRes errorRes: Int? = R.drawable.ic_placeholder_logo_error_small
) {
    val imageUrl = imageUri as? String
    var builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilder(this, imageUri)
    }

    placeholderRes?.let { placeholder ->
        builder = builder.placeholder(placeholder)
    }

    builder
        .error(errorRes)
        .apply(RequestOptions())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

/**
 * Glide.with(context) ties the request to the activity or application found from the view's
 * context, rather than to the lifecycle Glide would find from the view itself.
 */
fun ImageView.loadWithContext(
    imageUri: Any?,
    @DrawableRes placeholderRes: Int? = R.drawable.ic_placeholder_small,
    @DrawableRes errorRes: Int = R.drawable.ic_placeholder_logo_error_small
) {
    val imageUrl = imageUri as? String
    var builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this.context)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilderWithContext(this, imageUri)
    }

    placeholderRes?.let { placeholder ->
        builder = builder.placeholder(placeholder)
    }

    builder
        .error(errorRes)
        .apply(RequestOptions())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

fun ImageView.loadWithBlur(
    imageUri: Any?,
    @DrawableRes placeholderRes: Int? = R.drawable.ic_placeholder_small,
    @DrawableRes errorRes: Int = R.drawable.ic_placeholder_logo_error_small
) {
    val imageUrl = imageUri as? String
    var builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilder(this, imageUri)
    }

    placeholderRes?.let { placeholder ->
        builder = builder.placeholder(placeholder)
    }

    builder
        .error(errorRes)
        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

fun ImageView.loadCustom(
    imageUri: Any?,
    @DrawableRes placeholderRes: Int? = R.drawable.ic_placeholder_small,
    @DrawableRes errorRes: Int = R.drawable.ic_placeholder_logo_error_small,
    transform: BitmapTransformation? = null
) {
    val imageUrl = imageUri as? String
    var builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilder(this, imageUri)
    }

    placeholderRes?.let { placeholder ->
        builder = builder.placeholder(placeholder)
    }

    // The error drawable and empty options are set before the optional transformation is
    // considered.
    val glide = builder
        .error(errorRes)
        .apply(RequestOptions())

    if (transform != null) {
        glide.transform(transform)
    }

    glide
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

fun ImageView.load(
    imageUri: Any?,
    width: Int,
    height: Int,
    @DrawableRes placeholderRes: Int? = R.drawable.ic_placeholder_small,
    @DrawableRes errorRes: Int = R.drawable.ic_placeholder_logo_error_small
) {
    val imageUrl = imageUri as? String
    var builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilder(this, imageUri)
    }

    placeholderRes?.let { placeholder ->
        builder = builder.placeholder(placeholder)
    }

    // override makes Glide decode at width by height pixels, and centerCrop scales and crops the
    // image to fill that box.
    builder
        .error(errorRes)
        .apply(
            RequestOptions()
                .override(width, height)
                .centerCrop()
        )
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

fun ImageView.loadRoundedCorner(
    imageUri: Any?,
    corner: Int = 4,
    @DrawableRes errorRes: Int = R.drawable.ic_placeholder_logo_error_small
) {
    val imageUrl = imageUri as? String
    val builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilder(this, imageUri)
    }

    // The placeholder here is fixed and cannot be turned off by the caller. MultiTransformation
    // runs CenterCrop before RoundedCorners, so the corners are cut on the already-cropped bounds.
    builder
        .placeholder(R.drawable.ic_placeholder_small)
        .error(errorRes)
        .apply(RequestOptions())
        .transform(MultiTransformation(CenterCrop(), RoundedCorners(Math.max(corner.getPx(), 1))))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

fun ImageView.loadRoundedCorner(
    imageUri: Any?,
    width: Int,
    height: Int,
    corner: Int = 4,
    @DrawableRes errorRes: Int = R.drawable.ic_placeholder_logo_error_small
) {
    val imageUrl = imageUri as? String
    val builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilder(this, imageUri)
    }

    // The transform call comes after the options that already include centerCrop, so the image is
    // decoded at width by height and then cropped and rounded.
    builder
        .placeholder(R.drawable.ic_placeholder_small)
        .error(errorRes)
        .apply(
            RequestOptions()
                .override(width, height)
                .centerCrop()
        )
        .transform(MultiTransformation(CenterCrop(), RoundedCorners(Math.max(corner.getPx(), 1))))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * Arguments are passed by position as errorRes then placeholderRes; with showPlaceholder false the
 * placeholder is null, so none is set.
 */
fun ImageView.loadLong(imageUri: Any?, showPlaceholder: Boolean) {
    loadLong(
        imageUri,
        R.drawable.ic_placeholder_error_long,
        if (showPlaceholder) R.drawable.ic_placeholder_long else null
    )
}

fun ImageView.loadLong(
    imageUri: Any?,
    @DrawableRes errorRes: Int = R.drawable.ic_placeholder_error_long,
    @DrawableRes placeholderRes: Int? = R.drawable.ic_placeholder_long
) {
    // A null model returns before any request is built, so the view keeps whatever image it
    // already had and shows neither placeholder nor error drawable.
    if (imageUri == null) return
    val imageUrl = imageUri as? String
    // Here the check is `is String`, which smart-casts imageUri so isGIF receives it directly.
    var builder = if (imageUri is String && isGIF(imageUri)) {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilder(this, imageUri)
    }

    placeholderRes?.let { placeholder ->
        builder = builder.placeholder(placeholder)
    }

    builder
        .error(errorRes)
        .apply(RequestOptions())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * CircleCrop is applied after decoding at the overridden size, so the circle is cut from the
 * centre-cropped width by height bitmap.
 */
fun ImageView?.loadCircle(
    imageUri: Any?,
    width: Int,
    height: Int,
    @DrawableRes errorRes: Int = R.drawable.ic_placeholder_logo_error,
    @DrawableRes placeholderRes: Int = R.drawable.ic_placeholder_small
) {
    if (this == null) return

    val imageUrl = imageUri as? String
    val builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilder(this, imageUri)
    }

    builder
        .placeholder(placeholderRes)
        .error(errorRes)
        .apply(
            RequestOptions()
                .override(width, height)
                .centerCrop()
        )
        .transform(CircleCrop())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

/**
 * For an AppCompatImageView receiver Kotlin picks this overload over the ImageView one because its
 * receiver type is more specific; the request it builds is the same.
 */
fun AppCompatImageView?.loadCircle(
    imageUri: Any?,
    @DrawableRes errorRes: Int = R.drawable.ic_placeholder_logo_error,
    @DrawableRes placeholderRes: Int = R.drawable.ic_placeholder_small
) {
    if (this == null) return

    val imageUrl = imageUri as? String
    val builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilder(this, imageUri)
    }

    builder
        .placeholder(placeholderRes)
        .error(errorRes)
        .apply(RequestOptions())
        .transform(CircleCrop())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

/**
 * The placeholder and error drawables are non-null here, so both are always set on the request.
 */
fun ImageView?.loadCircle(
    imageUri: Any?,
    @DrawableRes errorRes: Int = R.drawable.ic_placeholder_logo_error,
    @DrawableRes placeholderRes: Int = R.drawable.ic_placeholder_small
) {
    if (this == null) return

    val imageUrl = imageUri as? String
    val builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilder(this, imageUri)
    }

    builder
        .placeholder(placeholderRes)
        .error(errorRes)
        .apply(RequestOptions())
        .transform(CircleCrop())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

/**
 * Same circular request as loadCircle, but both branches start Glide from the view's context
 * instead of the view.
 */
fun ImageView?.loadCircleWithContext(
    imageUri: Any?,
    @DrawableRes errorRes: Int = R.drawable.ic_placeholder_logo_error,
    @DrawableRes placeholderRes: Int = R.drawable.ic_placeholder_small
) {
    if (this == null) return

    val imageUrl = imageUri as? String
    val builder = if ((imageUri is String?) && isGIF(imageUrl)) {
        Glide.with(this.context)
            .asGif()
            .load(imageUrl)
    } else {
        generateBuilderWithContext(this, imageUri)
    }

    builder
        .placeholder(placeholderRes)
        .error(errorRes)
        .apply(RequestOptions())
        .transform(CircleCrop())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

// Non-empty string URLs are loaded with a custom cache key
private fun generateBuilder(view: View, imageUri: Any?): RequestBuilder<Drawable> {
    // An empty string is passed to Glide as is, as are null and non-String models such as resource
    // ids or files.
    return if (imageUri is String && imageUri.isNotEmpty()) {
        Glide.with(view)
            .load(GlideUrlCustomCacheKey(imageUri))
    } else {
        Glide.with(view)
            .load(imageUri)
    }
}

/**
 * Same choice of model as generateBuilder, but Glide is started from the view's context, which
 * loadWithContext and loadCircleWithContext depend on.
 */
private fun generateBuilderWithContext(view: View, imageUri: Any?): RequestBuilder<Drawable> {
    return if (imageUri is String && imageUri.isNotEmpty()) {
        Glide.with(view.context)
            .load(GlideUrlCustomCacheKey(imageUri))
    } else {
        Glide.with(view.context)
            .load(imageUri)
    }
}

/**
 * preload fetches and caches the image with no target view; the model is passed as given, not
 * wrapped as generateBuilder does, and a null model starts nothing.
 */
fun cacheImage(context: Context, imageUri: Any?) {
    if (imageUri != null) {
        Glide.with(context)
            .load(imageUri)
            .preload()
    }
}

/**
 * The color resource is resolved against the view's context, and ColorStateList.valueOf applies
 * that one color to every view state.
 */
fun ImageView?.updateTint(@ColorRes colorRes: Int) {
    if (this == null) return
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes))
    )
}

/**
 * Takes a resolved color value, not a resource id, so it skips the ContextCompat lookup that
 * updateTint does.
 */
fun ImageView?.updateTintColor(color: Int) {
    if (this == null) return
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(color)
    )
}

/**
 * The drawable is looked up through the view's context before it is set.
 */
fun ImageView?.updateDrawable(@DrawableRes drawableRes: Int) {
    if (this == null) return
    this.setImageDrawable(ContextCompat.getDrawable(this.context, drawableRes))
}

fun ImageView?.updateDrawable(drawable: Drawable?) {
    if (this == null) return
    this.setImageDrawable(drawable)
}

/**
 * Any non-empty string containing ".gif" counts, so "a/photo.gif?w=10" returns true; the match is
 * case-sensitive, so "photo.GIF" returns false, and null or an empty string returns false.
 */
fun isGIF(url: String?): Boolean {
    return url?.isNotEmpty() == true && url.contains(".gif")
}

/**
 * The lambda is run once, right away, to get the model; the request sets no placeholder, error
 * drawable or cache strategy, so Glide's defaults apply.
 */
fun ImageView?.loadImage(load: () -> Any?) {
    if (this == null) return
    Glide.with(this)
        .load(load.invoke())
        .into(this)
}
