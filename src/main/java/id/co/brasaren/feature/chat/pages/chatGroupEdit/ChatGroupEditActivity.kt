/*
 * Lets the user edit a chat group's title, description and avatar. initView attaches the
 * presenter, passes it the group URL from the intent, wires the text watchers, the avatar picker
 * and the Save button, then calls onReady. The current edits live in titleGroup, descriptionGroup
 * and uriAvatar. Save packs them into a ChatGroupRequest, and a successful update returns
 * RESULT_OK and closes the screen.
 */
package id.co.brasaren.feature.chat.pages.chatGroupEdit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import id.co.brasaren.base.android.encodeBase64
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.openImagePicker
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.core.chat.repository.model.ChatGroupRequest
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import kotlinx.android.synthetic.main.activity_chat_group_edit.*
import java.io.File
import javax.inject.Inject

class ChatGroupEditActivity : ChatActivity(), ChatGroupEditView {
    @Inject
    lateinit var presenter: ChatGroupEditPresenter

    private lateinit var pickImage: ActivityResultLauncher<Intent>

    /**
     * Stays null until an image is picked; while it is null, Save sends an empty image string.
     */
    private var uriAvatar: Uri? = null
    private var titleGroup = ""
    private var descriptionGroup = ""

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun toolbarElevation(): Int? {
        return 4
    }

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.activity_chat_group_edit
    }

    override fun initView() {
        this.presenter.attachView(this)
        this.presenter.setLifecycle(lifecycle)
        presenter.setGroupUrl(intent.getStringExtra(GROUP_CHANNEL_URL))
        setTitle(R.string.CHAT_GROUP_EDIT_GROUP_TITLE)
        vProfilePicture.onClick {
            val intent = openImagePicker(ImagePickerType.CHAT_GROUP_PROFILE)
            // pickImage is assigned further down in initView, but a click can only arrive after
            // initView returns, so it is set by then.
            pickImage.launch(intent)
        }
        edtDescriptionGroup.watchText {
            descriptionGroup = it
        }
        edtTitleGroup.watchText {
            titleGroup = it
            // The counter shows 30 minus the title length, so a 4-character title shows 26.
            tvInputTitleRemain.text = (30 - it.length).toString()
            // Save is enabled only while the title is non-empty.
            ViewUtils.enableIf(it.isNotEmpty(), btnSave)
        }
        btnSave.onClick {
            // With an avatar picked, the file behind uriAvatar goes to encodeBase64; Uri.fromFile
            // gives a file URI, so its path is not null.
            val image = if (uriAvatar == null) ""
            else encodeBase64(File(uriAvatar!!.path!!))
            // The first and fifth arguments are null here, whereas the privacy change in the
            // detail presenter fills only the fifth.
            val groupChannel = ChatGroupRequest(null, titleGroup, descriptionGroup, image, null)
            presenter.updateInfoGroup(groupChannel)
        }

        pickImage = this.registerForActivityResult(onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    result.data?.let { data ->
                        val fileData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra(DATA, FileData::class.java)
                        } else {
                            data.getSerializableExtra(DATA) as? FileData
                        }
                        fileData?.let {
                            loadImage(it)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while reading the result shows a toast and leaves the current
                    // avatar unchanged.
                    this.toast("Gagal mengambil gambar")
                }
            }
        })

        presenter.onReady()

    }

    private fun loadImage(data: FileData?) {
        if (data == null) return
        // Save later encodes the stored Uri, and the circle preview updates at once.
        uriAvatar = Uri.fromFile(data.file)
        ivProfileImage.loadCircle(uriAvatar)
    }

    override fun showLoadingGetGroupInfo() {
        showFullLoading()
    }

    override fun onSuccessGetGroupInfo(group: ChatGroup?) {
        hideFullLoading()
        group?.let {
            edtTitleGroup.setText(it.name)
            edtDescriptionGroup.setText(it.data)
            ivProfileImage.loadCircle(it.coverUrl)
            // The cached strings and the counter are refreshed from the fields after filling them,
            // so Save sends the loaded values even if nothing is edited.
            titleGroup = edtTitleGroup.editText?.text.toString()
            tvInputTitleRemain.text = (30 - titleGroup.length).toString()
            descriptionGroup = edtDescriptionGroup.editText?.text.toString()
        }
    }

    override fun onFailedGetGroupInfo(error: Throwable?) {
        hideFullLoading()
        // Errors without a localized message show nothing.
        error?.localizedMessage?.let {
            this.snackbar(it)
        }
    }

    override fun onSuccessUpdateGroupInfo() {
        hideFullLoading()
        // RESULT_OK tells the launching screen that the update succeeded.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onFailedUpdateGroupInfo(error: Throwable?) {
        hideFullLoading()
        error?.localizedMessage?.let {
            this.snackbar(it)
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }

    companion object {
        const val GROUP_CHANNEL_URL = "GROUP_CHANNEL_URL"
        /**
         * Key under which the picker's result Intent carries the FileData.
         */
        const val DATA = "DATA"
    }
}
