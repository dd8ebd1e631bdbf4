package sen.com.discovery.pages.commoditySection

import id.co.brasaren.base.android.base.BaseView

/**
 * A marker BaseView type for CommodityPresenter, with no members of its own.
 */
interface CommodityView : BaseView
