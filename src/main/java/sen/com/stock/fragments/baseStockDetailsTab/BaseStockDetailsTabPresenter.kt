package sen.com.stock.fragments.baseStockDetailsTab

import id.co.brasaren.base.android.base.BasePresenter

/**
 * Generic presenter with no logic of its own, typed to the tab view.
 */
class BaseStockDetailsTabPresenter<V : BaseStockDetailsTabView> : BasePresenter<V>()
