/*
 * Shows a user's community follow lists in tabs, plus a contacts section, and passes every user
 * action to an injected presenter that answers through the view interface. initView copies
 * USERNAME, IS_ME and TYPE from the intent into the presenter and wires two adapters: one for the
 * paged tab list and one for contacts. It calls presenter.onReady last. Follow toggles carry a tag
 * so that later callbacks update the matching adapter. Results from the profile page are merged
 * back into whichever list holds the same user at the returned position.
 */
package id.co.brasaren.feature.chat.pages.communityFollower

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.adapters.community.AdaCommunityFollower
import id.co.brasaren.base.layout.extentions.onTabSelected
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.chat.repository.model.ComUser
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.pages.communityFollower.CommunityFollowerPresenter.Type
import id.co.brasaren.feature.chat.utils.toBaseComUserModel
import id.co.brasaren.feature.chat.utils.toComUser
import id.co.brasaren.feature.chat.utils.toListBaseComUserModel
import kotlinx.android.synthetic.main.activity_community_follower.*
import javax.inject.Inject

class CommunityFollowerActivity : ChatActivity(), CommunityFollowerView {

    /**
     * On RESULT_OK, openConnect reloads the follow list, while pickContactResult goes on to open
     * the connect page, whose result then comes back through openConnect.
     */
    private lateinit var openConnect: ActivityResultLauncher<Intent>
    private lateinit var pickContactResult: ActivityResultLauncher<Intent>

    @Inject
    lateinit var presenter: CommunityFollowerPresenter

    /**
     * Two separate instances, so clearing or updating one list never touches the rows of the
     * other.
     */
    private val adapterFollow: AdaCommunityFollower by lazy { AdaCommunityFollower() }
    private val adapterContact: AdaCommunityFollower by lazy { AdaCommunityFollower() }

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.activity_community_follower
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun toolbarElevation(): Int? {
        return 0
    }

