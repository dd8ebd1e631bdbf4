/*
 * Adapter that draws one card per theme investment, with its own loader layout and a loading item
 * count of 4. Each bind fills in the image, bundle name, invested amount and returns, colours the
 * returns, and sends card taps to the onItemClick callback set by the activity.
 */
package sen.com.fund.pages.userThemeInvestList

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.fund.model.fund.UserThemeInvest
import sen.com.fund.R

class AdaUserThemeInvest: BaseAdapter<UserThemeInvest, AdaUserThemeInvest.VH>(
    R.layout.cell_user_theme_invest
) {

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun loadingLayout(): Int? {
        return R.layout.cell_loader_user_theme_invest
    }

    override fun onBindView(holder: VH, item: UserThemeInvest, pos: Int) {
        // The listener is set again on every bind, so a recycled card reports the item and
        // position it currently shows.
        holder.vParent.onClick {
            onItemClick?.invoke(item, pos)
        }

        holder.ivImage.loadFull(item.image)
        holder.tvName.text = item.fundBundleName
        holder.tvTotal.text = item.investmentAmount.toRupiah()
        holder.tvReturns.text = item.returns.toRupiah()
        // Only strictly positive returns get greenPrimary; for example, returns of 0.0 or any loss
        // use text_secondary.
        holder.tvReturns.setTextColor(
            ContextCompat.getColor(holder.tvReturns.context, if (item.returns > 0)
                R.color.greenPrimary else R.color.text_secondary))
    }

    override fun loadingItemCount() = 4

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: CardView = v.findViewById(R.id.vParent)
        val ivImage: ImageView = v.findViewById(R.id.ivImage)
        val tvName: TextView = v.findViewById(R.id.tvName)
        val tvTotal: TextView = v.findViewById(R.id.tvTotal)
        /**
         * The tvReturns field is bound to the tvBottomReturn id in the cell layout.
         */
        val tvReturns: TextView = v.findViewById(R.id.tvBottomReturn)
    }
}
