/*
 * Renders a list of SectionModel items as one of four instrument section views, each set up with
 * its own presenter and the same RecycledViewPool. The item's viewType picks the layout in
 * getItemLayout and the holder in createView, so the two when blocks must stay in step. Unknown
 * types fall back to the base layout and a plain BaseViewHolder.
 */
package sen.com.discovery.fragments.tabInstrument.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.style.utils.findView

import sen.com.discovery.R
import sen.com.discovery.pages.commoditySection.CommodityPresenter
import sen.com.discovery.pages.commoditySection.CommoditySectionView
import sen.com.discovery.pages.cryptoSection.CryptoPresenter
import sen.com.discovery.pages.cryptoSection.CryptoSectionView
import sen.com.discovery.pages.forexSection.ForexPresenter
import sen.com.discovery.pages.forexSection.ForexSectionView
import sen.com.discovery.pages.globalIndexSection.GlobalIndexPresenter
import sen.com.discovery.pages.globalIndexSection.GlobalIndexSectionView

/**
 * viewPool is handed to every section view's setupSection, so all sections receive the same pool
 * instance.
 */
class DiscoveryInstrumentAdapter(private val viewPool: RecyclerView.RecycledViewPool) :
    BaseAdapter3<SectionModel, BaseViewHolder<SectionModel>>(R.layout.cell_section_instrument_item) {

    /**
     * A null item gets the base adapter's type, which then maps to the default layout and holder
     * below.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.viewType ?: super.getItemViewType(position)

    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            SectionModel.VIEW_TYPE_GLOBAL_INDEX -> R.layout.global_index_section_view
            SectionModel.VIEW_TYPE_FOREX -> R.layout.forex_section_view
            SectionModel.VIEW_TYPE_CRYPTO -> R.layout.crypto_section_view
            SectionModel.VIEW_TYPE_COMMODITY -> R.layout.commodity_section_view
            else -> super.getItemLayout(viewType)
        }
    }

    /**
     * Each branch must match the layout chosen in getItemLayout for the same type, because the
     * holder looks up R.id.sectionView inside that inflated layout.
     */
    override fun createView(view: View, viewType: Int): BaseViewHolder<SectionModel> {
        return when (viewType) {
            SectionModel.VIEW_TYPE_GLOBAL_INDEX -> GlobalIndexSectionViewHolder(view)
            SectionModel.VIEW_TYPE_FOREX -> ForexSectionViewHolder(view)
            SectionModel.VIEW_TYPE_CRYPTO -> CryptoSectionViewHolder(view)
            SectionModel.VIEW_TYPE_COMMODITY -> CommoditySectionViewHolder(view)
            else -> BaseViewHolder<SectionModel>(view)
        }
    }

    inner class GlobalIndexSectionViewHolder(val v: View) : BaseViewHolder<SectionModel>(v) {

        override fun bind(item: SectionModel) {
            // A missing or differently typed sectionView makes the safe cast yield null and skips
            // setup. The presenter cast below is a hard cast, so item.presenter must be a
            // GlobalIndexPresenter or bind throws ClassCastException.
            val sectionView = v.findView<View>(R.id.sectionView) as? GlobalIndexSectionView

            sectionView?.setupSection(item.presenter as GlobalIndexPresenter, viewPool)
        }
    }

    inner class CryptoSectionViewHolder(val v: View) : BaseViewHolder<SectionModel>(v) {

        /**
         * Same pattern as the global index holder, with the crypto view and a required
         * CryptoPresenter.
         */
        override fun bind(item: SectionModel) {
            val sectionView = v.findView<View>(R.id.sectionView) as? CryptoSectionView

            sectionView?.setupSection(item.presenter as CryptoPresenter, viewPool)
        }
    }

    inner class ForexSectionViewHolder(val v: View) : BaseViewHolder<SectionModel>(v) {

        /**
         * Same pattern, with the forex view and a required ForexPresenter.
         */
        override fun bind(item: SectionModel) {
            val sectionView = v.findView<View>(R.id.sectionView) as? ForexSectionView

            sectionView?.setupSection(item.presenter as ForexPresenter, viewPool)
        }
    }

    inner class CommoditySectionViewHolder(val v: View) : BaseViewHolder<SectionModel>(v) {

        /**
         * Same pattern, with the commodity view and a required CommodityPresenter.
         */
        override fun bind(item: SectionModel) {
            val sectionView = v.findView<View>(R.id.sectionView) as? CommoditySectionView

            sectionView?.setupSection(item.presenter as CommodityPresenter, viewPool)
        }
    }
}
