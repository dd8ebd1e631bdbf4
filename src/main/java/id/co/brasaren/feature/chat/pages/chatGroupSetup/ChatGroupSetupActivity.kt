/*
 * Builds a new chat group from a title, a description, a privacy switch, an optional avatar and a
 * member list, then sends them to the injected presenter. initView does all the wiring. It
 * attaches the presenter and reads the caller's user id and starting members from the intent. It
 * registers result launchers for the image picker and the member picker, and adds text watchers
 * that keep the done button and the character counters in step with the inputs. The presenter
 * answers through the view callbacks for member count, loading, success and failure.
 */
package id.co.brasaren.feature.chat.pages.chatGroupSetup

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.text.toSpanned
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.encodeBase64
import id.co.brasaren.base.android.px
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.toast
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.openImagePicker
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.pages.chatGroup.model.ChatGroupPayload
import kotlinx.android.synthetic.main.activity_chat_group_setup.*
import java.io.File
import javax.inject.Inject

class ChatGroupSetupActivity : ChatActivity(), ChatGroupSetupView {

    @Inject
    lateinit var presenter: ChatGroupSetupPresenter

    private val adapter: ChatGroupSetupAdapter = ChatGroupSetupAdapter()
    private lateinit var pickImage: ActivityResultLauncher<Intent>
    /**
     * Set only by loadImage after a file is picked. While it is null, the done handler sends an
     * empty avatar string.
     */
    private var uriAvatar: Uri? = null
    private lateinit var addMemberActivity: ActivityResultLauncher<Intent>
    /**
     * This default is overwritten in initView by the presenter's getMaxGroupUser value.
     */
    private var maxNumberUser = 1000
    /**
     * Used only to build counter texts such as "12/30". Nothing shown here limits the input
     * itself.
     */
    private val maxLengthTitleInput = 30
    private val maxLengthDesInput = 140

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.activity_chat_group_setup
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    /**
     * The activity closes without asking only when the list holds exactly one entry and both text
     * fields are empty. An extra member or any typed text brings up the cancel confirmation
     * instead.
     */
    override fun onBackPressed() {
        if (adapter.getAllItems().size == 1 &&
            edtTitleGroup.editText?.text.isNullOrEmpty() &&
            edtDescriptionGroup.editText?.text.isNullOrEmpty()
        ) {
            finish()
        } else {
            showCancelCreateGroupPopUp()
        }
    }

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // May be null when the extra is missing. The adapter then gets no user id, because
        // setUserId is called only for a non-null id.
        presenter.userId = intent.getStringExtra(CHAT_USER_ID)
        maxNumberUser = presenter.getMaxGroupUser()

        // Starting members are optional. Without this extra the list starts empty and no count is
        // sent from here.
        intent.getStringExtra(MEMBER_LIST)?.let {
            val listMember = GsonUtils.fromJson(
                it,
                Array<ChatUser>::class.java
            ).toList()
            adapter.addItems(listMember)
            presenter.userId?.let { id -> adapter.setUserId(id) }
            presenter.onUpdateNumberUser(listMember.size)
        }

        title = resources.getString(R.string.SETUP_GROUP_TITLE)

