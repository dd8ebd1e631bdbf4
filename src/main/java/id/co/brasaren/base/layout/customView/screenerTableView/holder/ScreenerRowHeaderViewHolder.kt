/*
 * Holds the ticker, name and logo views of one row header, looked up once when the holder is
 * built. It binds nothing itself; the code using it fills these views, which are nullable and must
 * be checked first.
 */
package id.co.brasaren.base.layout.customView.screenerTableView.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.component.tableview.adapter.recyclerview.holder.AbstractViewHolder
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView

class ScreenerRowHeaderViewHolder(itemView: View) : AbstractViewHolder(itemView) {
    var tickerTextView: TextView? = itemView.findTextView(R.id.tvTicker)
    var nameTextView: TextView? = itemView.findTextView(R.id.tvName)
    var logoImageView: ImageView? = itemView.findImageView(R.id.ivLogo)
}
