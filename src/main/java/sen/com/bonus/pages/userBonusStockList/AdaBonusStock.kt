/*
 * Binds each BonusStock into a row that shows its name, its lot count and a maturity bar. The
 * filled and remaining parts of the bar are sized by layout weights. Five placeholder rows from
 * cell_loader_user_bonus are shown while loading. The bar colour and the status text depend on
 * whether activated is true, false or null.
 */
package sen.com.bonus.pages.userBonusStockList

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.core.engagement.repository.model.BonusStock
import sen.com.bonus.R

class AdaBonusStock : BaseAdapter<BonusStock, AdaBonusStock.VH>(R.layout.cell_bonus_stock) {

    override fun createView(view: View, viewType: Int): VH = VH(view)
    override fun loadingLayout(): Int? = R.layout.cell_loader_user_bonus
    override fun loadingItemCount(): Int = 5

    override fun onBindView(holder: VH, item: BonusStock, pos: Int) {
        holder.v.run {
            findViewById<TextView>(R.id.tvName).text = item.name
            findViewById<TextView>(R.id.tvAmount).text =
                context.getString(R.string.N_LOT, item.lot.toInt())

            // Both values fall back to 1 via orDefault. For an activated item, progress and
            // restMultiplier are forced to 1, so the bar is drawn full.
            val matureIn = item.matureIn.orDefault(1)
            var progress = item.matureProgress.orDefault(1)
            var restMultiplier = matureIn
            ViewUtils.visible(findViewById<RelativeLayout>(R.id.vProgress))
            val tvStatusProgress = findViewById<TextView>(R.id.tvStatusProgress)
            // activated is nullable, so the else branch handles null: a full grey bar with a fixed
            // label.
            tvStatusProgress.text = when (item.activated) {
                true -> {
                    progress = 1
                    restMultiplier = 1
                    findViewById<View>(R.id.vMatureProgress).updateBackgroundColor(R.color.yellowPrimary)
                    tvStatusProgress.context.getString(R.string.USER_BONUS_LIST_ITEM_PROGRESS_SUCCESS)
                }
                false -> {
                    findViewById<View>(R.id.vMatureProgress).updateBackgroundColor(R.color.colorPrimary)
                    // Counts the current day as remaining. For example, matureIn 5 and progress 2
                    // give 5 - 2 + 1 = 4 days.
                    tvStatusProgress.context.getString(
                        R.string.USER_BONUS_LIST_ITEM_PROGRESS_N_MORE_DAY,
                        matureIn - progress + 1
                    )
                }
                else -> {
                    progress = 1
                    restMultiplier = 1
                    findViewById<View>(R.id.vMatureProgress).updateBackgroundColor(R.color.greyPrimary)
                    "Invalid"
                }
            }
            // The progress bar is split by weight: done part vs. remaining part
            findViewById<LinearLayout>(R.id.vStatusProgress).weightSum = restMultiplier.toFloat()

            // With matureIn 5 and progress 2, the weightSum is 5, the filled part gets weight 2
            // and the rest gets weight 3. An activated item gets weights 1 and 0.
            findViewById<View>(R.id.vMatureProgress).layoutParams =
                LinearLayout.LayoutParams(0, MATCH_PARENT, progress.toFloat())
            findViewById<View>(R.id.vMatureRest).layoutParams =
                LinearLayout.LayoutParams(0, MATCH_PARENT, (restMultiplier - progress).toFloat())
        }
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v)
}
