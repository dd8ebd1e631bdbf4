/*
 * A Material Chip whose icon is fetched from a URL through Glide. loadDefault applies the fixed
 * look: a visible icon, the subtract close icon, caption text style, elevation and the chip
 * background colors. setIconUrl loads and circle-crops the image and sets chipIcon from the
 * request listener, using the fallback drawable when loading fails.
 */
package id.co.brasaren.base.style.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.chip.Chip
import id.co.brasaren.base.style.R
import id.co.brasaren.base.style.utils.updateStyle

class GlideChip : Chip {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun loadDefault() {
        this.apply {
            isChipIconVisible = true
            setCloseIconResource(R.drawable.ic_subtract)
            updateStyle(R.style.Caption_Bold)
            isCloseIconVisible = true
            // With no tint, ic_subtract is drawn in its own colors.
            closeIconTint = null
            elevation = 10f
            chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.chat_group_user_chip)
        }
    }

    /**
     * preload() loads the image without a view target, so the image reaches the chip only because
     * both listener callbacks assign chipIcon. Returning true marks each event as handled. The
     * chip itself is returned so calls can be chained.
     */
    fun setIconUrl(url: String?, errDrawable: Drawable?): GlideChip {
        Glide.with(this)
            .setDefaultRequestOptions(
                RequestOptions()
            )
            .load(url)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the icon becomes errDrawable; a null errDrawable leaves the chip
                    // with no icon.
                    chipIcon = errDrawable
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    chipIcon = resource
                    return true
                }
            })
            .preload()
        return this
    }
}
