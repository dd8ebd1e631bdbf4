/*
 * Binds a type-B profile banner. It sizes the card container to the given banner width at a
 * 3.7272:1 ratio, then fills the background, title, description and a looping-free Lottie icon
 * from a ProfileBannerModelB. The sizing runs at once if the root is already attached; otherwise
 * it runs on the first attach through a listener that removes itself.
 */
package sen.com.user.fragments.profileBanner.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieAnimationView
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import sen.com.user.R
import sen.com.user.fragments.profileBanner.model.BaseProfileBannerModel
import sen.com.user.fragments.profileBanner.model.ProfileBannerModelB

/**
 * bannerWidth becomes the container's fixed width, and its height follows from the ratio.
 */
class ProfileBannerTypeBViewHolder(val v: View, private val bannerWidth: Int) : BaseViewHolder<BaseProfileBannerModel>(v) {
    override fun bind(item: BaseProfileBannerModel) {
        val root = v

        // The banner size can only be applied once the view is attached
        if (ViewCompat.isAttachedToWindow(root)) {
            root.findView(R.id.cvContainer)?.let {
                it.layoutParams = ConstraintLayout.LayoutParams(bannerWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    // With the width fixed, the ratio sets the height to width divided by 3.7272.
                    // For example, a width of 820 px gives a height of about 220 px.
                    dimensionRatio = "3.7272:1"
                }
                it.visibility = View.VISIBLE
            }
        } else {
            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // The listener removes itself first, so the resize runs only on the first
                    // attach and not on every later reattach of a recycled view.
                    root.removeOnAttachStateChangeListener(this)

                    root.findView(R.id.cvContainer)?.let {
                        it.layoutParams = ConstraintLayout.LayoutParams(bannerWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                            dimensionRatio = "3.7272:1"
                        }
                        it.visibility = View.VISIBLE
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        }

        // This cast throws if a model that is not type B is bound here, so the adapter must pick
        // this holder only for TYPE_B items.
        val data = item as ProfileBannerModelB

        // Each background value is applied only if it passes isLargerZero. The 0 defaults in the
        // model therefore leave the container untouched, and when both are set the drawable step
        // runs after the color.
        data.backgroundColor
            .takeIf { it.isLargerZero() }
            ?.let { color ->
                root.findViewById<View>(R.id.vContainer)?.let {
                    it.updateBackgroundColor(color)
                }
            }
        data.background
            .takeIf { it.isLargerZero() }
            ?.let { color ->
                root.findViewById<View>(R.id.vContainer)?.let {
                    it.updateBackgroundDrawable(color)
                }
            }

        root.findTextView(R.id.tvTitle)?.let {
            // title and desc hold string resource ids, so they are resolved through the view's
            // context rather than assigned directly.
            it.text = it.context.getString(data.title)
            it.updateTextColor(data.titleColor)
        }

        root.findTextView(R.id.tvDesc)?.let {
            it.text = it.context.getString(data.desc)
            it.updateTextColor(data.descColor)
        }

        root.findViewById<LottieAnimationView>(R.id.endAnimIcon)?.let {
            // The animation is set and started on every bind, so a recycled holder restarts it.
            it.setAnimation(data.lottieRes)
            it.playAnimation()
        }
    }
}
