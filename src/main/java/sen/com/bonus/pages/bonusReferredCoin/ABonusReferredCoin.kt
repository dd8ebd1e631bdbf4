/*
 * Shows the referred-coin bonus screen: a bulleted list of terms, a two-segment progress bar with
 * a countdown, and an info popup. The activity implements VBonusReferredCoin, so the view model
 * can switch it between loading, success and failure states. It also forwards the info tap and
 * pull-to-refresh to the view model. The view model must be injected, attached to this view and
 * given a lifecycle before onReady starts loading.
 */
package sen.com.bonus.pages.bonusReferredCoin

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.style.utils.updateBackgroundColor
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class ABonusReferredCoin : BonusActivity(), VBonusReferredCoin {

    private val vm: VMBonusReferredCoin by viewModels()
    /**
     * This one adapter is reused. showReferredCoinTerms clears it before refilling, so repeated
     * calls do not duplicate the terms.
     */
    private val adapter = BulletStringAdapter().apply { isBullet = true }

    /**
     * Fills the view model's lateinit EngagementManager, which loadData needs before it runs.
     */
    override fun injectComponent(component: BonusComponent) {
        component.inject(vm)
    }

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun tintColor(): Int = R.color.text

    override fun contentView(): Int = R.layout.a_referred_coin

    override fun toolbarElevation(): Int? = 4

    override fun showToolbar(): Boolean = true

    /**
     * attachView and setLifecycle must come before onReady, because onReady calls loadData, which
     * reports through the attached view and observes with that lifecycle.
     */
    override fun initView() {
        setTitle(R.string.BONUS_REFERRED_COIN_TITLE)
        vm.attachView(this)
        vm.setLifecycle(this)
        setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter, false)
        findViewById<ImageView>(R.id.ivInfo).onClick {
            vm.onInfoClicked()
        }
        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // Dismisses the refresh spinner at once, since loading is shown by the shimmer through
            // showLoadingBonus instead.
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            vm.loadData()
        }
        vm.onReady()
    }

    override fun showReferredCoinTerms() {
        adapter.clear()
        adapter.addItems(resources.getStringArray(R.array.REFERRED_COIN_TERMS).toList())
    }

    /**
     * Loading and failure both show the shimmer placeholder and hide the progress card and
     * countdown; only success reverses this.
     */
    override fun showLoadingBonus() {
        visible(findViewById<ShimmerFrameLayout>(R.id.vLoaderBonus))
        gone(findViewById<CardView>(R.id.vProgress), findViewById<TextView>(R.id.tvCountDown))
    }

    override fun successLoadBonus(matureIn: Int, matureProgress: Int) {
        gone(findViewById<ShimmerFrameLayout>(R.id.vLoaderBonus))
        visible(findViewById<CardView>(R.id.vProgress), findViewById<TextView>(R.id.tvCountDown))
        findViewById<View>(R.id.vMatureProgress).updateBackgroundColor(R.color.yellowPrimary)
        findViewById<View>(R.id.vMatureRest).updateBackgroundColor(R.color.greyPrimarySoft)

        // The weights split the bar. With matureIn 30 and matureProgress 12, weightSum is 30, the
        // yellow segment gets 12/30 of the width, the grey rest gets 18/30, and the countdown
        // shows 18.
        val left = matureIn.minus(matureProgress)
        findViewById<LinearLayout>(R.id.vStatusProgress).weightSum = matureIn.toFloat()
        // A width of 0 plus a weight lets LinearLayout size each segment from its weight alone.
        findViewById<View>(R.id.vMatureProgress).layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT, matureProgress.toFloat())
        findViewById<View>(R.id.vMatureRest).layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT, left.toFloat())
        findViewById<TextView>(R.id.tvCountDown).text = getString(R.string.BONUS_REFERRED_COIN_MATURED_COUNTDOWN, left)
    }

    override fun failedLoadBonus(message: String) {
        visible(findViewById<ShimmerFrameLayout>(R.id.vLoaderBonus))
        gone(findViewById<CardView>(R.id.vProgress), findViewById<TextView>(R.id.tvCountDown))
        // On failure the shimmer stays visible, and the try-again action calls loadData again.
        alertOrBack(message, getString(R.string.TRY_AGAIN)) {
            vm.loadData()
        }
    }

    override fun showInfo() {
        // Opens a popup with a single description line, whose item click handler does nothing.
        BrasarenListPopUp(this)
            .withTitle(R.string.BONUS_REFERRED_COIN_MATURED_POPUP_TITLE, true)
            .withAlternateList(false)
            .withData(arrayListOf(getString(R.string.BONUS_REFERRED_COIN_MATURED_POPUP_DESC))) { _, _ -> }
            .show()
    }
}
