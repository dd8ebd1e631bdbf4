/*
 * Lays out discovery sections in a RecyclerView and picks the layout and holder from each
 * SectionModel's viewType. Type 202 gets a dedicated layout, and its holder hands the section's
 * presenter and a shared view pool to a CryptoSectionView. Every other type uses the base layout
 * and a plain base holder.
 */
package sen.com.discovery.fragments.tabCrypto

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.style.utils.findView
import sen.com.discovery.R
import sen.com.discovery.fragments.tabInstrument.adapter.SectionModel
import sen.com.discovery.pages.cryptoSection.CryptoPresenter
import sen.com.discovery.pages.cryptoSection.CryptoSectionView

class DiscoveryCryptoAdapter(private val viewPool: RecyclerView.RecycledViewPool) : BaseAdapter3<SectionModel, BaseViewHolder<SectionModel>>(R.layout.cell_section_instrument_item) {

    override fun createView(v: View, viewType: Int): BaseViewHolder<SectionModel> {
        // 202 is the crypto section view type
        return when (viewType) {
            202 -> CryptoSectionViewHolder(v)
            else -> BaseViewHolder(v)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses the item's own viewType when an item exists at that position, and otherwise defers
        // to the base adapter.
        return getItem(position)?.viewType ?: super.getItemViewType(position)
    }

    override fun getItemLayout(viewType: Int): Int {
        return if (viewType == 202) {
            R.layout.crypto_section_view
        } else {
            super.getItemLayout(viewType)
        }
    }

    inner class CryptoSectionViewHolder(val v: View) : BaseViewHolder<SectionModel>(v) {
        /**
         * A missing sectionView, or one of another type, is skipped silently. The presenter cast
         * throws if a 202 item holds a different presenter type.
         */
        override fun bind(data: SectionModel) {
            (v.findView<View>(R.id.sectionView) as? CryptoSectionView)?.setupSection(data.presenter as CryptoPresenter, viewPool)
        }
    }
}
