/*
 * Shows the user's notification inbox as an endlessly scrolling list with category filter chips,
 * acting as the view that the injected presenter calls back. initView first binds the presenter to
 * this lifecycle and view, then wires pull to refresh, paging, elevation changes and row clicks,
 * and last calls onReady to request the categories and the first page. Results arrive through the
 * view callbacks, which switch between the list with its loader row and a no-data panel that the
 * empty state and the error state share. isCategoryInitiated decides whether a refresh must also
 * reload the categories.
 */
package sen.com.user.fragments.inboxActivities

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.px
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.user.model.CategoryNotificationResponse
import id.co.brasaren.core.user.model.UserNotification
import javax.inject.Inject
import sen.com.user.R
import sen.com.user.di.UserComponent
import sen.com.user.di.UserFragment

class FInboxActivities : UserFragment(), VInboxActivities {

    @Inject
    lateinit var presenter: PInboxActivities
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private var adapter: AdaUserNotification = AdaUserNotification()
    /**
     * Becomes true only when showFilterChip runs; since the presenter ignores category load
     * failures, it stays false after one, and pull to refresh then calls onReady so the chips are
     * retried along with the list.
     */
    private var isCategoryInitiated = false


    override fun injectComponent(component: UserComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_inbox_activities

    override fun initView() {
        presenter.setLifecycle(this.lifecycle)
        presenter.attachView(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The swipe spinner is dismissed at once; progress is shown by the adapter's loader
            // row instead.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false

            // addItems appends, so the old rows are dropped first or the reloaded first page would
            // be added after them.
            adapter.clear()
            if (!isCategoryInitiated) {
                presenter.onReady()
            } else {
                presenter.refresh()
            }
        }


        val mLayoutManager = ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter)
        scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Posted, so loadMore runs on a later pass of the main thread rather than inside
                // the scroll callback.
                requireView().findViewById<RecyclerView>(R.id.rvList).post {
                    presenter.loadMore()
                }
            }

            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)

                // Flattens the category card only when the list sits at its top and the latest
                // move was upward; onScrolledUp raises it again to 12.px.
                if (!requireView().findViewById<RecyclerView>(R.id.rvList).canScrollVertically(-1) && dy < 0) {
                    // Could not scroll vertically up.
                    requireView().findViewById<CardView>(R.id.cardCategory).cardElevation = 0f
                }
            }


            override fun onScrolledUp() {
                requireView().findViewById<CardView>(R.id.cardCategory).cardElevation = 12.px.toFloat()
            }

        }

        requireView().findViewById<RecyclerView>(R.id.rvList).addOnScrollListener(scrollListener)

        // The row is marked read locally at once. The presenter marks it read again after
        // the server confirms.
        adapter.setOnItemClick { notification, pos ->
            requireView().findViewById<RecyclerView>(R.id.rvList).post {
                adapter.getItem(pos)?.let {
                    it.isRead = true
                    adapter.updateItem(it, pos)
                }
            }
            // The presenter logs the click, marks it read on the server and opens its destination
            // without waiting for that reply.
            presenter.onNotificationClicked(notification, pos)
        }

        presenter.onReady()
    }

    override fun showLoadingNotificationList() {
        adapter.showLoader()
        // The empty panel is hidden and the list shown so the loader row is visible, even after an
        // earlier empty or error state.
        ViewUtils.visibleOrGone(false, requireView().findViewById<LinearLayout>(R.id.vNoData))
        ViewUtils.visibleOrGone(true, requireView().findViewById<RecyclerView>(R.id.rvList))
    }

    override fun successLoadNotificationList(results: ArrayList<UserNotification>) {
        adapter.hideLoader()
        adapter.addItems(results)
    }

    /**
     * The message is not shown here; the presenter follows this with showFetchError.
     */
    override fun failedLoadNotificationList(message: String) {
        adapter.hideLoader()
    }

    override fun showLoadingReadAll() {
        adapter.showLoader()
    }

    override fun successReadAll() {
        adapter.clear()
        adapter.hideLoader()
        presenter.refresh()
    }

    override fun failedReadAll(message: String) {
        adapter.hideLoader()
        this.alert(message)
    }

    override fun updateReadNotification(pos: Int) {
        // Returns quietly if pos no longer holds an item, for example when the list was cleared by
        // a filter change before the server replied.
        val notification = adapter.getItem(pos) ?: return
        notification.isRead = true
        adapter.updateItem(notification, pos)
    }

    override fun goToDirection(direction: String) {
        openActivity(direction, Bundle().apply {
            // The opened screen receives SOURCE set to inbox.
            this.putString("SOURCE", "inbox")
        })
    }

    override fun showNoData(show: Boolean) {
        // The image and texts are set on every call because showFetchError writes its own into the
        // same views; show true hides the list, false shows it.
        requireView().findViewById<ImageView>(R.id.ivNoData).setImageResource(R.drawable.ic_empty_inbox)
        requireView().findViewById<TextView>(R.id.tvNoData).text = getString(R.string.INBOX_EMPTY_MESSAGE_TITLE)
        requireView().findViewById<TextView>(R.id.tvNoDataDesc).text = getString(R.string.INBOX_EMPTY_MESSAGE_DESC)

        ViewUtils.visibleOrGone(show, requireView().findViewById<LinearLayout>(R.id.vNoData))
        ViewUtils.visibleOrGone(!show, requireView().findViewById<RecyclerView>(R.id.rvList))

    }

    override fun showFetchError() {
        requireView().findViewById<ImageView>(R.id.ivNoData).setImageResource(R.drawable.under_maintenance)
        requireView().findViewById<TextView>(R.id.tvNoData).text =
            getString(R.string.INBOX_ERROR_MESSAGE_TITLE)
        requireView().findViewById<TextView>(R.id.tvNoDataDesc).text =
            getString(R.string.INBOX_ERROR_MESSAGE_DESC)
        ViewUtils.visibleOrGone(true, requireView().findViewById<LinearLayout>(R.id.vNoData))
        ViewUtils.visibleOrGone(false, requireView().findViewById<RecyclerView>(R.id.rvList))
    }

    override fun showFilterChip(categories: List<CategoryNotificationResponse>) {
        // One chip per category, inflated without attaching so it can be configured first; its tag
        // keeps categoryCode, which becomes the filter when it is checked.
        for (category in categories) {

            val chip = layoutInflater.inflate(
                R.layout.custom_inbox_chip,
                requireView().findViewById<ChipGroup>(R.id.cgInbox),
                false
            ) as Chip
            chip.apply {
                text = category.categoryName
                tag = category.categoryCode
            }

            requireView().findViewById<ChipGroup>(R.id.cgInbox).addView(chip)
        }

        requireView().findViewById<ChipGroup>(R.id.cgInbox).setOnCheckedChangeListener { cg, i ->
            requireView().findViewById<RecyclerView>(R.id.rvList).post {
                adapter.clear()
                // i is the id of the checked chip, or -1 when none is checked; a checked chip
                // tagged PROMO filters by PROMO, while unchecking it sends null, which clears the
                // filter.
                if (i != -1) {
                    val selectedChip = cg.findViewById<Chip>(i)
                    presenter.setCategory(selectedChip.tag as String)
                } else {
                    presenter.setCategory(null)
                }

                // Reset because the list has been cleared and reloads from its top.
                requireView().findViewById<CardView>(R.id.cardCategory).cardElevation = 0f
            }
        }
        isCategoryInitiated = true
    }

}
