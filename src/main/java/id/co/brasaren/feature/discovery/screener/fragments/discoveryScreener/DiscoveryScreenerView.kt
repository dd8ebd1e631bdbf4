/*
 * Contract the presenter uses to show or hide the screener section; the title defaults to empty.
 */
package id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener

import id.co.brasaren.base.android.base.BaseView

interface DiscoveryScreenerView: BaseView {
    fun showScreenerSection(show: Boolean, title: String = "")
}
