/*
 * Binds UserBonus items into list cells and shows five loader placeholder cells while loading.
 * Each bind sets the title, amount, an icon chosen by bonus type and a maturity progress bar
 * labelled by status. Clicks reach onItemClick with the item and its position.
 */
package sen.com.bonus.pages.userBonusList

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.UserBonus
import sen.com.bonus.R

class AdaUserBonusList : BaseAdapter<UserBonus, AdaUserBonusList.VH>(R.layout.cell_user_bonus) {
    override fun loadingItemCount(): Int = 5
    override fun loadingLayout(): Int? = R.layout.cell_loader_user_bonus

    override fun createView(view: View, viewType: Int): VH = VH(view)

    override fun onBindView(holder: VH, item: UserBonus, pos: Int) {
        holder.vParent.onClick { onItemClick?.invoke(item, pos) }

        holder.tvTitle.text = if (item.bonusName.isNullOrEmpty()) item.fundName else item.bonusName
        // amount is a string, and a value that does not parse as a number shows as 0.0 rather than
        // failing the bind.
        holder.tvBonus.text = (item.amount.toDoubleOrNull() ?: 0.0).toRupiah()
        holder.tvReturns.text = 0.0.toRupiah()

        // REFERRAL and REFERRED share the referral icon, and every other type, null included, gets
        // the generic one.
        Glide.with(holder.ivIcon).load(
            if (item.typeBonus == "REFERRAL" || item.typeBonus == "REFERRED")
                R.drawable.bonus_refer else R.drawable.bonus_other
        ).into(holder.ivIcon)

        holder.progressBonus.max = item.matureIn
        holder.progressBonus.progress = item.matureProgress
        // Shown on every bind because a recycled holder may still carry the gone state set by the
        // else branch below.
        ViewUtils.visible(holder.vProgress)

        // For UNCLAIMED the label shows the days left as matureIn minus matureProgress, so 30 and
        // 12 give 18. Any status other than CLAIMED or UNCLAIMED hides the progress block and
        // blanks the label.
        holder.tvStatusProgress.text = when (item.status) {
            "CLAIMED" -> holder.tvStatusProgress.context
                .getString(R.string.USER_BONUS_LIST_ITEM_PROGRESS_SUCCESS)
            "UNCLAIMED" -> holder.tvStatusProgress.context
                .getString(R.string.USER_BONUS_LIST_ITEM_PROGRESS_N_MORE_DAY, item.matureIn - item.matureProgress)
            else -> {
                ViewUtils.gone(holder.vProgress)
                ""
            }
        }

    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById<View>(R.id.vParent)
        val ivIcon: ImageView = v.findViewById<ImageView>(R.id.ivIcon)
        val tvTitle: TextView = v.findViewById<TextView>(R.id.tvTitle)
        val tvBonus: TextView = v.findViewById<TextView>(R.id.tvBonus)
        val tvReturns: TextView = v.findViewById<TextView>(R.id.tvBottomReturn)
        val progressBonus: ProgressBar = v.findViewById<ProgressBar>(R.id.progressBonus)
        val tvStatusProgress: TextView = v.findViewById<TextView>(R.id.tvStatusProgress)
        val vProgress: View = v.findViewById<View>(R.id.vProgress)
    }
}
