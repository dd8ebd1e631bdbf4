/*
 * Binds each ReferralPoster into a carousel card showing its image and the shared referral code.
 * The host sets referralCode and onItemClicked, then setItems replaces the whole list and redraws
 * every card. The code is read at bind time, so it must be set before setItems for it to appear.
 */
package sen.com.bonus.pages.referralPoster

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import id.co.brasaren.core.engagement.repository.model.ReferralPoster
import sen.com.bonus.R

class AdaReferralPoster : RecyclerView.Adapter<AdaReferralPoster.VH>() {

    private var items = emptyList<ReferralPoster>()
    /**
     * Read only in onBindViewHolder, so changing it alone does not rebind cards that are already
     * visible.
     */
    var referralCode = ""
    var onItemClicked: ((Int, ReferralPoster) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.cell_referral_poster, parent, false)
    )

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position], referralCode)
        // Reports the position this holder was bound at, together with its poster.
        holder.itemView.setOnClickListener { onItemClicked?.invoke(position, items[position]) }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<ReferralPoster>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    class VH(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: ReferralPoster, code : String) {
            with(view) {
                findViewById<AppCompatTextView>(R.id.tvCodeShared).text = code
                // CenterCrop runs before the corner rounding, so the 16-pixel radius is cut from
                // the cropped image. Only the top-left and top-right corners are rounded; the
                // bottom corners stay square.
                val options = RequestOptions().apply {
                    transform(
                        CenterCrop(),
                        GranularRoundedCorners(16f, 16f, 0f, 0f)
                    )
                }
                findViewById<AppCompatImageView>(R.id.ivPoster).apply {
                    Glide.with(context)
                        .load(item.image)
                        .error(R.drawable.ic_placeholder_logo_error_small)
                        .placeholder(R.drawable.ic_placeholder_logo_small)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .apply(options)
                        .into(this)
                }
            }
        }
    }

}
