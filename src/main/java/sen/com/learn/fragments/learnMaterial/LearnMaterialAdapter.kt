/*
 * Binds learning sections into list cells and can place one title header above them. showTitle
 * puts a null placeholder at index 0 and sets the flag that getItemViewType, onCreateViewHolder
 * and onBindViewHolder check to send that row to HeaderVH. Every other row goes through the base
 * adapter into VH and onBindView, whose click handler removes the header's offset.
 */
package sen.com.learn.fragments.learnMaterial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.education.repository.model.LearnSection
import sen.com.learn.R

class LearnMaterialAdapter
    : BaseAdapter<LearnSection, LearnMaterialAdapter.VH>(R.layout.cell_learn_material) {

    private val TYPE_HEADER = 2

    var showTitle = false
    var title = ""
    var subtitle = ""

    override fun loadingLayout(): Int? = R.layout.cell_loader_titled_learn_material

    // The header type applies only while showTitle is set, and only at position 0, where showTitle
    // inserted the placeholder.
    override fun getItemViewType(position: Int): Int = when{
        position == 0 && showTitle-> TYPE_HEADER
        else -> super.getItemViewType(position)
    }

    fun showTitle(title: String, subtitle: String) {
        // The null entry reserves the first row. The title and subtitle are kept on the adapter,
        // not in the list.
        items.add(0, null)
        this.title = title
        this.subtitle = subtitle
        showTitle = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == TYPE_HEADER){
            HeaderVH(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.cell_header_learn_material,
                    parent,
                    false
                )
            )
        } else super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A header row is bound from the adapter's fields, because its list entry is null.
        return if(holder is HeaderVH) holder.bind(title, subtitle) else super.onBindViewHolder(
            holder,
            position
        )
    }

    class HeaderVH(private val v: View): RecyclerView.ViewHolder(v){
        fun bind(title: String, subtitle: String){
            v.findViewById<TextView>(R.id.tvTitle).text = title
            v.findViewById<TextView>(R.id.tvSubTitle).text = subtitle
        }
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    class VH(v: View): RecyclerView.ViewHolder(v){
        val vParent : View = v.findViewById(R.id.vParent)
        val ivImage : ImageView = v.findViewById(R.id.ivImage)
        val tvSection : TextView = v.findViewById(R.id.tvSection)
        val tvTitle : TextView = v.findViewById(R.id.tvTitle)
    }

    override fun onBindView(holder: VH, item: LearnSection, pos: Int) {
        holder.apply {
            // For example, with a header the first section is at pos 1 and is reported as 0, which
            // matches its index in the presenter's list.
            vParent.onClick {
                // the header row shifts item positions by one
                onItemClick?.invoke(item, if(showTitle) pos - 1 else pos)
            }
            ivImage.load(item.thumbnail)
            // A section with no category shows the default category string.
            tvSection.text = item.category?.name
                    ?: tvSection.context.getString(R.string.LEARN_MATERIAL_DEFAULT_CATEGORY)
            tvTitle.text = item.title
        }
    }

    // While loading, one loader cell is shown, using the titled loader layout above.
    override fun loadingItemCount() = 1
}
