/*
 * View contract for the category screen, adding nothing to BaseView.
 */
package sen.com.coin.fragments.coinDiscoveryCategory

import id.co.brasaren.base.android.base.BaseView

interface VCoinDiscoveryCategory: BaseView {

}