    override fun initView() {
        // The lifecycle and view are handed over before the intent values, and onReady runs only
        // at the end, once every listener and launcher below is registered.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // The title and username are set only when USERNAME is present, and IS_ME defaults to
        // false when absent.
        intent.getStringExtra("USERNAME")?.let {
            title = it
            presenter.setUsername(it)
        }
        presenter.isMe(intent.getBooleanExtra("IS_ME", false))
        presenter.setType(intent.getStringExtra("TYPE"))

        // Pull-to-refresh is enabled only at offset 0, when the app bar is fully expanded, so a
        // downward swipe on a collapsed bar scrolls instead of refreshing.
        vAppBar.addOnOffsetChangedListener { _, verticalOffset ->
            srl.isEnabled = verticalOffset == 0
        }

        // Both adapters are emptied before the reload, so the fresh pages are not appended after
        // stale rows.
        srl.onRefresh {
            adapterFollow.clear()
            adapterContact.clear()
            presenter.refresh()
        }

        setupRecyclerView(rvList, adapterFollow, false, false)
        rvList.setupLoadMore {
            presenter.loadMore()
        }

        adapterFollow.setOnItemClick { item, pos ->
            presenter.onUserClicked(item.toComUser(), pos)
        }

        // TAG_FOLLOW travels through the presenter and comes back in the follow callbacks, where
        // getAdapter maps it back to this adapter.
        adapterFollow.onFollowClicked = { item, pos ->
            presenter.onFollowClicked(item.toComUser(), pos, TAG_FOLLOW)
        }

        setupRecyclerView(rvContact, adapterContact, false, false)
        adapterContact.setOnItemClick { item, pos ->
            presenter.onUserClicked(item.toComUser(), pos)
        }
        adapterContact.onFollowClicked = { item, pos ->
            presenter.onFollowClicked(item.toComUser(), pos, TAG_CONTACT)
        }

        // Launchers are registered during initView, and only an OK result clears and reloads the
        // follow list.
        openConnect = this.registerForActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                adapterFollow.clear()
                presenter.refresh()
            }
        }

        pickContactResult = this.registerForActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The connect page is opened with ON_BOARD_FLOW false, and its result is delivered
                // to openConnect.
                openActivityWithLauncher(
                    "community_on_board_connect",
                    openConnect,
                    Bundle().apply {
                        putBoolean("ON_BOARD_FLOW", false)
                    }
                )
            }
        }

        // This receives results from resultLauncher, which toUserProfilePage uses to open a
        // profile.
        onResultLauncher = { resultCode, data ->
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A missing POS reads as -1, which the pos >= 0 check below rejects.
                    val pos = data?.getIntExtra("POS", -1).orDefault(-1)
                    // The single-argument getSerializableExtra is deprecated from API 33
                    val user = if (data != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("USER", ComUser::class.java)
                        } else {
                            data.getSerializableExtra("USER") as? ComUser
                        }
                    } else {
                        null
                    }
                    // Both lists are checked because pos is an index into whichever list was
                    // tapped, and areSameUser prevents overwriting a different user. For example,
                    // if contact row 2 returns user A and follow row 2 holds user B, only the
                    // contact row changes.
                    if (pos >= 0 && user != null) {
                        adapterFollow.getItem(pos)?.let {
                            if (it.areSameUser(user.toBaseComUserModel())) {
                                adapterFollow.updateItem(user.toBaseComUserModel(), pos)
                            }
                        }

                        adapterContact.getItem(pos)?.let {
                            if (it.areSameUser(user.toBaseComUserModel())) {
                                adapterContact.updateItem(user.toBaseComUserModel(), pos)
                            }
                        }
                    }
                }
            }
        }

        // The button hides immediately, and successLoadContact shows it again only when hasMore is
        // true.
        btnSeeAll.onClick {
            gone(btnSeeAll)
            presenter.onSeeAllClicked()
        }

        btnSyncContact.onClick {
            // This launches whatever intent checkUserPermission returns for the contact
            // permission, and its result reaches pickContactResult.
            pickContactResult.launch(
                with(PermissionUtils) {
                    checkUserPermission(this@CommunityFollowerActivity, CONTACT_PERMISSION)
                }
            )
        }

        presenter.onReady()
    }

    override fun showFollow(show: Boolean) {
        adapterFollow.showFollow = show
        adapterContact.showFollow = show
    }

    override fun setupTab(types: Array<Type>, selected: Int) {
        // Tabs and listeners are rebuilt from scratch, and each tab's tag stores its Type so that
        // onTabChanged receives it.
        tabs.removeAllTabs()
        tabs.clearOnTabSelectedListeners()
        types.forEach {
            tabs.addTab(tabs.newTab().apply {
                setText(it.title)
                tag = it
            })
        }
        // Switching tabs empties only the follow list and leaves the contacts as they are.
        tabs.onTabSelected { _, tab ->
            adapterFollow.clear()
            presenter.onTabChanged(tab.tag)
        }
        // Clearing the selection first makes the following selectTab fire the listener even when
        // the target tab was already selected.
        tabs.selectTab(null)
        tabs.selectTab(tabs.getTabAt(selected))
    }

    override fun setupTabContent(type: Type, isMe: Boolean) {
        // The sync button, the following section and the contacts appear only on the user's own
        // profile when the FOLLOWING tab is shown.
        ViewUtils.visibleOrGone(isMe && type == Type.FOLLOWING, vSyncContact, vSectionFollowing, vContact)
    }

    override fun showContacts(show: Boolean) {
        ViewUtils.visibleOrGone(show, vContact)
    }

    override fun showLoadingContact() {
        adapterContact.clear()
        adapterContact.showLoader()
        // See all stays hidden while contacts load, and successLoadContact decides whether it
        // returns.
        gone(btnSeeAll)
    }

    override fun successLoadContact(contacts: List<ComUser>, hasMore: Boolean) {
        adapterContact.clear()
        adapterContact.addItems(contacts.toListBaseComUserModel())
        ViewUtils.visibleOrGone(hasMore, btnSeeAll)
    }

    override fun failedLoadContact(error: Throwable) {
        adapterContact.hideLoader()
        adapterContact.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.reloadContact()
        }
    }

    /**
     * The empty state and the list are shown mutually exclusively, and text is a string resource
     * id.
     */
    override fun showNoData(show: Boolean, text: Int) {
        ViewUtils.visibleOrGone(show, vNoData)
        tvNoData.setText(text)

        ViewUtils.visibleOrGone(!show, rvList)
    }

    override fun showLoadingData() {
        gone(vNoData)
        ViewUtils.visible(rvList)
        adapterFollow.showLoader()
    }

    /**
     * New users are appended without clearing, because the refresh, tab-change and connect paths
     * already empty the adapter before reloading.
     */
    override fun successLoadData(users: ArrayList<ComUser>) {
        adapterFollow.hideLoader()
        adapterFollow.addItems(users.toListBaseComUserModel())
    }

    override fun failedLoadData(error: Throwable) {
        adapterFollow.hideLoader()
        adapterFollow.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    override fun toUserProfilePage(username: String, pos: Int) {
        openActivityWithLauncher(
            "community_user",
            resultLauncher,
            Bundle().apply {
                // POS is sent along so the result handler can find the row to update.
                putInt("POS", pos)
                putString("USERNAME", username)
            }
        )
    }

    override fun showUpdatingFollow(pos: Int, type: String) {
        // The adapter is chosen by its tag, and if getItem yields null for pos, nothing changes.
        getAdapter(type).getItem(pos)?.let { item ->
            item.following = true
            getAdapter(type).updateItem(item, pos)
        }
    }

    override fun successUpdateFollow(user: ComUser, pos: Int, type: String) {
        getAdapter(type).let {
            user.following = false
            it.updateItem(user.toBaseComUserModel(), pos)
        }
    }

    /**
     * Any value other than TAG_CONTACT, including TAG_FOLLOW, maps to the follow list.
     */
    private fun getAdapter(type: String): AdaCommunityFollower {
        return if (type == TAG_CONTACT) {
            adapterContact
        } else {
            adapterFollow
        }
    }

    override fun failedUpdateFollow(error: Throwable, pos: Int, type: String) {
        // The toast falls back to an empty string when the error has no localized message.
        toast(error.localizedMessage.orEmpty())
        getAdapter(type).getItem(pos)?.let { item ->
            item.following = false
            getAdapter(type).updateItem(item, pos)
        }
    }

    override fun finish() {
        // The result is set before super.finish, so the caller gets RESULT_OK only when the
        // presenter reports hasUpdate, and the default result otherwise.
        if (presenter.hasUpdate) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This applies the same position-and-identity merge as onResultLauncher to results
        // delivered through onActivityResult.
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                val pos = data?.getIntExtra("POS", -1).orDefault(-1)
                // The single-argument getSerializableExtra is deprecated from API 33
                val user = if (data != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("USER", ComUser::class.java)
                    } else {
                        data.getSerializableExtra("USER") as? ComUser
                    }
                } else {
                    null
                }
                if (pos >= 0 && user != null) {
                    adapterFollow.getItem(pos)?.let {
                        if (it.areSameUser(user.toBaseComUserModel())) {
                            adapterFollow.updateItem(user.toBaseComUserModel(), pos)
                        }
                    }

                    adapterContact.getItem(pos)?.let {
                        if (it.areSameUser(user.toBaseComUserModel())) {
                            adapterContact.updateItem(user.toBaseComUserModel(), pos)
                        }
                    }
                }
            }
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }

    companion object {
        /**
         * These tags are passed with follow clicks and returned in showUpdatingFollow,
         * successUpdateFollow and failedUpdateFollow.
         */
        private const val TAG_CONTACT = "TAG_CONTACT"
        private const val TAG_FOLLOW = "TAG_FOLLOW"
    }
}
