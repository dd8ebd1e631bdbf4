/*
 * View contract for the theme fund tab, adding nothing to BaseView.
 */
package sen.com.discovery.fragments.tabThemeFund

import id.co.brasaren.base.android.base.BaseView

interface DiscoveryTabThemeFundView : BaseView
