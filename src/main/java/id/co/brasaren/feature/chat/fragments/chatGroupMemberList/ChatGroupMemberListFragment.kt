/*
 * Shows the members of one group chat as a paged, searchable list and lets the user open a
 * member's profile sheet, then remove, report or block that member, or add new members. initView
 * copies the fragment arguments into the presenter and into local flags, builds the adapter, and
 * wires scrolling, search, pull-to-refresh and the add-member button to presenter calls. The
 * presenter answers through the ChatGroupMemberListView callbacks, which fill the adapter or show
 * and hide the full-screen loader. Each refresh path clears the adapter first, because
 * onSuccessGetUsers only appends rows. setLifecycle, attachView and setIsAdmin all run before
 * onReady starts the first load.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupMemberList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.boldSpecificText
import id.co.brasaren.base.android.extentions.debounce
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.core.chat.repository.model.CountMember
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.di.ChatFragment
import id.co.brasaren.feature.chat.fragments.adapters.ChatUserAdapter
import id.co.brasaren.feature.chat.fragments.adapters.ChatUserType
import kotlinx.android.synthetic.main.fragment_chat_group_member_list.*
import javax.inject.Inject

class ChatGroupMemberListFragment : ChatFragment(), ChatGroupMemberListView {

    @Inject
    lateinit var presenter: ChatGroupMemberListPresenter

    /**
     * Built in initView around the recycler's layout manager; its only job is to ask the presenter
     * for the next page.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    private lateinit var adapter: ChatUserAdapter
    /**
     * watchText writes every edit of the search field here, but only emissions of queryObservable
     * reach onQueryUpdated and trigger a reload.
     */
    private val queryInput = MutableLiveData<String>()
    private val queryObservable = queryInput.debounce(500L)
    /**
     * Registered in initView and used by toAddNewMemberPage; a RESULT_OK from the launched screen
     * clears the list and reloads it, so newly added members appear.
     */
    private lateinit var updateLauncher: ActivityResultLauncher<Intent>

    /**
     * Read from the IS_OWNER argument; it decides whether the adapter runs in admin mode, whether
     * the add-member button can show, and whether the remove action appears in the profile sheet.
     */
    internal var isAdminGroup = false

    /**
     * When true, the add-member button stays visible but is disabled and tinted with the disabled
     * color.
     */
    private var isGroupFull = false

    private var showAddNewMemberBtn = false

    /**
     * The default of 10000 is replaced by the presenter's value as soon as initView runs.
     */
    private var maxNumberUser = 10000

    /**
     * Report and block successes are handed to the host through this listener, while their
     * failures use this fragment's own snackbar.
     */
    interface OnShowSnackbarListener {
        fun onShowSnackbar(message: String?)
    }

    /**
     * Set only by newInstance and kept as a plain field rather than in the arguments bundle; when
     * null, report and block success messages are not shown.
     */
    private var onShowSnackbarListener: OnShowSnackbarListener? = null

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.fragment_chat_group_member_list
    }

    override fun initView() {

        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        maxNumberUser = presenter.getMaxGroupUser()

        // Without arguments the presenter gets no user id or group url, every flag keeps its false
        // default, and the header visibility is left as the layout defines it.
        arguments?.let { bundle ->
            presenter.setUserId(bundle.getString(CHAT_USER_ID))
            presenter.setGroupUrl(bundle.getString(GROUP_CHANNEL_URL))
            val showSearch = bundle.getBoolean(SHOW_SEARCH, false)
            isAdminGroup = bundle.getBoolean(IS_OWNER, false)
            isGroupFull = bundle.getBoolean(IS_GROUP_FULL, false)
            showAddNewMemberBtn = bundle.getBoolean(SHOW_ADD_NEW_MEMBER_BUTTON, false)

            ViewUtils.visibleOrGone(showSearch, vHeader)
        }

        // Created after the flags are read so the adapter gets the final isAdminGroup value.
        adapter = ChatUserAdapter(ChatUserType.DETAIL, isAdminGroup)
        adapter.setOnItemClick { t, pos -> presenter.onItemClick(t, pos) }

        updateLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Clearing first keeps the reloaded first page from being appended below the
                    // old rows.
                    adapter.clear()
                    presenter.refresh()
                }
            }

        val manager = ViewUtils.setupRecyclerView(rvList, adapter, true)
        scrollListener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Posting moves loadMore out of the scroll callback, because RecyclerView rejects
                // adapter changes made while it is dispatching a scroll.
                rvList.post {
                    presenter.loadMore()
                }
            }
        }

        rvList.addOnScrollListener(scrollListener)

        // Observed with the fragment as lifecycle owner, so query updates stop when the fragment
        // is no longer active.
        queryObservable.observe(this, ::onQueryUpdated)
        etSearch.watchText {
            // A non-empty field shows the clear icon and an empty one the search icon; the
            // end-icon click below empties the text, which sends an empty query and restores the
            // full list.
            tilSearch.endIconDrawable = ContextCompat.getDrawable(
                requireContext(),
                when (it.isNotEmpty()) {
                    true -> { R.drawable.ic_clear_action }
                    else -> { R.drawable.v3_ic_search_outline }
                }
            )
            queryInput.value = it
        }
        tilSearch.setEndIconOnClickListener {
            tilSearch.editText?.setText("")
        }
        srl.setOnRefreshListener {
            // The swipe spinner is stopped at once because the adapter shows its own loader; the
            // refresh itself is posted after the list is cleared.
            srl.isRefreshing = false
            adapter.clear()
            srl.post {
                presenter.refresh()
            }
        }
        // The button shows only when both the admin flag and the SHOW_ADD_NEW_MEMBER_BUTTON
        // argument are true.
        ViewUtils.visibleOrGone(isAdminGroup && showAddNewMemberBtn, vAddMember)
        vAddMember.isEnabled = !isGroupFull
        vAddMember.isClickable = !isGroupFull

        if (isGroupFull) {
            ivAddMember.updateTint(R.color.button_disabled)
            tvAddMember.updateTextColor(R.color.button_disabled)
        } else {
            ivAddMember.updateTint(R.color.colorPrimary)
            tvAddMember.updateTextColor(R.color.colorPrimary)
        }

        vAddMember.onClick {
            presenter.toAddNewMemberPage()
        }

        // The admin flag reaches the presenter before onReady, so it is already set when the first
        // load starts.
        presenter.setIsAdmin(isAdminGroup)
        presenter.onReady()
    }

    /**
     * Each new query resets paging: for example, settling on "ab" clears the rows, stores "ab" as
     * keySearch and loads page one filtered by it.
     */
    private fun onQueryUpdated(query: String) {
        adapter.clear()
        presenter.keySearch = query
        presenter.refresh()
    }

    override fun showUsers(show: Boolean, keySearch: String) {
        ViewUtils.visibleOrGone(show, rvList)
        // The empty-state views appear only for a search with no results; with show false and an
        // empty keySearch, the list and the empty state are both hidden.
        ViewUtils.visibleOrGone(!show && keySearch.isNotEmpty(), tvNoDataUser, ivNoDataUser)
    }

    override fun showLoadingUser() {
        adapter.showLoader()
    }

    override fun onSuccessGetUsers(userId: String, users: List<ChatUser>) {
        adapter.hideLoader()
        // Appends to the existing rows, which is why every path that reloads from page one clears
        // the adapter beforehand.
        adapter.addItems(users)
    }

    override fun onFailedGetUser(error: Throwable?) {
        adapter.hideLoader()
        // The retry action calls onReady again instead of loadMore.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun showLoadingInfoSelectedUser() {
        showFullLoading()
    }

    override fun onSuccessGetInfoSelectedUser(user: ChatUser?, pos: Int) {
        hideFullLoading()
        // A null user only hides the loader and opens no sheet.
        user?.let {
            showPopupViewUserInfo(it, pos)
        }
    }

    override fun onFailedGetInfoSelectedUser(error: Throwable?) {
        hideFullLoading()
    }

    override fun successGetDetailGroupChannel(members: CountMember) {
        ViewUtils.visible(tvCountMember)
        // A missing joined count is shown as 0.
        tvCountMember.text = "${members.joined.orZero()}" + " anggota"
    }

    /**
     * Each view lookup inside the sheet may return null, in which case that part is skipped; every
     * action button dismisses the sheet before starting its next step.
     */
    private fun showPopupViewUserInfo(user: ChatUser, pos: Int) {
        BrasarenBottomSheet(requireContext())
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
            .withCustomView(R.layout.popup_user_info) { view, bottomSheet ->
                view.findTextView(R.id.tvUserName)
                    ?.text = user.name
                view.findImageView(R.id.ivUserImage)
                    ?.let { imageView ->
                       if (user.profileUrl.isNullOrEmpty()) {
                           // Users without a profile URL get the default image directly, with no
                           // remote load.
                           imageView.loadCircle(
                               R.drawable.img_user_default
                           )
                       } else {
                           imageView.loadCircle(
                               user.profileUrl,
                               R.drawable.img_user_default,
                               R.drawable.img_user_default
                           )
                       }
                    }
                view.findView(R.id.btnGotoUserProfile)?.setOnClickListener {
                    bottomSheet?.dismiss()
                    presenter.recordEvent(user)
                    // IS_ME is computed from userId and lets the profile screen tell whether it
                    // shows the current user.
                    openActivity("community_user", bundleOf(
                        "IS_ME" to presenter.isMe(user.userId),
                        "USERNAME" to user.communityUsername
                    ))
                }
                view.findTextView(R.id.btnRemoveMember)?.let {
                    // Removal is offered only to admins and only for members the model marks as
                    // removable; pos travels on so a successful delete can drop that exact row.
                    ViewUtils.visibleOrGone(isAdminGroup &&
                            user.isRemovable, it
                    )
                    it.setOnClickListener {
                        bottomSheet?.dismiss()
                        showPopUpVerifyDeleteMember(user, pos)
                    }
                }
                view.findTextView(R.id.btnReportMember)?.let {
                    // Report and block are hidden when the member is the current user, checked
                    // against userId.
                    ViewUtils.visibleOrGone(presenter.isMe(user.userId).not(), it)
                    it.setOnClickListener {
                        bottomSheet?.dismiss()
                        showPopUpVerifyReportMember(user)
                    }
                }

                view.findTextView(R.id.btnBlockMember)?.let {
                    ViewUtils.visibleOrGone(presenter.isMe(user.userId).not(), it)
                    it.setOnClickListener {
                        bottomSheet?.dismiss()
                        showPopUpVerifyBlockMember(user)
                    }
                }

                view.findViewById<MaterialCardView>(R.id.vProfileInfoDesc)?.let {
                    // The info card appears only when the status equals "INVITED" exactly.
                    ViewUtils.visibleOrGone(user.status == "INVITED", it)
                }

                view.findImageView(R.id.ivClose)?.onClick {
                    bottomSheet?.dismiss()
                }
            }
            .isCancelable(true)
            .show()
    }

    /**
     * Fills the description with the nickname and the group name and bolds both; the group name
     * comes from the GROUP_CHANNEL_NAME argument and becomes empty when it is absent.
     */
    internal fun showPopUpVerifyDeleteMember(user: ChatUser, pos: Int) {
        val nickname = user.nickname.orEmpty()
        val groupName = arguments?.getString(GROUP_CHANNEL_NAME).orEmpty()
        val text = this.getString(R.string.CHAT_POPUP_GROUP_REMOVE_DESC, nickname, groupName)
        val spannable = text.boldSpecificText(arrayListOf(nickname, groupName))

        BrasarenPopUp(requireContext(), R.layout.popup_brasaren_v2)
            .withTitle(R.string.CHAT_POPUP_GROUP_REMOVE_TITLE, R.color.new_text_black)
            .withDescription(spannable, R.color.content_secondary)
            .withPositiveButton(R.string.CHAT_POPUP_GROUP_REMOVE_POSITIVE_BUTTON, R.color.button_red_color_state) {
                // Loading, success and failure of the removal come back through
                // showLoadingDeleteMember, onSuccessDeleteMember and onFailedDeleteMember.
                presenter.removeMember(user, pos)
            }
            .withNegativeButton(R.string.CHAT_POPUP_GROUP_REMOVE_NEGATIVE_BUTTON, R.color.red_600)
            .show()
    }

    internal fun showPopUpVerifyReportMember(user: ChatUser) {
        val text = this.getString(R.string.CHAT_POPUP_GROUP_REPORT_TITLE, user.nickname.orEmpty())

        BrasarenPopUp(requireContext(), R.layout.popup_brasaren_v2)
            .withTitle(text, R.color.new_text_black)
            .withPositiveButton(R.string.CHAT_POPUP_GROUP_REPORT_POSITIVE_BUTTON, R.color.button_red_color_state) {
                // Reporting uses the id field, not userId; when id is null, confirming does
                // nothing.
                user.id?.let { presenter.reportUser(it) }
            }
            .withNegativeButton(R.string.CHAT_POPUP_GROUP_REMOVE_NEGATIVE_BUTTON, R.color.red_600)
            .show()
    }

    override fun showLoadingReportUser() {
        showFullLoading()
    }

    override fun onSuccessReportUser() {
        hideFullLoading()
        onShowSnackbarListener?.onShowSnackbar(message = this.getString(R.string.CHAT_REPORT_USER_SUCCESS_DESC))
    }

    override fun onFailedReportUser(error: Throwable?) {
        hideFullLoading()
        // The snackbar gets the error's localized message, which may be null.
        this.snackbar(error?.localizedMessage)
    }

    internal fun showPopUpVerifyBlockMember(user: ChatUser) {
        val text = this.getString(R.string.CHAT_POPUP_GROUP_BLOCK_TITLE, user.nickname.orEmpty())

        BrasarenPopUp(requireContext(), R.layout.popup_brasaren_v2)
            .withTitle(text, R.color.new_text_black)
            .withDescription(R.string.CHAT_POPUP_GROUP_BLOCK_DESC)
            .withPositiveButton(R.string.COMMUNITY_USER_PROFILE_BLOCK_TITLE, R.color.button_red_color_state) {
                // As with reporting, a null id makes the confirm button do nothing.
                user.id?.let { userId -> presenter.blockUser(userId) }
            }
            .withNegativeButton(R.string.CHAT_POPUP_GROUP_REMOVE_NEGATIVE_BUTTON, R.color.red_600)
            .show()
    }

    override fun showLoadingBlockUser() {
        showFullLoading()
    }

    override fun onSuccessBlockUser() {
        hideFullLoading()
        onShowSnackbarListener?.onShowSnackbar(message = this.getString(R.string.CHAT_BLOCK_USER_SUCCESS_DESC))
    }

    override fun onFailedBlockUser(error: Throwable?) {
        hideFullLoading()
        this.snackbar(error?.localizedMessage)
    }

    override fun showLoadingDeleteMember() {
        showFullLoading()
    }

    override fun onSuccessDeleteMember(member: ChatUser, pos: Int) {
        hideFullLoading()
        // Removes the row at the position captured when the profile sheet was opened, then names
        // the removed member in a snackbar.
        adapter.remove(pos)
        this.snackbar(this.getString(R.string.CHAT_GROUP_DETAIL_REMOVE_MEMBER, member.nickname))
    }

    override fun onFailedDeleteMember(error: Throwable?) {
        hideFullLoading()
    }

    /**
     * Opens the group-registration screen in add-member mode through updateLauncher, so the list
     * reloads when that screen returns RESULT_OK.
     */
    override fun toAddNewMemberPage(groupUrl: String?, chatUserId: String?) {
        openActivityWithLauncher(
            updateLauncher,
            "register_group_chat",
            bundleOf(
                ADD_NEW_MEMBER to true,
                CHAT_USER_ID to chatUserId,
                GROUP_CHANNEL_URL to groupUrl
            )
        )
    }

    companion object {
        const val CHAT_USER_ID = "CHAT_USER_ID"
        const val GROUP_CHANNEL_URL = "GROUP_CHANNEL_URL"
        const val GROUP_CHANNEL_NAME = "GROUP_CHANNEL_NAME"
        const val SHOW_SEARCH = "SHOW_SEARCH"
        /**
         * The owner flag is stored under the key "IS_ADMIN".
         */
        const val IS_OWNER = "IS_ADMIN"
        const val ADD_NEW_MEMBER = "ADD_NEW_MEMBER"
        const val IS_GROUP_FULL = "IS_GROUP_FULL"
        const val SHOW_ADD_NEW_MEMBER_BUTTON = "SHOW_ADD_NEW_MEMBER_BUTTON"

        /**
         * Puts every setting into the arguments bundle that initView reads back; only the snackbar
         * listener is kept outside the bundle.
         */
        fun newInstance(
            groupUrl: String,
            groupName: String,
            chatUserId: String,
            showSearch: Boolean,
            isOwner: Boolean,
            isGroupFull: Boolean,
            showAddNewMember: Boolean,
            onShowSnackbarListener: OnShowSnackbarListener? = null
        ) = ChatGroupMemberListFragment().apply {
            arguments = Bundle().apply {
                putString(CHAT_USER_ID, chatUserId)
                putString(GROUP_CHANNEL_URL, groupUrl)
                putString(GROUP_CHANNEL_NAME, groupName)
                putBoolean(SHOW_SEARCH, showSearch)
                putBoolean(IS_OWNER, isOwner)
                putBoolean(IS_GROUP_FULL, isGroupFull)
                putBoolean(SHOW_ADD_NEW_MEMBER_BUTTON, showAddNewMember)
            }
            this.onShowSnackbarListener = onShowSnackbarListener
        }
    }
}
