/*
 * A deprecated ViewPager2 adapter that pages over a list of KYC fragments given through addItems.
 * Assigning kyc or mode marks every current page as changed through notifyItemRangeChanged. The
 * callback properties are nullable and start as null.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import id.co.brasaren.core.kyc.model.KYCMTActivation
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.core.kyc.utils.VideoKYC
import id.co.brasaren.feature.kyc.di.KYCFragment

@Deprecated("use fragment instead")
class AdaMTKYC(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * The setter rebinds all pages, even when the same value is assigned again.
     */
    var kyc: KYCMTActivation = KYCMTActivation()
        set(value) {
            field = value
            notifyDataChanged()
        }

    var mode: ModeKYC = ModeKYC.DUKCAPIL
        set(value) {
            field = value
            notifyDataChanged()
        }

    var onSendEventTracker: ((Page, Int, String) -> Unit)? = null

    var onVideoPick: ((Int, VideoKYC) -> Unit)? = null

    var onActionClick: ((Int, Page) -> Unit)? = null

    var onValidateNik: ((Int) -> Unit)? = null

    private val items: ArrayList<KYCFragment> = arrayListOf()

    /**
     * Replaces the whole list rather than appending, then signals a full data set change.
     */
    fun addItems(items: List<KYCFragment>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun notifyDataChanged() {
        // With an empty list this notifies a range of zero items.
        notifyItemRangeChanged(0, items.size)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the same fragment instance that is held in the list instead of building a new one.
     */
    override fun createFragment(position: Int): Fragment = items[position]

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so no two pages share a type.
        return position
    }

}
