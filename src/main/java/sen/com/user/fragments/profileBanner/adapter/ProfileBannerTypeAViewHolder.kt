/*
 * Binds a Type A profile banner: it sizes the container to bannerWidth with a fixed aspect ratio,
 * then applies the model's background, logo and description. The sizing runs at once when the view
 * is attached to a window, or is deferred to a one-shot attach listener otherwise.
 */
package sen.com.user.fragments.profileBanner.adapter

import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import sen.com.user.R
import sen.com.user.fragments.profileBanner.model.BaseProfileBannerModel
import sen.com.user.fragments.profileBanner.model.ProfileBannerModelA

class ProfileBannerTypeAViewHolder(val v: View, private val bannerWidth: Int) : BaseViewHolder<BaseProfileBannerModel>(v) {
    override fun bind(item: BaseProfileBannerModel) {
        // Both branches apply the same sizing, width bannerWidth with ratio 3.7272:1, so a width
        // of 984 corresponds to about 264 tall (984 / 3.7272).
        if (ViewCompat.isAttachedToWindow(v)) {
            v.findView(R.id.cvContainer)?.apply {
                layoutParams = ConstraintLayout.LayoutParams(bannerWidth, WRAP_CONTENT).apply {
                    dimensionRatio = "3.7272:1"
                }
                visibility = VISIBLE
            }
        } else {
            v.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        // Removes itself first, so the sizing runs once per registration rather
                        // than on every later attach.
                        v.removeOnAttachStateChangeListener(this)
                        v.findView(R.id.cvContainer)?.apply {
                            layoutParams = ConstraintLayout.LayoutParams(bannerWidth, WRAP_CONTENT).apply {
                                dimensionRatio = "3.7272:1"
                            }
                            visibility = VISIBLE
                        }
                    }

                    override fun onViewDetachedFromWindow(view: View) {
                    }
                }
            )
        }

        (item as ProfileBannerModelA).run {
            // The cast above throws for any other model type, and the adapter creates this holder
            // only for TYPE_A. Color and drawable are each skipped unless isLargerZero holds, and
            // when both apply the drawable is set after the color.
            if (backgroundColor.isLargerZero()) {
                v.findViewById<View>(R.id.vContainer)?.updateBackgroundColor(backgroundColor)
            }

            if (background.isLargerZero()) {
                v.findViewById<View>(R.id.vContainer)?.updateBackgroundDrawable(background)
            }

            // getDrawable resolves logo immediately and throws for an id that names no drawable;
            // ic_logo_prime is passed for both remaining arguments.
            v.findImageView(R.id.ivLogo)?.loadFull(
                ContextCompat.getDrawable(
                    v.context,
                    logo
                ),
                R.drawable.ic_logo_prime,
                R.drawable.ic_logo_prime
            )

            v.findTextView(R.id.tvDesc)?.run {
                // desc and descColor are resource ids, resolved against the text view's own
                // context.
                text = context.getString(desc)
                updateTextColor(descColor)
            }
        }
    }
}
