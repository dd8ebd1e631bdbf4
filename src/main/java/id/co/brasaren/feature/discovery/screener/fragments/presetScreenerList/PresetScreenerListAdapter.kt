/*
 * Shows preset screener models as cells in a paged list, each with an emoji-prefixed title and a
 * description, and reports taps on a cell through an item callback. The base paging adapter calls
 * createViewHolder, which inflates the cell binding and passes it with the callback to VH. VH.bind
 * then fills the cell for each item. The diff object tells the adapter which items match by id and
 * which need redrawing.
 */
package id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import id.co.brasaren.base.android.base.BasePagingAdapter
import id.co.brasaren.base.android.toHtmlEmoji
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.feature.discovery.screener.databinding.CellPresetScreenerItemBinding

class PresetScreenerListAdapter(onClicked: (PresetScreenerModel) -> Unit) :
    BasePagingAdapter<PresetScreenerListAdapter.VH, PresetScreenerModel>(
        onClicked,
        PresetScreenerListDiff
    ) {
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        layoutInflater: LayoutInflater,
        onItemClick: ((PresetScreenerModel) -> Unit)?
    ): VH {
        // Inflating against the parent keeps its layout params, and false leaves attaching to the
        // RecyclerView.
        val binding = CellPresetScreenerItemBinding.inflate(layoutInflater, parent, false)
        return VH(binding, onItemClick)
    }

    inner class VH(
        binding: CellPresetScreenerItemBinding,
        onClicked: ((PresetScreenerModel) -> Unit)?
    ) : BasePagingViewHolder<PresetScreenerModel>(binding, onClicked) {
        override fun bind(item: PresetScreenerModel) {
            // The base holder keeps a general binding, so a holder built with another binding type
            // would throw here.
            with(binding as CellPresetScreenerItemBinding) {
                // The listener is reset on every bind so a recycled cell reports its current item.
                vPresetScreener.onClick {
                    onItemClick?.invoke(item)
                }

                // The converted emoji and the title are joined with no separator, so a title
                // "Dividend" shows as the emoji followed directly by "Dividend".
                tvScreenerName.text = SpannableString(buildString {
                    append(item.emoji.toHtmlEmoji())
                    append(item.title)
                })

                tvScreenerDescription.text = item.description
            }
        }

    }

    object PresetScreenerListDiff : DiffUtil.ItemCallback<PresetScreenerModel>() {
        /**
         * Items with the same id count as the same entry, even if their other fields changed.
         */
        override fun areItemsTheSame(oldItem: PresetScreenerModel, newItem: PresetScreenerModel) =
            oldItem.id == newItem.id

        /**
         * Uses equals, so a cell is redrawn only when the old and new models differ by equality.
         */
        override fun areContentsTheSame(
            oldItem: PresetScreenerModel,
            newItem: PresetScreenerModel
        ) = oldItem == newItem
    }
}
