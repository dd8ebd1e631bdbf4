/*
 * Binds each CommonReferralUSP item's title and description into the tvTitle and tvDesc views of
 * the content row, and gives the base adapter a shimmer layout and a count of three for its
 * loading rows.
 */
package sen.com.bonus.pages.commonReferral

import androidx.appcompat.widget.AppCompatTextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.core.engagement.repository.model.referral.CommonReferralUSP
import sen.com.bonus.R

class CommonReferralContentAdapter :
    BaseAdapter2<CommonReferralUSP>(R.layout.common_referral_content_item) {

    override fun loadingItemCount(): Int = 3

    override fun loadingLayout(): Int = R.layout.common_referral_content_shimmer

    override fun onBindView(holder: BaseViewHolder, item: CommonReferralUSP, pos: Int) {
        holder.v.apply {
            findViewById<AppCompatTextView>(R.id.tvTitle).text = item.title
            findViewById<AppCompatTextView>(R.id.tvDesc).text = item.description
        }
    }
}
