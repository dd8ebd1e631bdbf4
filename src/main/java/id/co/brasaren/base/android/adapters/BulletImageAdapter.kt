/*
 * Shows a list of text rows, each with an optional image bullet, and reports row taps through the
 * inherited onItemClick callback with the item and its position. onBindView reads context,
 * textColor, imgeSrc and showBullet on every bind. They should be set before the list binds, or
 * notifyDataSetChanged called after changing them, because rows already on screen keep their old
 * look. VH looks up its three views once per holder so binding does not search the layout again.
 */
package id.co.brasaren.base.android.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils

/**
 *
 * BulletImageAdapter
 *
 * BulletImageAdapter this adapter will used for showing string with image bullet
 *
 *
 *
 *
 * @constructor Create empty Bullet image adapter
 */
open class BulletImageAdapter(layout: Int = R.layout.simple_image_bullet_list_item_kyc) : BaseAdapter<CharSequence, BulletImageAdapter.VH>(layout) {

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    // custom bullet
    open var context: Context? = null
    open var textColor : Int? = null;
    /**
     * Passed unchanged to Glide on each bind; -1 is only the starting value until a screen assigns
     * an image.
     */
    open var imgeSrc: Int = -1
    open var showBullet: Boolean = true

    override fun onBindView(holder: VH, item: CharSequence, pos: Int) {
        ViewUtils.visibleOrGone(showBullet, holder.ivBullet)
        holder.tvItem.text = item
        // With no context the image step is skipped, so a recycled row keeps the bullet image from
        // its previous bind.
        context?.let {
            Glide.with(it).load(imgeSrc).into(holder.ivBullet)
        }
        // A null color leaves the text color as the layout or an earlier bind set it.
        textColor?.let {
            holder.tvItem.updateTextColor(it)
        }

        holder.vParent.onClick {
            onItemClick?.invoke(item, pos)
        }

    }



    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val tvItem: TextView = v.findViewById(R.id.tvItem)
        val ivBullet : ImageView = v.findViewById(R.id.ivBullet)
    }
}
