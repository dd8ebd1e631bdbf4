/*
 * Base for discovery screens that handles injection and the shared toolbar. initInjector gets the
 * discovery subcomponent factory from the application, creates a subcomponent and hands it to the
 * subclass's injectComponent. setupToolbar stores the toolbar's badge, title and right icon so
 * that the protected helpers can change them later. Until setupToolbar has found those views, the
 * references are null and the content-description helpers do nothing.
 */
package id.co.brasaren.coin.feature.discovery.di

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.layout.customView.Badge
import id.co.brasaren.coin.feature.discovery.R

abstract class BaseDiscoveryActivity : BrasarenActivity() {

    private var bonusBadge: Badge? = null
    private var titleCoin: TextView? = null
    private var ivRightCoin: ImageView? = null

    override fun initInjector() {
        // The application must implement CoinDiscoverySubComponentProvider; if it doesn't,
        // injection stops with an exception.
        if (application is CoinDiscoverySubComponentProvider) {
            injectComponent(
                (application as CoinDiscoverySubComponentProvider)
                    .provideCoinDiscoverySubComponent().create()
            )
        } else {
            throw Exception("Make application implement CoinDiscoverySubComponentProvider")
        }
    }

    abstract fun injectComponent(coinSubComponent: CoinDiscoverySubComponent)

    override fun toolbarView(): Int {
        return R.layout.coin_discovery_base_toolbar
    }

    override fun setupToolbar(v: View?) {
        super.setupToolbar(v)
        // These lookups depend on the ids in coin_discovery_base_toolbar, the layout that
        // toolbarView returns.
        bonusBadge = v?.findViewById<Badge?>(R.id.vBonusBadge)
        titleCoin = v?.findViewById<TextView>(R.id.tvBaseTitle)
        ivRightCoin = v?.findViewById<ImageView>(R.id.ivBaseRight)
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
