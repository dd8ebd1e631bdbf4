/*
 * Marker view type for the presenter, adding nothing to BaseView.
 */
package sen.com.discovery.pages.globalIndexSection

import id.co.brasaren.base.android.base.BaseView

interface GlobalIndexView : BaseView
