/*
 * Base activity for coin screens that injects Dagger components and exposes toolbar helpers.
 * initInjector injects the singleton CoinComponent first, then a freshly created CoinSubComponent,
 * through two injectComponent overloads. setupToolbar caches three toolbar views, and the
 * protected helpers later act on those cached views.
 */
package sen.com.coin.di

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.layout.customView.Badge
import sen.com.coin.R

abstract class CoinActivity : BrasarenActivity() {
    private var bonusBadge: Badge? = null
    private var titleCoin: TextView? = null
    private var ivRightCoin: ImageView? = null


    override fun initInjector() {
        // The application must implement CoinComponentProvider, or this throws before any
        // injection runs.
        if (application !is CoinComponentProvider) {
            throw Exception("Make application implement BonusComponentProvider")
        }
        injectComponent((application as CoinComponentProvider).provideCoinComponent())
        // A new subcomponent is created on every call, so each activity gets its own PerFeature
        // instance. The cast throws ClassCastException if the application lacks
        // CoinSubComponentProvider.
        injectComponent((application as CoinSubComponentProvider).provideSubCoinComponent().create())
    }

    abstract fun injectComponent(component: CoinComponent)
    /**
     * Empty by default, so only subclasses that need subcomponent bindings override it.
     */
    open fun injectComponent(coinSubComponent: CoinSubComponent) {
    }

    override fun toolbarView(): Int {
        return R.layout.base_toolbar_coin
    }

    /**
     * Until this runs, the views stay null and every helper below does nothing.
     */
    override fun setupToolbar(toolbarView: View?) {
        super.setupToolbar(toolbarView)
        bonusBadge = toolbarView?.findViewById(R.id.vBonusBadge)
        titleCoin = toolbarView?.findViewById(R.id.tvBaseTitle)
        ivRightCoin = toolbarView?.findViewById(R.id.ivBaseRight)
    }

    protected fun showBonusBadge() {
        visible(bonusBadge)
    }

    protected fun hideBonusBadge() {
        gone(bonusBadge)
    }

    protected fun setTitleContentDescription(contentDescription: String) {
        titleCoin?.contentDescription = contentDescription
    }

    protected fun setRightIconContentDescription(contentDescription: String) {
        ivRightCoin?.contentDescription = contentDescription
    }
}
