/*
 * Binds each onboarding item to a page cell, filling its title, description, image and button
 * text. Next-button taps are forwarded, with the item and its position, to one optional callback.
 */
package id.co.brasaren.base.layout.platform.generic_onboarding

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.platform.model.generic_onboarding.GenericOnBoardingItem

class OnBoardingAdapter : BaseAdapter2<GenericOnBoardingItem>(R.layout.cell_on_boarding) {
    /**
     * Assigned by the activity; while it is null, taps do nothing.
     */
    var onButtonNextClicked: ((GenericOnBoardingItem, Int) -> Unit)? = null
    override fun onBindView(holder: BaseViewHolder, item: GenericOnBoardingItem, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvTitle).setText(item.title())
        holder.v.findViewById<TextView>(R.id.tvDesc).setText(item.desc())
        holder.v.findViewById<ImageView>(R.id.ivImage).load(item.image())
        holder.v.findViewById<Button>(R.id.btnNext).setText(item.textButton())
        // The listener captures pos at bind time, and the view model compares that value with the
        // item count.
        holder.v.findViewById<Button>(R.id.btnNext).onClick {
            onButtonNextClicked?.invoke(item, pos)
        }
    }
}
