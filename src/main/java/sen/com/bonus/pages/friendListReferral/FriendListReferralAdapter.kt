/*
 * Binds each Tracker to a row that shows three step indicators, the name, an optional next-remind
 * date, and either one action button or a claimed badge. Row clicks go to the onItemClick callback
 * inherited from BaseAdapter, which the activity sets.
 */
package sen.com.bonus.pages.friendListReferral

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.Tracker
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import sen.com.bonus.R

class FriendListReferralAdapter : BaseAdapter<Tracker, FriendListReferralAdapter.VH>(R.layout.cell_friend_list_referral) {

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: Tracker, pos: Int) {
        holder.tvName.text = item.userName
        // the UTC timestamp is shifted by seven hours for display
        holder.tvNextRemind.text = holder.tvNextRemind.context.getString(
            R.string.REFERRAL_TRACKER_NEXT_REMIND,
            DateTime(item.nextRemind, DateTimeZone.UTC).plusHours(7).toString("dd MMMM YYYY")
        )
        // Each step circle uses the primary background only when its status is true, and its check
        // icon is visible only in that case.
        holder.vRegistered.setBackgroundResource(
            if (item.registerStatus) R.drawable.bg_circle_primary else R.drawable.bg_circle_gray
        )
        ViewUtils.visibleOrGone(item.registerStatus, holder.ivRegistered)
        holder.vKYC.setBackgroundResource(
            if (item.kycStatus) R.drawable.bg_circle_primary else R.drawable.bg_circle_gray
        )
        ViewUtils.visibleOrGone(item.kycStatus, holder.ivKYC)
        holder.vDeposit.setBackgroundResource(
            if (item.depositStatus) R.drawable.bg_circle_primary else R.drawable.bg_circle_gray
        )
        ViewUtils.visibleOrGone(item.depositStatus, holder.ivDeposit)
        // A row counts as claimed when it has a bonusId or when updateTracker has set the local
        // flag, so the button hides even before a bonusId arrives.
        val isClaimed = item.claimed || item.bonusId != null
        // Example: not claimed and canClaim and canRemind both false shows the date, and the
        // button stays visible but disabled with the reminded label.
        ViewUtils.visibleOrGone(!isClaimed && !item.canClaim && !item.canRemind, holder.tvNextRemind)
        ViewUtils.visibleOrGone(isClaimed, holder.vClaimed)
        ViewUtils.visibleOrGone(!isClaimed, holder.btnAction)
        ViewUtils.enableIf(item.canClaim || item.canRemind, holder.btnAction)
        // Claim takes precedence when canClaim and canRemind are both true.
        holder.btnAction.text = holder.btnAction.context.getText(
            if (item.canClaim) R.string.REFERRAL_TRACKER_BUTTON_PLAY
            else if (item.canRemind) R.string.REFERRAL_TRACKER_BUTTON_REMIND
            else R.string.REFERRAL_TRACKER_BUTTON_REMINDED
        )
        // The listener is set again on every bind, so a recycled holder reports its current item
        // and pos.
        holder.btnAction.onClick {
            onItemClick?.invoke(item, pos)
        }
    }

    /**
     * Each view is looked up once per holder, and onBindView reuses these references.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent : View = v.findViewById(R.id.vParent)
        val tvName : TextView = v.findViewById(R.id.tvName)

        val vSteps : LinearLayoutCompat = v.findViewById(R.id.vSteps)
        val vRegistered : View = v.findViewById(R.id.vRegistered)
        val ivRegistered : ImageView = v.findViewById(R.id.ivRegistered)
        val vKYC : View = v.findViewById(R.id.vKYC)
        val ivKYC : ImageView = v.findViewById(R.id.ivKYC)
        val vDeposit : View = v.findViewById(R.id.vDeposit)
        val ivDeposit : ImageView = v.findViewById(R.id.ivDeposit)

        val btnAction : Button = v.findViewById(R.id.btnAction)

        val tvNextRemind : TextView = v.findViewById(R.id.tvNextRemind)

        val vClaimed : RelativeLayout = v.findViewById(R.id.vClaimed)
        val tvCoins : ImageView = v.findViewById(R.id.tvCoins)
    }
}
