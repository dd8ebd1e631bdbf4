/*
 * Adapter that loads each carousel item into an image with Glide and reports clicks by position.
 * Items are held in one list; each mutator then requests a full rebind, and setItems is clear
 * followed by add. Stable ids derive from item hash codes.
 */
package id.co.brasaren.base.layout.customView.carouselView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.transformation.MaxSquareTransformation
import id.co.brasaren.base.style.transformation.ScaleDownTransformation

class CarouselViewAdapter : RecyclerView.Adapter<CarouselViewAdapter.VH>() {

    var onItemClick: ((Int) -> Unit)? = null

    /**
     * Any value Glide can load; the list is exposed so CarouselView can compare contents.
     */
    val items = ArrayList<Any?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        return VH(inflater.inflate(R.layout.carousel_view_item, parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.ivImage)

        // If the inflated item lacks the image view, the item is left unbound.
        imageView?.let { vImageView ->
            Glide.with(vImageView.context)
                .load(items[position])
                .error(R.drawable.ic_placeholder_logo_error_small)
                .placeholder(R.drawable.ic_placeholder_logo_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transform(
                    MultiTransformation(
                        MaxSquareTransformation(0.75F),
                        ScaleDownTransformation(
                            (vImageView.context.resources.displayMetrics.widthPixels * (3.0 / 4.0)).toInt()
                        )
                    )
                )
                .into(vImageView)

            // The position is captured at bind time; this is consistent because every change
            // rebinds everything.
            vImageView.onClick {
                onItemClick?.invoke(position)
            }
        }
    }

    /**
     * A null item hashes to 0, and equal items share an id.
     */
    override fun getItemId(position: Int) = items[position].hashCode().toLong()

    override fun getItemCount() = items.size

    fun addItems(items: List<Any>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    /**
     * Clear and add together trigger a single refresh through addItems.
     */
    fun setItems(items: List<Any>) {
        this.items.clear()
        this.addItems(items)
    }

    class VH(view: View) : RecyclerView.ViewHolder(view)

}
