/*
 * Shows a paged list of pending chat invitations and lets the user accept or reject each one,
 * leaving loading and requests to an injected presenter that reports back through the view
 * callbacks. initView gives the presenter the lifecycle, the view and the intent extras before
 * calling onReady, so those are set before any loading starts. Scroll paging asks the presenter
 * for more rows only while it is neither loading nor at the end of the data. Accept and reject run
 * behind a full-screen loader; on success the row is removed, the header is refreshed and the
 * empty state is shown once no rows remain. An accepted invitation then opens the group chat
 * screen.
 */
package id.co.brasaren.feature.chat.pages.chatInvitation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.core.chat.repository.model.ChatInvitePendingItem
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.fragments.adapters.ChatInvitationAdapter
import id.co.brasaren.feature.chat.pages.chatGroup.model.ChatGroupPayload
import javax.inject.Inject

class ChatInvitationActivity : ChatActivity(), ChatInvitationView {

    /**
     * Filled by injectComponent; initView calls it straight away, so injection has to happen
     * before initView.
     */
    @Inject
    lateinit var presenter: ChatInvitationPresenter
    /**
     * Assigned only in setupRecyclerView; onLoadMore reads this same field to reset its own state.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Created on first use; the accept and reject handlers are attached to it later, in
     * setupRecyclerView.
     */
    val adapter by lazy { ChatInvitationAdapter(this) }

    override fun tintColor(): Int = R.color.text

    override fun resLeftIcon(): Int = R.drawable.ic_back

    override fun toolbarElevation(): Int? = 10

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.activity_chat_invitation

