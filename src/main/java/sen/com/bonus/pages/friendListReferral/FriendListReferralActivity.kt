/*
 * Shows a paged list of referral trackers and turns presenter callbacks into adapter and view
 * updates. initView hands the presenter its lifecycle and this view, then wires endless scrolling,
 * row clicks and pull-to-refresh, and only then calls onReady. Loading, error and retry states
 * appear as rows inside the adapter rather than as separate views, and the empty view is toggled
 * around them. Remind results update a single row, while a returned bonus result marks matching
 * rows as claimed in place.
 */
package sen.com.bonus.pages.friendListReferral

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.Tracker
import kotlinx.android.synthetic.main.activity_friend_list_referral.*
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent
import javax.inject.Inject

class FriendListReferralActivity : BonusActivity(), FriendListReferralView {

    /**
     * Filled by component.inject in injectComponent; initView reads it, so injection has to happen
     * before initView or the lateinit access throws.
     */
    @Inject lateinit var presenter: FriendListReferralPresenter
    private val adapter : FriendListReferralAdapter = FriendListReferralAdapter()
    /**
     * Created in initView because it needs the layout manager that setupRecyclerView returns; the
     * refresh listener later resets its paging state.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun toolbarColor(): Int = R.color.v3_background_primary

    override fun contentView(): Int = R.layout.activity_friend_list_referral

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setTitle(R.string.REFERRAL_TRACKER_TITLE)
        val llManager = ViewUtils.setupRecyclerView(rvList, adapter)
        scrollListener = object  : EndlessRecyclerViewScrollListener(llManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Posting defers loadMore until the current scroll callback has finished, so
                // adapter changes such as adding a loader row do not happen during RecyclerView's
                // scroll pass.
                rvList.post {
                    presenter.loadMore()
                }
            }
        }
        rvList.addOnScrollListener(scrollListener)
        adapter.setOnItemClick { item, pos -> presenter.onItemClicked(item, pos) }
        srl.setOnRefreshListener {
            // Resetting the listener restarts its page count, and clearing the adapter first means
            // refresh's results are appended to an empty list. The swipe spinner is stopped at
            // once because the adapter's loader row shows progress instead.
            scrollListener.resetState()
            srl.isRefreshing = false
            adapter.clear()
            presenter.refresh()
        }
        presenter.onReady()


    }

    override fun showLoadingTracker() {
        // Hides the empty view so it does not show beside the loader row, for example on a refresh
        // after an empty result.
        ViewUtils.gone(vNoData)
        adapter.showLoader()
    }

    override fun successLoadTracker() {
        adapter.hideLoader()
    }

    override fun failedLoadTracker(message: String) {
        adapter.hideLoader()
        // The retry action calls loadData directly and does not reset the scroll listener.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.loadData()
        }
    }

    override fun showNoData() {
        adapter.hideLoader()
        ViewUtils.visible(vNoData)
    }

    override fun showData(data: List<Tracker>) {
        // Appends rather than replaces, so a refresh depends on the earlier adapter.clear.
        adapter.addItems(data)
    }

    override fun toBonusClaimPage(trackerID: Int, userId: Int) {
        openActivity("user_bonus_claim")
    }

    override fun showRemindingUser() {
        showFullLoading()
    }

    override fun successRemindUser(pos: Int, tracker: Tracker) {
        // Only the row at pos is rebound with the returned tracker, and this happens before the
        // success popup opens.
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

    override fun failedRemindUser(message: String) {
        hideFullLoading()
        alert(this, message)
    }

    /**
     * Sets the flag on the existing items and then rebinds every row. Example: userIDs [5] and a
     * row with userId 5 gives claimed = true, so onBindView shows vClaimed and hides btnAction for
     * that row; null entries are skipped.
     */
    override fun updateTracker(userIDs: List<Int>) {
        adapter.getAllItems().forEach {
            if (it != null && userIDs.contains(it.userId)) {
                it.claimed = true
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 878 is the request code whose result carries the referred user ids
        if (requestCode == 878 && resultCode == Activity.RESULT_OK) {
            // If data is null or the extra is missing, null is passed to onBonusPlayed.
            presenter.onBonusPlayed(data?.getIntArrayExtra("ARR_REFERRED_USER"))
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showToolbar(): Boolean = true
}
