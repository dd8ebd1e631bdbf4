/*
 * Binds each Tracker to a row that shows the name, three step indicators, the next remind date,
 * and either a claimed badge or an action button. The button's state and label come from the claim
 * and remind flags, checked in a set order. Clicks pass the bound item and position to the
 * callback the activity registers through setOnItemClick.
 */
package sen.com.bonus.pages.referralTracker

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.Tracker
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import sen.com.bonus.R

class AdaReferralTracker : BaseAdapter<Tracker, AdaReferralTracker.VH>(R.layout.cell_referral_tracker) {

    override fun createView(view: View, viewType: Int): VH = VH(view)

    override fun onBindView(holder: VH, item: Tracker, pos: Int) {
        holder.tvName.text = item.userName
        // nextRemind is read as a UTC instant and moved forward 7 hours before it is formatted as
        // day, full month name and year.
        holder.tvNextRemind.text = holder.tvNextRemind.context.getString(
            R.string.REFERRAL_TRACKER_NEXT_REMIND,
            DateTime(item.nextRemind, DateTimeZone.UTC).plusHours(7).toString("dd MMMM YYYY")
        )

        // Each step shows a gray circle with its check hidden when the flag is false, and a
        // primary circle with the check visible when it is true.
        holder.vRegistered.setBackgroundResource(
            if (!item.registerStatus) R.drawable.bg_circle_gray else R.drawable.bg_circle_primary
        )
        ViewUtils.visibleOrGone(item.registerStatus, holder.ivRegistered)
        holder.vKYC.setBackgroundResource(
            if (!item.kycStatus) R.drawable.bg_circle_gray else R.drawable.bg_circle_primary
        )
        ViewUtils.visibleOrGone(item.kycStatus, holder.ivKYC)
        holder.vDeposit.setBackgroundResource(
            if (!item.depositStatus) R.drawable.bg_circle_gray else R.drawable.bg_circle_primary
        )
        ViewUtils.visibleOrGone(item.depositStatus, holder.ivDeposit)

        // A row counts as claimed when updateTracker set claimed or the server sent a bonusId. The
        // remind date shows only when the row is unclaimed and neither claim nor remind is
        // possible.
        val isHaveClaimed = item.claimed || item.bonusId != null
        ViewUtils.visibleOrGone(!isHaveClaimed && !item.canClaim && !item.canRemind, holder.tvNextRemind)
        ViewUtils.visibleOrGone(isHaveClaimed, holder.vClaimed)
        ViewUtils.visibleOrGone(!isHaveClaimed, holder.btnAction)

        // The button is enabled only when claim or remind is possible. Claim wins over remind:
        // with both true the label is the play text. With both false the button is disabled and
        // shows the reminded text.
        ViewUtils.enableIf(item.canClaim || item.canRemind, holder.btnAction)
        holder.btnAction.text = holder.btnAction.context.getText(
            when {
                item.canClaim -> R.string.REFERRAL_TRACKER_BUTTON_PLAY
                item.canRemind -> R.string.REFERRAL_TRACKER_BUTTON_REMIND
                else -> R.string.REFERRAL_TRACKER_BUTTON_REMINDED
            }
        )
        // The listener is set again on every bind, so a recycled holder reports its current item
        // and the pos it was bound with.
        holder.btnAction.onClick {
            onItemClick?.invoke(item, pos)
        }
    }

    /**
     * Looks up the row's views once per inflated cell so that binding does not search the layout
     * again.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val tvName: TextView = v.findViewById(R.id.tvName)
        val vSteps: LinearLayout = v.findViewById(R.id.vSteps)
        val vRegistered: View = v.findViewById(R.id.vRegistered)
        val ivRegistered: ImageView = v.findViewById(R.id.ivRegistered)
        val vKYC: View = v.findViewById(R.id.vKYC)
        val ivKYC: ImageView = v.findViewById(R.id.ivKYC)
        val vDeposit: View = v.findViewById(R.id.vDeposit)
        val ivDeposit: ImageView = v.findViewById(R.id.ivDeposit)
        val btnAction: Button = v.findViewById(R.id.btnAction)
        val tvNextRemind: TextView = v.findViewById(R.id.tvNextRemind)
        val vClaimed: RelativeLayout = v.findViewById(R.id.vClaimed)
        val tvCoins: ImageView = v.findViewById(R.id.tvCoins)
    }
}
