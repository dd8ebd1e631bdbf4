/*
 * Onboarding step where the user sets a profile photo and a username. initView registers the
 * image-picker result handler, wires the change-photo and submit buttons to the presenter, and
 * then calls onReady to load the user. The other methods are presenter callbacks that toggle the
 * loader and enable or disable the photo button, submit button and username field around loading,
 * uploading and renaming. A saved username moves on to the connect step.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.profile

import android.content.Intent
import android.os.Build
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.button.MaterialButton
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.openImagePicker
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.R.id as ViewId
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import java.io.File
import javax.inject.Inject

class CommunityOnBoardProfileActivity : ChatActivity(), CommunityOnBoardProfileView {

    @Inject
    lateinit var presenter: CommunityOnBoardProfilePresenter

    override fun injectComponent(component: ChatComponent) = component.inject(this)

    override fun contentView() = R.layout.activity_community_on_board_profile

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun tintColor(): Int = R.color.text

    private lateinit var pickImage: ActivityResultLauncher<Intent>

    private lateinit var openConnect: ActivityResultLauncher<Intent>

    companion object {
        // Used as both placeholder and fallback in every loadCircle call on the profile image.
        private val profileDefault = R.drawable.img_user_default
    }

    override fun initView() {
        setTitle(R.string.COMMUNITY_ON_BOARD_PROFILE_TITLE)
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // Only RESULT_OK results are handled, so a canceled picker leaves the photo unchanged. Any
        // exception while reading the extra shows a toast instead.
        pickImage = registerForActivityResult {
            if (it.resultCode == RESULT_OK) {
                try {
                    it.data?.let {
                        // The typed getSerializableExtra overload exists only from API 33. Older
                        // versions use the untyped call with a safe cast, so a wrong type gives
                        // null and is ignored.
                        val file = if (Build.VERSION.SDK_INT >= 33)
                            it.getSerializableExtra("DATA", FileData::class.java)
                        else
                            it.getSerializableExtra("DATA") as? FileData
                        file?.let { f ->
                            presenter.onImagePicked(f)
                        }
                    }
                } catch (ex: Exception) {
                    toast("Gagal mengambil gambar")
                }
            }
        }
        onClick(findViewById<MaterialButton>(ViewId.btnChange)) {
            pickImage.launch(openImagePicker(ImagePickerType.PROFILE))
        }
        onClick(findViewById<Button>(ViewId.btnAction)) {
            presenter.onSubmit()
        }
        // Runs last, after the launcher and click handlers are set up, so the load starts with the
        // screen fully wired.
        presenter.onReady()
    }

    override fun showLoadingUser() {
        visible(findViewById<ProgressBar>(ViewId.loaderProfile))
        disable(
            findViewById<MaterialButton>(ViewId.btnChange),
            findViewById<Button>(ViewId.btnAction),
            findViewById<MajestyEditText>(ViewId.etUsername)
        )
    }

    /**
     * The photo and submit buttons are always re-enabled. The username field is enabled only when
     * canChangeUsername is true.
     */
    override fun successLoadUser(userPhoto: String?, username: String?, canChangeUsername: Boolean) {
        enable(findViewById<MaterialButton>(ViewId.btnChange), findViewById<Button>(ViewId.btnAction))
        gone(findViewById<ProgressBar>(ViewId.loaderProfile))
        ViewUtils.enableIf(canChangeUsername, findViewById<MajestyEditText>(ViewId.etUsername))
        findViewById<ImageView>(ViewId.ivProfile).loadCircle(
            userPhoto, profileDefault, profileDefault
        )
        // The text is set before the watcher is attached, so filling in the loaded username is not
        // passed to onUsernameUpdated.
        findViewById<MajestyEditText>(ViewId.etUsername).setText(username)
        findViewById<MajestyEditText>(ViewId.etUsername).watchText {
            presenter.onUsernameUpdated(it)
        }
    }

    override fun failedLoadUser(error: Throwable) {
        gone(findViewById<ProgressBar>(ViewId.loaderProfile))
        // The retry action repeats the whole user load through onReady.
        handleDefaultError(error, { presenter.onReady() })
    }

    /**
     * Unlike the username flow, the buttons stay enabled while the upload runs.
     */
    override fun showUploadingProfilePicture() {
        visible(findViewById<ProgressBar>(ViewId.loaderProfile))
    }

    override fun successUploadProfilePicture(image: File) {
        gone(findViewById<ProgressBar>(ViewId.loaderProfile))
        findViewById<ImageView>(ViewId.ivProfile).loadCircle(
            image, profileDefault, profileDefault
        )
    }

    /**
     * userPhoto is the last known photo, which is reloaded after the popup so the image view
     * returns to it.
     */
    override fun failedUploadProfilePicture(error: Throwable, userPhoto: String?) {
        gone(findViewById<ProgressBar>(ViewId.loaderProfile))
        BrasarenPopUp(this@CommunityOnBoardProfileActivity)
            .withDescription("Gagal memuat gambar, silahkan unggah ulang")
            .withNegativeButton("Mengerti")
            .show()
        findViewById<ImageView>(ViewId.ivProfile).loadCircle(
            userPhoto, profileDefault, profileDefault
        )
    }

    /**
     * The Int codes are passed to the username field unchanged.
     */
    override fun showErrors(errors: ArrayList<Int>) {
        findViewById<MajestyEditText>(ViewId.etUsername).setErrors(errors)
    }

    /**
     * All three controls are locked while the change is in flight, so the user cannot submit twice
     * or edit the name mid-request.
     */
    override fun showChangingUsername() {
        disable(
            findViewById<MaterialButton>(ViewId.btnChange),
            findViewById<Button>(ViewId.btnAction),
            findViewById<MajestyEditText>(ViewId.etUsername)
        )
    }

    override fun successChangeUsername() {
        enable(
            findViewById<MaterialButton>(ViewId.btnChange),
            findViewById<Button>(ViewId.btnAction),
            findViewById<MajestyEditText>(ViewId.etUsername)
        )
        // Goes on to the connect step by its route name once the username is saved.
        openActivity ("community_on_board_connect", startOptions = StartOptions(true))
    }

    override fun failedChangeUsername(error: Throwable) {
        // An error with no message shows an empty alert instead of a null one.
        alert (error.localizedMessage.orEmpty())
        enable(
            findViewById<MaterialButton>(ViewId.btnChange),
            findViewById<Button>(ViewId.btnAction),
            findViewById<MajestyEditText>(ViewId.etUsername)
        )
    }

    override fun showLeftIcon(): Boolean = false
    override fun showToolbar(): Boolean = true

    /**
     * Back presses are ignored on this step.
     */
    override fun onBackPressed() {}
}
