/*
 * The tab presenter calls setupViews on this view once it is ready.
 */
package sen.com.discovery.fragments.tabInstrument

import id.co.brasaren.base.android.base.BaseView

interface DiscoveryTabInstrumentView : BaseView {
    fun setupViews()
}
