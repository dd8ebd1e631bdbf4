/*
 * Shows the user's dashboard: a round avatar with a membership overlay, the name, a row for
 * resending the verification email, and a profile picture picker. An injected presenter drives the
 * screen and reports back through the view callbacks in this class. initView attaches the
 * presenter and wires the clicks. Each onResume calls onReady, and the screen then moves between
 * loader, content and error through showLoadingUser, successLoadUser and failedLoadUser. A picked
 * image is shown at once from its local file and handed to the presenter for upload. A failed
 * upload puts the previous picture URL back.
 */
package brasaren.co.id.fragments.userDashboard

import brasaren.co.id.R
import brasaren.co.id.di.AppComponent
import brasaren.co.id.di.AppFragment
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.base.BaseActivity
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.openImagePicker
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateForegroundDrawable
import id.co.brasaren.core.user.model.MembershipTier
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.user_dashboard_fragment.*
import javax.inject.Inject

class UserDashboardFragment : AppFragment(), UserDashboardView {

    @Inject
    lateinit var presenter: UserDashboardPresenter

    private lateinit var pickImage: ActivityResultLauncher<Intent>

    private val compositeDisposable = CompositeDisposable()

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun initView() {
        // The presenter gets the lifecycle before the view is attached, so it is lifecycle-aware
        // by the time it can call back.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // The default avatar stays as a placeholder until successLoadUser supplies a real image
        // URL.
        ivProfileImage.loadCircle(
            R.drawable.img_user_default,
            R.drawable.img_user_default,
            R.drawable.img_user_default
        )

        vViewProfile.onClick {
            openActivityWithLauncher(resultLauncher, "user_profile")
        }

        // This handles results from the profile screen opened through resultLauncher. Only
        // RESULT_OK reloads the user. A cancelled return leaves the shown data unchanged.
        setOnResultLauncher { resultCode: Int, _: Intent? ->
            if (resultCode == Activity.RESULT_OK) {
                presenter.reloadUser()
            }
        }

        vSendEmail.onClick {
            presenter.onSendVerificationEmailClicked()
        }

        // The click lambda reads pickImage only when tapped, so assigning the launcher further
        // down still works.
        vProfilePicture.onClick {
            pickImage.launch(openImagePicker(ImagePickerType.PROFILE))
        }

        pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                try {
                    // The picker must return a FileData under the "DATA" extra. If the extra is
                    // missing or has another type, the result is null and nothing happens. Any
                    // exception thrown here is shown as a toast instead.
                    activityResult.data?.let { data ->
                        // The typed getSerializableExtra overload only exists from API 33
                        val fileData: FileData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("DATA", FileData::class.java)
                        } else {
                            data.getSerializableExtra("DATA") as? FileData
                        }
                        fileData?.let {
                            loadImage(it)
                        }
                    }
                } catch (e: Exception) {
                    toast("Gagal mengambil gambar")
                }
            }
        }

        // Any non-null arguments bundle switches the background colour, whatever keys it holds.
        arguments?.also {
            vUserDashboard.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.toolbar_color_coin))
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onReady()
    }

    override fun showLoadingUser() {
        // Clears an earlier failure view so that the error and the loader are never shown
        // together.
        hideError()
        ViewUtils.visible(vLoader)
        ViewUtils.gone(vDashboardContent)
    }

    override fun successLoadUser(image: String, name: String, membership: MembershipTier) {
        ViewUtils.gone(vLoader)
        ViewUtils.visible(vDashboardContent)
        ivProfileImage.loadCircle(
            image,
            R.drawable.img_user_default,
            R.drawable.img_user_default
        )
        // The membership tier decides the foreground drawable laid over the avatar.
        ivProfileImage.updateForegroundDrawable(membership.fg)
        // An empty name falls back to the default string resource.
        tvName.text = name.ifEmpty { getString(R.string.USER_PROFILE_DEFAULT_EMPTY_NAME) }
    }

    override fun failedLoadUser(message: String) {
        // The retry action calls onReady again, which repeats the whole load and so passes back
        // through showLoadingUser.
        showError(message) {
            presenter.onReady()
        }
    }

    override fun showVerifyEmail(show: Boolean) {
        ViewUtils.visibleOrGone(show, vResendEmail)
    }

    override fun showErrorResendEmailToFast(minutes: Int) {
        // The message is built as first string, minutes, second string. With minutes = 5 it reads
        // "<first> 5 <second>".
        alert(
            this,
            "${getString(R.string.HOME_DASHBOARD_ALERT_EMAIL)} $minutes ${getString(R.string.HOME_DASHBOARD_ALERT_EMAIL_PART)}"
        )
    }

    override fun showSendingEmailVerification() {
        // The full-screen loader appears only when the host is a BaseActivity. The success and
        // failure callbacks hide it under the same check.
        if (activity is BaseActivity) {
            (activity as BaseActivity).showFullLoading()
        }
    }

    override fun successSendEmailVerification() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideFullLoading()
        }
        alert(this, getString(R.string.VERIFICATION_EMAIL_SENT))
    }

    override fun failedSendEmailVerification(message: String) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideFullLoading()
        }
        alert(this, message)
    }

    override fun showUploadingProfilePicture() {
        ViewUtils.visible(loaderImage)
        ViewUtils.disable(vProfilePicture)
    }

    override fun successUploadProfilePicture() {
        ViewUtils.gone(loaderImage)
        ViewUtils.enable(vProfilePicture)
    }

    override fun failedUploadProfilePicture(message: String, oldPicture: String) {
        // loadImage has already swapped in the local preview, so a failed upload must restore the
        // old picture URL.
        ivProfileImage.loadCircle(
            oldPicture,
            R.drawable.img_user_default,
            R.drawable.img_user_default
        )
        ViewUtils.gone(loaderImage)
        ViewUtils.enable(vProfilePicture)
        alert(this, message)
    }

    override fun showUpdatePasswordPopUp(email: String, actionClose: () -> Unit) {
        // The lazily built dialog is reused. Each call sets its buttons again on that same
        // instance before showing it. The positive button opens update_password with the email in
        // the bundle.
        dialogUpdatePassword.withPositiveButton(R.string.UPDATE_PASSWORD_TITLE) {
            openActivity(
                "update_password",
                BundleAuth.getBundleUpdatePassword(email)
            )
        }.withCloseButton {
            actionClose()
        }.show()
    }

    private val dialogUpdatePassword by lazy {
        BrasarenPopUp(requireContext())
            .withImage(R.drawable.img_lock)
            .withTitle(R.string.UPDATE_PASSWORD_SECURITY_TITLE)
            .withDescription(R.string.UPDATE_PASSWORD_SECURITY_DESC)
    }

    private fun loadImage(fileData: FileData?) {
        if (fileData == null) {
            return
        }
        // The preview comes straight from the file Uri, before the upload result is known. The
        // upload then re-enables the picker, or reverts the preview on failure.
        val uri = Uri.fromFile(fileData.file)
        ivProfileImage.loadCircle(uri)
        presenter.uploadImage(fileData.file)
    }

    override fun onDestroy() {
        // Subscriptions held here are cleared before the fragment's own teardown runs.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun contentView(): Int = R.layout.user_dashboard_fragment

    companion object {
        private const val MT_STATUS = "mt_status"
    }
}
