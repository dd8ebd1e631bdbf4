/*
 * Pairs a presenter with the view type that picks which section layout and holder the adapter
 * uses.
 */
package sen.com.discovery.fragments.tabInstrument.adapter

import id.co.brasaren.base.android.base.BasePresenter

class SectionModel(val viewType: Int, val presenter: BasePresenter<*>){
    companion object{
        const val VIEW_TYPE_GLOBAL_INDEX = 200
        const val VIEW_TYPE_FOREX = 201
        const val VIEW_TYPE_CRYPTO = 202
        const val VIEW_TYPE_COMMODITY = 203
    }
}
