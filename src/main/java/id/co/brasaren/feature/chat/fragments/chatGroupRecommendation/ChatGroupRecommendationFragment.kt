/*
 * Shows a paged list of recommended chat groups and routes user actions to the presenter. initView
 * attaches the presenter, sets up the adapter, item clicks and load-more, and then calls onReady.
 * Each loaded page is appended to the adapter. A failed page shows an inline retry that calls
 * refresh. Full-screen loading covers the user load and joining. showBottomSheetGroupInfo opens
 * the group popup in the flShowPopup container.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupRecommendation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.di.ChatFragment
import id.co.brasaren.feature.chat.fragments.adapters.ChatGroupAdapter
import id.co.brasaren.feature.chat.fragments.adapters.ChatGroupType
import id.co.brasaren.feature.chat.fragments.chatGroupPopup.ChatGroupPopupFragment
import javax.inject.Inject

class ChatGroupRecommendationFragment : ChatFragment(), ChatGroupRecommendationView {

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    @Inject
    lateinit var presenter: ChatGroupRecommendationPresenter
    /**
     * The adapter is built once per fragment instance and keeps its items across pages.
     */
    private val adapterGroupRecommendation by lazy { ChatGroupAdapter(ChatGroupType.RECOMMENDATION) }
    override fun contentView(): Int = R.layout.fragment_chat_group_recommendation

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.loadOnce = true

        ViewUtils.setupRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvGroupRecommendation),
            adapterGroupRecommendation
        )
        adapterGroupRecommendation.setOnItemClick { item, position ->
            presenter.onGroupRecommendationItemClicked(item, position)
        }
        requireView().findViewById<RecyclerView>(R.id.rvGroupRecommendation).setupLoadMore {
            presenter.loadMore()
        }
        // Called last so that the adapter, click handler and load-more hook all exist before any
        // result arrives.
        presenter.onReady()
    }

    override fun setGroupMaxMember(groupMaxMember: Int) {
        // The adapter uses this limit when showing groups; the value comes from the presenter.
        adapterGroupRecommendation.maxGroupMember = groupMaxMember
    }

    override fun showLoadingUser() {
        showFullLoading()
    }

    override fun successLoadUser() {
        hideFullLoading()
    }

    override fun failedLoadUser(error: Throwable) {
        hideFullLoading()
        handleDefaultError(error) {
            // Retry reruns the whole onReady sequence rather than just the user request.
            presenter.onReady()
        }
    }

    override fun showLoadingGroupRecommendationList() {
        adapterGroupRecommendation.showLoader()
    }

    override fun successGroupRecommendationList(list: List<ChatGroup>) {
        adapterGroupRecommendation.hideLoader()
        // Items are appended, not replaced, so pages build up as the list scrolls.
        adapterGroupRecommendation.addItems(list)
        // Visibility follows all items added so far: the error text shows only when none exist.
        val hasItems = !adapterGroupRecommendation.isEmpty()
        ViewUtils.visibleOrGone(!hasItems, requireView().findViewById<TextView>(R.id.tvGroupRecommendationError))
        ViewUtils.visibleOrGone(hasItems, requireView().findViewById<RecyclerView>(R.id.rvGroupRecommendation))
    }

    override fun failedGroupRecommendationList(message: String) {
        adapterGroupRecommendation.hideLoader()
        // The error shows inside the list, so items already loaded stay visible while the user
        // retries.
        adapterGroupRecommendation.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.refresh()
        }
    }

    override fun showLoadingJoinGroup() {
        showFullLoading()
    }

    override fun showBottomSheetGroupInfo(group: ChatGroup, pos: Int) {
        // Opens the popup for the group's channelUrl and passes "recommendation" as its second
        // argument. The pos argument is not used here.
        loadFragment(ChatGroupPopupFragment.newInstance(group.channelUrl, "recommendation"), R.id.flShowPopup)
    }
}
