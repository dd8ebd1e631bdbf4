/*
 * Contract for a forex screen that can open the full forex listing.
 */
package sen.com.discovery.pages.forexSection

import id.co.brasaren.base.android.base.BaseView

interface ForexView : BaseView {
    fun goToListAllForex()
}
