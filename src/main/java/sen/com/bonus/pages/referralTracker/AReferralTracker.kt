/*
 * Shows the referral trackers in a list that loads more pages on scroll, and draws what the
 * presenter reports back through the VReferralTracker callbacks. initView sets the presenter's
 * lifecycle and attaches this view before onReady starts loading. Pull-to-refresh clears the list
 * and reloads from the start. Reminding a user blocks the screen until it succeeds or fails.
 * Results from the screen opened for request code 878 go to the presenter, which may call
 * updateTracker.
 */
package sen.com.bonus.pages.referralTracker

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.Tracker
import javax.inject.Inject
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent

class AReferralTracker : BonusActivity(), VReferralTracker {

    /**
     * Filled by injectComponent, and initView reads it, so injection must happen before initView
     * or the lateinit access throws.
     */
    @Inject
    lateinit var presenter: PReferralTracker
    private val adapter: AdaReferralTracker = AdaReferralTracker()
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_referral_tracker

    override fun initView() {
        presenter.setLifecycle(lifecycle = lifecycle)
        presenter.attachView(this)
        setTitle(R.string.REFERRAL_TRACKER_TITLE)

        val manager = ViewUtils.setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter)
        // onLoadMore runs inside a scroll callback, so post delays presenter.loadMore until that
        // callback has returned and the adapter can be changed.
        scrollListener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                findViewById<RecyclerView>(R.id.rvList).post { presenter.loadMore() }
            }
        }
        findViewById<RecyclerView>(R.id.rvList).addOnScrollListener(scrollListener)
        adapter.setOnItemClick { item, pos ->
            presenter.onItemClicked(item, pos)
        }
        // resetState restarts the listener's page count before the list is cleared, so paging
        // begins again from the first page. The spinner is hidden at once because the adapter's
        // own loader shows progress.
        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            scrollListener.resetState()
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            adapter.clear()
            presenter.refresh()
        }
        presenter.onReady()
    }


    override fun showToolbar(): Boolean = true

    override fun showLoadingTracker() {
        ViewUtils.gone(findViewById<LinearLayoutCompat>(R.id.vNoData))
        adapter.showLoader()
    }

    override fun successLoadTracker() {
        adapter.hideLoader()
    }

    override fun failedLoadTracker(message: String) {
        adapter.hideLoader()
        // The retry action calls loadData, not loadMore or refresh, and leaves the items already
        // shown in place.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) { presenter.loadData() }
    }

    override fun showNoData() {
        adapter.hideLoader()
        ViewUtils.visible(findViewById<LinearLayoutCompat>(R.id.vNoData))
    }

    override fun showData(data: List<Tracker>) {
        adapter.addItems(data)
    }

    override fun toBonusClaimPage(trackerID: Int, userId: Int) {
        openActivity("user_bonus_claim")
    }

    override fun showRemindingUser() {
        showFullLoading()
    }

    override fun successRemindUser(pos: Int, tracker: Tracker) {
        adapter.updateItem(tracker, pos)
        hideFullLoading()
        BrasarenPopUp(this)
            .withTitle(R.string.REFERRAL_TRACKER_REMIND_TITLE)
            .withDescription(R.string.REFERRAL_TRACKER_REMIND_DESC)
            .withPositiveButton(R.string.REFERRAL_TRACKER_REMIND_BUTTON)
            .withImage(R.drawable.img_success_remind)
            .isCancelable(true)
            .show()
    }

    /**
     * Items whose userId is in userIDs are marked claimed in place, and the whole list is redrawn.
     * Null items are skipped by the safe calls, and an empty list still triggers the redraw.
     */
    override fun updateTracker(userIDs: List<Int>) {
        adapter.getAllItems().forEach {
            if (userIDs.contains(it?.userId)) {
                it?.claimed = true
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun failedRemindUser(message: String) {
        hideFullLoading()
        alert(this, message)
    }

    /**
     * The presenter gets the ARR_REFERRED_USER int array only for request code 878 with RESULT_OK.
     * The array is null when data or the extra is missing. Every other result goes to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 878 && resultCode == Activity.RESULT_OK) {
            presenter.onBonusPlayed(data?.getIntArrayExtra("ARR_REFERRED_USER"))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
