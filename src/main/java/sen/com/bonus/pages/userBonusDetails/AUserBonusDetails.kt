/*
 * Shows the details of one user bonus. The activity receives the bonus as a JSON string in the
 * "DATA" intent extra and hands it to PUserBonusDetails. It then renders each field the presenter
 * sends back into its own view. Dates are parsed in UTC with Joda-Time, and amounts are formatted
 * with toRupiah.
 */
package sen.com.bonus.pages.userBonusDetails

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import id.co.brasaren.base.android.toRupiah
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class AUserBonusDetails : BonusActivity(), VUserBonusDetails {
    @Inject
    lateinit var presenter: PUserBonusDetails

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_user_bonus_details
    }

    override fun initView() {
        // The view must be attached before setData, since setData calls back into the view at
        // once; a missing extra becomes an empty string, which the presenter treats as invalid
        // data.
        presenter.attachView(this)
        presenter.setData(intent.getStringExtra("DATA") ?: "")
        presenter.onReady()
    }

    override fun showTitle(title: String) {
        this.setTitle(title)
    }

    override fun showImage(type: String) {
        Glide.with(findViewById<ImageView>(R.id.ivImage)).load(
            if (type == "REFERRAL" || type == "REFERRED") {
                R.drawable.img_bonus_refer
            } else {
                R.drawable.img_bonus_other
            }
        ).into(findViewById<ImageView>(R.id.ivImage))
    }

    /**
     * createdAt is parsed by Joda-Time as a UTC instant and shown as abbreviated month, day, a
     * slash and the year; a string Joda cannot parse throws.
     */
    override fun showCreatedDate(createdAt: String) {
        findViewById<TextView>(R.id.tvDateStarted).text = getString(
            R.string.USER_BONUS_DETAILS_DATE_STARTED,
            DateTime(createdAt, DateTimeZone.UTC).toString("MMM dd/YYYY")
        )
    }

    override fun showFundName(fundName: String) {
        findViewById<TextView>(R.id.tvFundName).text = fundName
    }

    override fun showTotal(amount: Double) {
        findViewById<TextView>(R.id.tvTotal).text = amount.toRupiah()
    }

    /**
     * returns is the gain already computed by the presenter, so it can be negative.
     */
    override fun showReturn(returns: Double) {
        findViewById<TextView>(R.id.tvBottomReturn).text = returns.toRupiah()
    }

    override fun showLatestPrice(updatedAt: String) {
        findViewById<TextView>(R.id.tvLatestUpdate).text = getString(
            R.string.USER_BONUS_DETAILS_LATEST_UPDATE,
            DateTime(updatedAt, DateTimeZone.UTC).toString("MMM dd/YYYY")
        )
    }

    override fun showTNC(bonusTnc: String) {
        findViewById<TextView>(R.id.tvTerm).text = bonusTnc
    }

    override fun showToolbar(): Boolean = true
    override fun scrollingToolbar(): Boolean = true
}