        pickImage =
            registerForActivityResult { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Any exception while reading the result shows a failure toast instead of
                    // crashing the screen.
                    try {
                        result.data?.let {
                            // On API 33 and above the typed getSerializableExtra is used. Older
                            // versions cast instead, so a value of the wrong type becomes null and
                            // loadImage ignores it.
                            val fileData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(DATA, FileData::class.java)
                            } else {
                                it.getSerializableExtra(DATA) as? FileData
                            }
                            loadImage(fileData)
                        }
                    } catch (error: Exception) {
                        toast("Gagal mengambil gambar")
                    }
                }
            }

        addMemberActivity =
            registerForActivityResult { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        it.getStringExtra(MEMBER_LIST)?.let { jsonMemberList ->
                            val listMember = GsonUtils.fromJson(
                                jsonMemberList,
                                Array<ChatUser>::class.java
                            ).toList()
                            // Members are merged by userId. With A and B already listed and A, C
                            // returned, only C is added.
                            adapter.addItems(listMember.filter { member ->
                                !adapter.getAllItems().map { id -> id?.userId }
                                    .contains(member.userId)
                            }
                            )
                            // The count is read from the adapter after the merge, so returned
                            // duplicates are not counted twice.
                            presenter.onUpdateNumberUser(adapter.getAllItems().size)
                        }
                    }
                }
            }

        switchPrivate.setOnCheckedChangeListener { _, isChecked ->
            ViewUtils.visibleOrGone(isChecked, vPrivateGroupWarning)
        }

        // Each change re-checks the done button and updates the counter; 12 characters shows
        // "12/30".
        edtTitleGroup.watchText {
            validateCreateGroup()
            tvInputTitleRemain.text = "${it.length}/$maxLengthTitleInput"
        }

        edtDescriptionGroup.editText?.gravity = Gravity.TOP
        // The px extension turns 120 into a pixel height for the multi-line description box.
        edtDescriptionGroup.editText?.height = 120.px

        edtDescriptionGroup.watchText {
            validateCreateGroup()
            tvInputDesRemain.text = "${it.length}/$maxLengthDesInput"
        }

        ibAvatarGroup.onClick {
            // Focus is cleared before the picker opens.
            this.currentFocus?.clearFocus()
            pickImage.launch(openImagePicker(ImagePickerType.CHAT_GROUP_PROFILE))
        }

        fabDone.onClick {
            val titleInput = edtTitleGroup.editText?.text.toString()
            val desInput = edtDescriptionGroup.editText?.text.toString()
            val isPublic: Boolean = !switchPrivate.isChecked

            // validateCreateGroup enables the button when only the description is filled, so a
            // missing title is caught here. A title of only spaces also counts as blank.
            if (titleInput.isBlank()) {
                snackbar(getString(R.string.CREATE_GROUP_TITLE_IS_BLANK))
            } else {
                this.currentFocus?.clearFocus()

                // An empty string is sent when no avatar was picked.
                var avatarBase64 = ""
                uriAvatar?.let {
                    // uriAvatar always comes from Uri.fromFile in loadImage, so its path is a
                    // local file path.
                    val file = File(it.path!!)
                    avatarBase64 = file.encodeBase64()
                }

                // Sends member ids in adapter order, then the title, the public flag (the inverse
                // of the private switch), the description and the Base64 avatar.
                presenter.createGroupChannel(
                    adapter.getAllItems().map { member -> member?.userId!! }.toList(), titleInput,
                    isPublic, desInput, avatarBase64
                )
            }
        }

        vAddMember.onClick {
            val bundle = Bundle()
            bundle.putString(CHAT_USER_ID, presenter.userId)
            // The current user id goes to the member picker. Its result comes back through
            // addMemberActivity, where it is merged without duplicates.
            openActivityWithLauncher("register_group_chat", addMemberActivity, bundle)
        }

        // Count changes made inside the adapter are passed on to the presenter, just like the
        // initial and merged counts.
        adapter.onUpdateNumberUser = { presenter.onUpdateNumberUser(it) }

        setupRecyclerView(rvListFriend, adapter, true)
        // Runs once at startup so the button starts disabled and grey when both fields are empty.
        validateCreateGroup()
        presenter.onReady()
    }

    private fun loadImage(fileData: FileData?) {
        if (fileData == null) return
        uriAvatar = Uri.fromFile(fileData.file)
        ibAvatarGroup.loadCircle(uriAvatar)
    }

    override fun updateNumberUser(numberUser: Int) {
        // Shows the count passed in as a member label.
        tvCountMember.text = "$numberUser anggota"
    }

    override fun successCreateGroupChannel(groupChat: ChatGroup?) {
        openActivity(
            "stream_chat_group",
            Bundle().apply {
                // The cid is null when groupChat is null.
                putParcelable("CHAT_GROUP_PAYLOAD", ChatGroupPayload(groupChat?.cid))
            }
        )
        // finishAffinity also closes the screens below this one in the task, so Back from the new
        // group does not return to setup.
        finishAffinity()
    }

    override fun failedCreateGroupChannel(error: Throwable) {
        // Every failure shows this same popup, and its title and description come from the
        // duplicate-title strings.
        BrasarenPopUp(this).withTitle(getString(R.string.CREATE_GROUP_TITLE_IS_DUPLICATE_POPUP_TITLE))
            .withDescription(getString(R.string.CREATE_GROUP_TITLE_IS_DUPLICATE_POPUP_DESC))
            .withPositiveButton("Oke").show()
    }

    override fun showLoadingCreateChatGroup() {
        showFullLoading()
    }

    override fun hideLoadingCreateChatGroup() {
        hideFullLoading()
    }

    /**
     * The button is disabled only when both title and description are empty. It is grey while
     * disabled and uses the primary color while enabled.
     */
    private fun validateCreateGroup() {
        if (edtTitleGroup.editText?.text.isNullOrEmpty() && edtDescriptionGroup.editText?.text.isNullOrEmpty()) {
            disable(fabDone)
            fabDone.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.button_fab_new_color
                )
            )
        } else {
            enable(fabDone)
            fabDone.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        }
    }

    private fun showCancelCreateGroupPopUp() {
        BrasarenPopUp(this, R.layout.popup_brasaren_v2)
            .withTitle(R.string.CHAT_POPUP_GROUP_CANCEL_CREATE_GROUP_TITLE, R.color.new_text_black)
            .withDescription(
                getString(R.string.CHAT_POPUP_GROUP_CANCEL_CREATE_GROUP_DESC).toSpanned(),
                R.color.content_secondary
            )
            .withPositiveButton(
                R.string.CHAT_POPUP_GROUP_CANCEL_CREATE_GROUP_POSITIVE_BUTTON,
                R.color.brasarenPrimary
            ) {
                // Confirming the cancel closes the setup screen and drops the inputs.
                finish()
            }
            .withNegativeButton(
                R.string.CHAT_POPUP_GROUP_CANCEL_CREATE_GROUP_NEGATIVE_BUTTON,
                R.color.brasarenPrimary
            )
            .show()
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * Intent and bundle keys shared with the screens that start this one or return results to it.
     */
    companion object {
        const val CHAT_USER_ID = "CHAT_USER_ID"
        const val DATA = "DATA"
        const val MEMBER_LIST = "MEMBER_LIST"
    }
}
