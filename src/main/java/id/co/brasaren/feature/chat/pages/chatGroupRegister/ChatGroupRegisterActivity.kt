/*
 * Lets the user pick chat users, either to hand a selection back when creating a group or to
 * invite them into an existing group channel. initView attaches the presenter, reads the intent
 * extras, wires listeners, the adapter and the list, then calls presenter.onReady so presenter
 * callbacks land on views that are already bound. The presenter drives paging and search through
 * the showLoading, success and failed callbacks. The adapter owns the selection, and the chips in
 * groupChip are added and removed beside it. updateCountMember keeps the Next button and the
 * member count in step with the adapter's selection.
 */
package id.co.brasaren.feature.chat.pages.chatGroupRegister

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.base.style.view.GlideChip
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_chat_group_register.*

class ChatGroupRegisterActivity : ChatActivity(), ChatGroupRegisterView {

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun tintColor(): Int =

        R.color.text

    // Chooses the mode: false (the default when the extra is absent) means create-group mode, in
    // which Next returns the selection instead of inviting.
    private var isAddNewMember : Boolean = false

    private lateinit var nextAction: ActivityResultLauncher<Intent>

    @Inject
    lateinit var presenter: ChatGroupRegisterPresenter

    // Starts at 10000 until setupArguments replaces it with the presenter's limit; bindAdapter
    // hands it to the adapter, so it must run after setupArguments.
    private var maxNumberUser = 10000

    companion object {
        const val ADD_NEW_MEMBER = "ADD_NEW_MEMBER"
        const val CHAT_USER_ID = "CHAT_USER_ID"
        const val GROUP_CHANNEL_URL = "GROUP_CHANNEL_URL"
        const val MEMBER_LIST = "MEMBER_LIST"

        const val MIN_CREATE_GROUP_MEMBER = 1
        const val MIN_ADD_NEW_MEMBER = 1
    }

    private val adapter = ChatGroupRegisterAdapter()

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun contentView(): Int = R.layout.activity_chat_group_register

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        // Order matters: setupArguments fills maxNumberUser and the presenter's ids before
        // bindAdapter and onReady read them.
        setupArguments()
        bindAction()
        bindCallback()
        bindAdapter()
        bindRecyclerView()

        updateCountMember()

