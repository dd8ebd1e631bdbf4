/*
 * Shows topics as rows with an optional radio button and keeps a single selection in selectedPos.
 * Tapping a row, or checking its radio, moves the selection, rebinds the old and new rows and
 * reports the pick through onItemClick. selectTopic sets the selection by topic id from outside
 * without calling onItemClick. While loading, eight rows of a loader layout are declared.
 */
package id.co.brasaren.base.layout.adapters.community

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.community.model.TopicModel
import id.co.brasaren.base.style.utils.ViewUtils

class AdaCommunityPostTopicPicker : BaseAdapter2<TopicModel>(R.layout.cell_community_topic_picker_item) {
    var showRadio = true
    override var loadingLayout: Int? = R.layout.cell_loader_community_topic_picker_item
    override fun loadingItemCount() = 8
    /**
     * Starts with no selection, so no radio is checked until a tap or selectTopic sets it.
     */
    private var selectedPos = RecyclerView.NO_POSITION
    override fun onBindView(holder: BaseViewHolder, item: TopicModel, pos: Int) {
        holder.v.findViewById<ConstraintLayout>(R.id.vParent).onClick {
            // Tapping the row that is already selected does nothing and fires no callback.
            if (selectedPos != pos) {
                val last = selectedPos
                selectedPos = pos
                // The rebinds are posted, so they run after the current click handling ends.
                // Example: selectedPos 2, tap row 5 gives last 2 and selectedPos 5, then row 2
                // rebinds unchecked and row 5 rebinds checked.
                holder.v.findViewById<ConstraintLayout>(R.id.vParent).post {
                    notifyItemChanged(last)
                    notifyItemChanged(selectedPos)
                }
                onItemClick?.invoke(item, pos)
            }

        }
        holder.v.findViewById<TextView>(R.id.tvTitle).text = item.name
        ViewUtils.gone(holder.v.findViewById<TextView>(R.id.tvDesc))
        holder.v.findViewById<ImageView>(R.id.ivIcon).loadFull(
            item.iconUrl,
            R.drawable.ic_placeholder_logo_error,
            R.drawable.ic_placeholder_logo
        )
        ViewUtils.visibleOrGone(showRadio, holder.v.findViewById<MaterialRadioButton>(R.id.rbSelected))
        // The checked state is rebuilt from selectedPos on every bind, so a recycled view does not
        // keep an old check.
        holder.v.findViewById<MaterialRadioButton>(R.id.rbSelected).isChecked =
            selectedPos == pos
        // A direct check on the radio goes through the row click, so selection and callback follow
        // one path. The selectedPos guard stops a repeat when the selected row is rebound.
        holder.v.findViewById<MaterialRadioButton>(R.id.rbSelected).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && selectedPos != pos) {
                holder.v.findViewById<ConstraintLayout>(R.id.vParent).performClick()
            }
        }
    }

    /**
     * Uses the first item whose id matches; an unknown id leaves the selection as it is. The old
     * row is refreshed only when it was a real position and differs from the new one.
     */
    fun selectTopic(topicId: Int) {
        items.find { it?.id == topicId }?.let {
            val index = items.indexOf(it)
            val last = selectedPos
            selectedPos = index
            if (last != RecyclerView.NO_POSITION && last != index) notifyItemChanged(last)
            notifyItemChanged(index)
        }
    }
}