    override fun initView() {
        setTitle(R.string.INVITE_CHAT_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // Missing extras fall back to 0 for the count and an empty string for the user id.
        presenter.setCountInvitation(intent.getIntExtra(INTENT_INVITED_COUNT, 0))
        presenter.setUserChatId(intent.getStringExtra(INTENT_CHAT_USER_ID) ?: "")
        presenter.onReady()
    }

    override fun setupRecyclerView(count: Int) {
        // The handlers are attached before the list is bound, so the first rows the user sees
        // already respond to taps.
        adapter.onAccept = { i, item ->
            presenter.showDialogConfirmationAccept(i, item)
        }

        adapter.onReject = { i, channelUrl ->
            presenter.onReject(i, channelUrl)
        }

        val rvInvitation = findViewById<RecyclerView>(R.id.rvInvite)
        val linearLayoutManager = setupRecyclerView(this, rvInvitation, adapter)
        scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The check is posted to the list's message queue so it runs after the current
                // scroll callback. The two presenter flags stop a second request while one is
                // running or after the last page.
                findViewById<RecyclerView>(R.id.rvInvite).post {
                    if (!presenter.isLoadData && !presenter.isEndOfData) {
                        presenter.loadMore()
                    }
                }
                // Runs at once, not inside the posted block, so the listener can report the end of
                // the list again. Whether a page is actually fetched is decided only by the flags
                // above.
                scrollListener.resetState()
            }

            override fun onScrolledDown() {}

            override fun onScrolledUp() {}
        }
        findViewById<RecyclerView>(R.id.rvInvite).addOnScrollListener(scrollListener)
    }

    override fun updateHeader(count: Int) {
        findViewById<TextView>(R.id.tvSize).text = getString(R.string.INVITE_CHAT_COUNT_INVITE, count.toString())
    }

    override fun loadingData() {
        adapter.showLoader()
    }

    override fun successGetDataInvitation(data: List<ChatInvitePendingItem>) {
        adapter.hideLoader()
        adapter.addItems(data)
    }

    override fun failedGetDataInvitation(message: String) {
        adapter.hideLoader()
        // The error row offers a retry that goes back to the presenter.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onRetry()
        }
        hideFullLoading()
    }

    override fun loadingStatusGroup() {
        showFullLoading()
    }

    override fun succesStatusGroup() {
        hideFullLoading()
    }

    override fun failedStatusGroup(message: String) {
        onAlert(message)
        hideFullLoading()
    }

    override fun loadingReject() {
        showFullLoading()
    }

    /**
     * Removes the row first, then refreshes the header. For example, with one row left, itemCount
     * falls to 0 and the empty state is requested.
     */
    override fun successReject(pos: Int) {
        adapter.deleteItem(pos)
        hideFullLoading()
        presenter.updateHeader()
        if (adapter.itemCount == 0) presenter.showEmpty()
    }

    override fun failedReject(message: String) {
        onAlert(message)
        hideFullLoading()
    }

    override fun loadingAccept() {
        showFullLoading()
    }

    override fun successAccept(pos: Int, channelURL: String) {
        adapter.deleteItem(pos)
        hideFullLoading()
        presenter.updateHeader()
        if (adapter.itemCount == 0) presenter.showEmpty()
        // Opens the group screen 200 ms later on the main thread, after the row is gone and the
        // loader is hidden. The payload holds the accepted channel URL and the source tag
        // "invitation".
        Handler(Looper.getMainLooper()).postDelayed({
            openActivity("stream_chat_group", Bundle().apply {
                putParcelable("CHAT_GROUP_PAYLOAD", ChatGroupPayload(channelURL, "invitation"))
            })
        }, 200)
    }

    override fun failedAccept(message: String) {
        onAlert(message)
        hideFullLoading()
    }

    override fun showEmpty() {
        adapter.hideLoader()
        visible(findViewById<ConstraintLayout>(R.id.layout_empty))
    }

    /**
     * Builds the accept bottom sheet. When isGroupFull is true the submit button is disabled and
     * relabelled, so only the close icon or a cancel can dismiss the sheet.
     */
    override fun showDialogConfirmAccept(pos: Int, item: ChatInvitePendingItem, isGroupFull: Boolean) {
        BrasarenBottomSheet(this).withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
            .withCustomView(R.layout.bottom_sheet_accept_invitation_chat) { v, dialog ->

                val ivClose = v.findViewById<ImageView>(R.id.ivClose)
                val ivGroupChat = v.findViewById<ImageView>(R.id.ivGroupChat)
                val tvTitleGroupChat = v.findViewById<TextView>(R.id.tvTitleGroupChat)
                val tvDescGroupChat = v.findViewById<TextView>(R.id.tvDescGroupChat)
                val tvTitleSizeGroupChat = v.findViewById<TextView>(R.id.tvTitleSizeGroupChat)
                val btnSubmit = v.findViewById<Button>(R.id.btnSubmit)

                // An empty cover URL loads the default image directly; otherwise that same image
                // is the placeholder and the error fallback.
                if (item.coverURL.isEmpty()) ivGroupChat.loadCircle(R.drawable.img_user_default)
                else ivGroupChat.loadCircle(
                    item.coverURL, R.drawable.img_user_default, R.drawable.img_user_default
                )
                tvTitleGroupChat.text = item.name
                tvDescGroupChat.text = item.data
                tvTitleSizeGroupChat.text = getString(R.string.INVITE_CHAT_SIZE_GROUP, item.memberCount)
                if (isGroupFull) {
                    btnSubmit.isEnabled = false
                    btnSubmit.text = getString(R.string.INVITE_CHAT_GROUP_FULL)
                }


                ivClose.setOnClickListener {
                    dialog?.dismiss()
                }

                // The accept request goes to the presenter before the sheet closes; its progress
                // then shows through loadingAccept and the full-screen loader.
                btnSubmit.onClick {
                    presenter.onAccept(pos, item)
                    dialog?.dismiss()
                }

            }
            .isCancelable(true)
            .show()
    }

    override fun showToolbar(): Boolean = true

    companion object {
        const val INTENT_INVITED_COUNT = "INVITED_COUNT"
        const val INTENT_CHAT_USER_ID = "CHAT_USER_ID"
        const val INTENT_GROUP_URL = "GROUP_URL"
    }
}
