/*
 * Binds each Challenge into a card row of a RecyclerView list: image, title and description, three
 * medal icons dimmed until earned, a progress bar with its text, and an optional action button.
 * The bar works by giving the parent LinearLayout a weight sum equal to the maximum progress and
 * the indicator a weight equal to the clamped progress, so its width is their ratio. Taps on the
 * button go to the base adapter's onItemClick, while onShowModal is called for each item as it is
 * bound.
 */
package sen.com.bonus.pages.challenge

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.Challenge
import sen.com.bonus.R
import kotlin.math.min

class AdaChallengeCard : BaseAdapter<Challenge, AdaChallengeCard.VH>(R.layout.cell_challenge_list) {

    /**
     * Called with the item on every bind, including re-binds when a recycled row shows the same
     * item again; null means no listener is set.
     */
    var onShowModal: ((Challenge) -> Unit)? = null

    override fun createView(view: View, viewType: Int) = VH(view)

    override fun onBindView(holder: VH, item: Challenge, pos: Int) {
        holder.ivChallenge.loadFull(item.image)
        holder.tvChallengeTitle.text = item.title
        holder.tvChallengeBody.text = item.description

        // update medal
        holder.lProgressParent.weightSum = item.maximumProgress.toFloat()
        // Earned medals are fully opaque and unearned ones are drawn at 0.2 alpha; the same active
        // drawables are loaded for all three, so alpha alone marks the state.
        holder.ivBronze.alpha = if (item.bronze) 1f else 0.2f
        holder.ivSilver.alpha = if (item.silver) 1f else 0.2f
        holder.ivGold.alpha = if (item.gold) 1f else 0.2f
        // The congratulations block shows only once gold is earned.
        holder.lCongratulations.visibility = if (item.gold) View.VISIBLE else View.GONE
        holder.ivBronze.loadCircle(R.drawable.ic_medal_bronze_active)
        holder.ivSilver.loadCircle(R.drawable.ic_medal_silver_active)
        holder.ivGold.loadCircle(R.drawable.ic_medal_gold_active)

        // update description
        val progress = min(item.progress, item.maximumProgress)
        // progress above is clamped to maximumProgress, e.g. 15 of 10 becomes 10, so both the text
        // and the bar stop at full.
        val suffix = item.suffix
        when {
            // The suffix matches "rupiah" or "rp" in any letter case, and those values are
            // formatted as currency with no trailing suffix; any other non-null suffix prints both
            // values truncated by toInt with the suffix appended (2.7 of 5 shows 2 and 5), and a
            // null suffix prints the truncated numbers with an empty suffix.
            suffix?.toLowerCase() == "rupiah" || suffix?.toLowerCase() == "rp" -> {
                holder.tvChallengeProgress.text = holder.tvChallengeProgress.context.getString(
                    R.string.CHALLENGE_HISTORY_PROGRESS,
                    progress.toRupiah(),
                    item.maximumProgress.toRupiah(),
                    ""
                )
            }
            suffix != null -> {
                holder.tvChallengeProgress.text = holder.tvChallengeProgress.context.getString(
                    R.string.CHALLENGE_HISTORY_PROGRESS,
                    progress.toInt().toString(),
                    item.maximumProgress.toInt().toString(),
                    suffix
                )
            }
            else -> {
                holder.tvChallengeProgress.text = holder.tvChallengeProgress.context.getString(
                    R.string.CHALLENGE_HISTORY_PROGRESS,
                    progress.toInt().toString(),
                    item.maximumProgress.toInt().toString(),
                    ""
                )
            }
        }

        // Width zero with weight progress lets the parent's weightSum decide the share: with
        // maximumProgress 10 and progress 4 the bar fills four tenths of the row.
        holder.vProgressIndicator.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, progress.toFloat())
        // Bar color is the tier after the highest medal below gold: silver earned gives the gold
        // color, bronze earned gives the silver color, otherwise bronze.
        holder.vProgressIndicator.setBackgroundColor(
            ContextCompat.getColor(
                holder.vParent.context, when {
                    item.silver -> R.color.gold
                    item.bronze -> R.color.silver
                    else -> R.color.bronze
                }
            )
        )
        onShowModal?.invoke(item)

        // The click handler captures pos from this bind.
        holder.btnChallenge.onClick {
            onItemClick?.invoke(item, pos)
        }

        // Hidden first because holders are recycled; without this a button shown for a previous
        // item would stay visible. It reappears only for the three listed types while gold is not
        // yet earned, each with its own label.
        holder.btnChallenge.visibility = View.GONE
        if (item.type == "Referred_Friend" && !item.gold) {
            ViewUtils.visible(holder.btnChallenge)
            holder.btnChallenge.text =
                holder.btnChallenge.context.getString(R.string.CHALLENGE_REFERRED_FRIEND)
        }

        if (item.type == "Deposit_Count" && !item.gold) {
            ViewUtils.visible(holder.btnChallenge)
            holder.btnChallenge.text =
                holder.btnChallenge.context.getString(R.string.CHALLENGE_DEPOSIT_COUNT)
        }

        if (item.type == "Investment_Amount" && !item.gold) {
            ViewUtils.visible(holder.btnChallenge)
            holder.btnChallenge.text =
                holder.btnChallenge.context.getString(R.string.CHALLENGE_INVESTMENT_AMOUNT)
        }
    }

    /**
     * Looks up every child view once when the holder is created, so binds only read these fields.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val ivChallenge: ImageView = v.findViewById(R.id.ivChallenge)
        val tvChallengeTitle: TextView = v.findViewById(R.id.tvChallengeTitle)
        val tvChallengeBody: TextView = v.findViewById(R.id.tvChallengeBody)
        val ivBronze: ImageView = v.findViewById(R.id.ivBronze)
        val ivSilver: ImageView = v.findViewById(R.id.ivSilver)
        val ivGold: ImageView = v.findViewById(R.id.ivGold)
        val tvChallengeProgress: TextView = v.findViewById(R.id.tvChallengeProgress)
        val vProgressIndicator: View = v.findViewById(R.id.vProgressIndicator)
        val lProgressParent: LinearLayout = v.findViewById(R.id.lProgressParent)
        val vParent: CardView = v.findViewById(R.id.vParent)
        val btnChallenge: Button = v.findViewById(R.id.btnChallenge)
        val lCongratulations: LinearLayout = v.findViewById(R.id.lCongratulations)
    }
}
