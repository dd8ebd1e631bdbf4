/*
 * Supplies transaction activities with the shared CoinTransactionComponent and a configurable
 * toolbar. initInjector checks that the Application implements CoinTransactionComponentProvider,
 * then hands its component to the subclass through injectComponent. Subclasses assign the nullable
 * toolbar views and then call setupCustomToolbar, which styles them from showToolbar,
 * showLeftIcon, toolbarColor, toolbarElevation, titleSize and tintColor. The title and subtitle
 * setters hide a view whose text is empty. The shimmer pair swaps the subtitle for a placeholder
 * while it loads.
 */
package id.co.brasaren.coin.feature.transaction.di

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.shimmer.ShimmerFrameLayout
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.layout.customView.Badge
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp

abstract class BaseTransactionActivity : BrasarenActivity() {

    override fun initInjector() {
        // The explicit check fails with a readable message instead of a ClassCastException from
        // the cast below.
        if (application !is CoinTransactionComponentProvider) {
            throw Exception("Make application implement CoinTransactionComponentProvider")
        }

        injectComponent(
            (application as CoinTransactionComponentProvider).provideCoinTransactionComponent()
        )
    }

    /**
     * Every toolbar view is nullable and used only through safe calls, so a layout that lacks one
     * simply skips it.
     */
    protected var toolbarLayout: RelativeLayout? = null
    protected var tvToolbarTitle: TextView? = null
    protected var tvToolbarSubTitle: TextView? = null
    protected var tvToolbarSubTitleShimmer: ShimmerFrameLayout? = null
    protected var ivLeft: ImageView? = null
    protected var vSpacer: View? = null
    protected var toolbarBonusBadge: Badge? = null

    abstract fun injectComponent(component: CoinTransactionComponent)

    protected fun setupCustomToolbar() {
        ViewUtils.visibleOrGone(showToolbar(), toolbarLayout)
        ViewUtils.visibleOrGone(showLeftIcon(), ivLeft)

        toolbarLayout?.setBackgroundColor(ContextCompat.getColor(this, toolbarColor()))
        // Elevation is applied only when toolbarElevation returns a value, and it goes through
        // getDp, so 4 becomes getDp(4f) rather than 4 raw pixels.
        toolbarElevation()?.let { toolbarLayout?.elevation = getDp(it.toFloat()) }

        tvToolbarTitle?.textSize = titleSize().toFloat()
        tvToolbarTitle?.setTextColor(ContextCompat.getColor(this, tintColor()))
        tvToolbarSubTitle?.setTextColor(ContextCompat.getColor(this, tintColor()))
        ivLeft?.updateTint(tintColor())

        ivLeft?.onClick { onBackPressed() }
    }

    protected fun showShimmerSubTitleToolbar() {
        visible(tvToolbarSubTitleShimmer)
        gone(tvToolbarSubTitle, vSpacer)
    }

    protected fun hideShimmerSubTitleToolbar() {
        gone(tvToolbarSubTitleShimmer)
        // The subtitle and its spacer come back only if the subtitle already holds text. With
        // nothing set, both stay gone.
        ViewUtils.visibleOrGone(!tvToolbarSubTitle?.text.isNullOrEmpty(), tvToolbarSubTitle, vSpacer)
    }

    protected fun setTitleToolbar(title: String) {
        ViewUtils.visibleOrGone(title.isNotEmpty(), tvToolbarTitle)
        tvToolbarTitle?.text = title
    }

    protected fun setSubTitleToolbar(subTitle: String?) {
        // vSpacer shares the subtitle's visibility. A null subtitle is written as an empty string,
        // which leaves both hidden.
        ViewUtils.visibleOrGone(!subTitle.isNullOrEmpty(), tvToolbarSubTitle, vSpacer)
        tvToolbarSubTitle?.text = subTitle ?: ""
    }

    protected fun setSubTitleToolbar(subTitle: SpannableStringBuilder?) {
        ViewUtils.visibleOrGone(!subTitle.isNullOrEmpty(), tvToolbarSubTitle, vSpacer)
        tvToolbarSubTitle?.text = subTitle ?: ""
    }
}