        presenter.onReady()
    }

    private fun setupArguments() {
        isAddNewMember = intent.getBooleanExtra(ADD_NEW_MEMBER, false )
        title = if(!isAddNewMember){
            getString(R.string.CREATE_GROUP_TITLE)
        }else{
            getString(R.string.ADD_NEW_MEMBER_TITLE)
        }
        maxNumberUser = presenter.getMaxGroupUser()
        // getStringExtra yields null when the caller did not pass these extras.
        presenter.groupUrl = intent.getStringExtra(GROUP_CHANNEL_URL)
        presenter.userId = intent.getStringExtra(CHAT_USER_ID)
    }

    private fun bindCallback() {
        nextAction = registerForActivityResult { result ->

            when (result.resultCode) {
                RESULT_OK -> {
                    try {
                        result.data
                            ?.getStringExtra(MEMBER_LIST)
                            ?.let {
                                // The returned JSON array replaces the whole selection: chips are
                                // cleared and rebuilt from it, and the final count update also
                                // covers an empty list. A parse failure leaves the previous
                                // selection and chips untouched.
                                val userList = GsonUtils.fromJson(it, Array<ChatUser>::class.java).toList()
                                adapter.setSelectedList(userList)
                                groupChip.removeAllViews()
                                userList.forEach { user -> addSelected(user) }
                                updateCountMember()
                            }
                    } catch (e: Exception) {
                        // a malformed member list is ignored
                    }
                }
            }
        }

        // The swipe spinner is dismissed at once and the list emptied; the reload is posted so it
        // runs after the current frame.
        srl.setOnRefreshListener {
            srl.isRefreshing = false
            adapter.clear()
            srl.post {
                presenter.refresh()
            }
        }
    }

    private fun bindAction() {
        btnNext.onClick {
            if(!isAddNewMember){
                // A copy of the adapter's selection is serialised with Gson under MEMBER_LIST for
                // the caller to read.
                val selectedUserList = ArrayList(adapter.selectedItemList)
                val intent = Intent().apply {
                    putExtra(
                        MEMBER_LIST,
                        GsonUtils.toJson(selectedUserList)
                    )
                }
                setResult(RESULT_OK, intent)
                finish()
            }else{
                presenter.inviteNewMembersGroupChannel(
                    adapter.selectedItemList
                )
            }
        }

        // Every text change swaps the end icon, clears the list and re-queries, so typing "ab"
        // issues two queries.
        etSearch.watchText {
            tilSearch.endIconDrawable = ContextCompat.getDrawable(
                this, if (it.isNotEmpty())
                    R.drawable.ic_clear_action
                else R.drawable.v3_ic_search_outline)

            onQueryUpdated(it)
        }

        // Clearing the text fires watchText too, so the icon reverts to search and an empty query
        // is sent.
        tilSearch.setEndIconOnClickListener {
            tilSearch.editText?.setText("")
        }
    }

    private fun bindAdapter() {
        // Selection taps go to the presenter; the same lambda is reinstalled after each page load
        // or failure.
        adapter.onItemSelected = { item, status ->
            presenter.onItemClicked(item, status)
        }
        adapter.setMaxNumberUser(maxNumberUser)
    }

    private fun bindRecyclerView() {
        setupRecyclerView(
            rvListFriend,
            adapter,
            true
        )

        rvListFriend.setupLoadMore {
            presenter.loadMore()
        }
    }

    // super is not called, so leaving the screen depends on what the presenter does here.
    override fun onBackPressed() {
        presenter.onBackClicked()
    }

    private fun onQueryUpdated(query: String) {
        adapter.clear()
        presenter.onQueryUpdated(query)
    }

    override fun showUsers(
        show: Boolean,
        keySearch: String,
        page: Int
    ) {
        // hasData marks the no-result case: true only when show is false, the search is non-empty
        // and page is 1. For show=false, keySearch="ann", page=1 the list is hidden and the
        // no-data views appear; for show=false with an empty key the list stays visible, and in
        // create mode tvEmptyFollower is shown.
        val hasData = when {
            show -> false
            keySearch.isNotEmpty() && page == 1 -> true
            else -> false
        }


        ViewUtils.visibleOrGone(!hasData, rvListFriend)

        ViewUtils.visibleOrGone(hasData, tvNoDataUser, ivNoDataUser)
        if(!isAddNewMember){
            ViewUtils.visibleOrGone(!show && keySearch.isEmpty(), tvEmptyFollower)
        }
    }

    override fun showLoadingGetAllUserList() {
        adapter.showLoader()
        // Item taps are blocked while a page loads; successGetAllUserList and
        // failedGetAllUserList restore the listener.
        adapter.onItemSelected = null
    }

    override fun successGetAllUserList(users: List<ChatUser>) {
        adapter.hideLoader()
        adapter.addItems(users)
        adapter.onItemSelected = { item, status ->
            presenter.onItemClicked(item, status)
        }
    }

    override fun failedGetAllUserList(error : Throwable) {
        adapter.hideLoader()
        // bindAdapter restores the tap listener cleared while loading and resends the member
        // limit.
        bindAdapter()
        adapter.showError(error, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    override fun showLoadingAddNewMember() {
        showFullLoading()
    }

    override fun successAddNewMember() {
        hideFullLoading()
        setResult(RESULT_OK)
        finish()
    }

    override fun failedAddNewMember(error: Throwable) {
        hideFullLoading()
        // The retry action re-invites the adapter's selection as it stands when retried.
        handleDefaultError(error) {
            presenter.inviteNewMembersGroupChannel(
                adapter.selectedItemList
            )
        }
    }

    override fun addSelected(user: ChatUser) {
        // The chip is tagged with userId so removeSelected can find it; its close icon removes the
        // chip, unselects the user in the adapter and refreshes the count.
        val chip = GlideChip(this)
        chip.loadDefault()
        chip.text = user.name
        chip.tag = user.userId
        chip.setIconUrl(
            user.profileUrl,
            ContextCompat.getDrawable(currentContext, R.drawable.img_user_default)
        )
        chip.setOnCloseIconClickListener {
            groupChip.removeView(chip)
            adapter.unSelectItem(user)
            updateCountMember()
        }
        groupChip.addView(chip)
        scrollToItem(chip)
        updateCountMember()
    }

    override fun removeSelected(item: ChatUser) {
        val chip = groupChip.findViewWithTag<GlideChip>(item.userId)
        groupChip.removeView(chip)
        updateCountMember()
    }

    private fun scrollToItem(chip: Chip) {
        // Scrolls so the new chip sits near screen centre. With groupChip.right 1200, chip width
        // 200 and a 1080-pixel screen: target 1000, centre 540, scroll 1000 - 540 + 100 = 560. A
        // target left of centre scrolls to 0. The scroll is posted so it runs after the chip is
        // laid out.
        val right = groupChip.right

        // Menghitung posisi yang diinginkan agar chip berada di tengah
        val targetPosition = right - chip.width
        val centerPosition = resources.displayMetrics.widthPixels / 2
        val scrollTo = if (targetPosition < centerPosition) 0 else targetPosition - centerPosition + chip.width / 2

        chipScroll.post {
            chipScroll.smoothScrollTo(scrollTo, chip.top)
        }
    }

    private fun updateCountMember() {

        // A count of zero disables Next and greys it; any selection enables it with primary
        // colours.
        val countMember = adapter.selectedSize

        if (countMember > 0) {
            enable(btnNext)
            btnNext.updateTextColor(R.color.white)
            btnNext.updateBackgroundColor(R.color.colorPrimary)
        } else {
            disable(btnNext)
            btnNext.updateTextColor(R.color.button_text_disabled)
            btnNext.updateBackgroundColor(R.color.button_disabled)
        }

        tvCountMember.text = "$countMember anggota"
    }

    override fun showToolbar(): Boolean = true

    override fun confirmClosePage() {
        // With nothing selected the page closes at once; otherwise the popup's positive button
        // closes it, and the negative button is given no action.
        if(adapter.selectedItemList.isEmpty()){
            finish()
        }else{
            BrasarenPopUp(this, R.layout.popup_brasaren_v2)
                .withTitle(R.string.CREATE_GROUP_BACK_POPUP_TITLE, R.color.new_text_black)
                .withPositiveButton(R.string.YES, R.color.brasarenPrimary) {
                    finish()
                }.withNegativeButton(R.string.CHAT_POPUP_GROUP_REMOVE_NEGATIVE_BUTTON, R.color.brasarenPrimary).show()
        }
    }
}
