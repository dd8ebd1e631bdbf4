/*
 * Gates a chat screen behind a permission result, then loads the user and hands their details to
 * the chat launcher before closing itself. initView attaches the injected presenter, registers the
 * result launcher and launches it. A RESULT_OK result calls presenter.onReady, and the load that
 * follows calls back into showLoadingUser, then successLoadUser or failedLoadUser, and on success
 * showChat.
 */
package id.co.brasaren.feature.chat.bot.ym

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.core.chat.config.ChatSettingsProvider
import id.co.brasaren.core.chat.ym.YellowMessengerUtils
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

class YellowChatActivity : ChatActivity(), YellowChatView {
    private lateinit var permissionResult: ActivityResultLauncher<Intent>

    @Inject
    lateinit var presenter: YellowChatPresenter

    private val ym = YellowMessengerUtils

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.activity_yellow_chat
    }

    override fun initView() {
        presenter.setLifecycle(this.lifecycle)
        presenter.attachView(this)
        // The launcher must be registered before launchPermission runs, since permissionResult is
        // lateinit and reading it while unassigned throws.
        registerForActivityResults()
        launchPermission()
    }

    private fun launchPermission() {
        permissionResult.launch(PermissionUtils.checkUserPermission(this, PermissionUtils.CAMERA_PERMISSION))
    }

    private fun registerForActivityResults() {
        // Any result code other than RESULT_OK, a cancel included, closes the activity without
        // loading the user.
        permissionResult = registerForActivityResult(this) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.onReady()
            } else {
                finish()
            }
        }
    }

    override fun showLoadingUser() {
        showFullLoading()
    }

    override fun successLoadUser() {
        hideFullLoading()
    }

    override fun failedLoadUser(error: Throwable) {
        hideFullLoading()
        // The block given to handleDefaultError reruns presenter.onReady, so the load restarts
        // from showLoadingUser.
        handleDefaultError(error) {
            presenter.onReady()
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun showChat(email: String, name: String, fcmToken: String) {
        (applicationContext as? ChatSettingsProvider)?.let {
            ym.showChatBot(
                this,
                isDebuggable = debugConfiguration.debuggable,
                username = name,
                email = email,
                source = it.chatSettings.yellowMessengerSource,
                fcmToken = fcmToken,
                colorTheme = R.color.brasarenPrimary
            )
            finish()
        } ?: throw IllegalArgumentException("Application should implements ChatSettingsProvider")
    }
}
