/*
 * Runs the contact-connect step: the button, or an automatic launch outside the on-board flow,
 * starts the PermissionUtils intent, and an OK result makes the presenter read and sync contacts.
 * The presenter answers through the view callbacks: a loader while syncing, the contact page on
 * success, and the restored prompt with an alert on failure. The ON_BOARD_FLOW extra controls
 * whether skip is offered and whether back is blocked, and it is forwarded to the next page.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.connect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import javax.inject.Inject

class CommunityOnBoardConnectActivity : ChatActivity(), CommunityOnBoardConnectView {

    @Inject
    lateinit var presenter: CommunityOnBoardConnectPresenter

    private lateinit var pickContactResult: ActivityResultLauncher<Intent>
    /**
     * Stays true until initView reads the extra, so on-board behaviour is the default.
     */
    private var onBoardFlow = true

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.activity_community_on_board_connect
    }

    override fun showLeftIcon(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun initView() {
        // The view is attached before any code below can make the presenter call back into it.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        // A missing extra also yields true.
        onBoardFlow = intent.getBooleanExtra("ON_BOARD_FLOW", true)

        // Any result other than RESULT_OK, such as a cancel, leaves the prompt as it is and starts
        // no sync.
        pickContactResult = registerForActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.getContact()
            }
        }

        val btnAction = findViewById<Button>(R.id.btnAction)
        btnAction.onClick {
            pickContactResult.launch(
                PermissionUtils.checkUserPermission(
                    this,
                    PermissionUtils.CONTACT_PERMISSION
                )
            )
        }

        // On-board mode waits for the button and offers skip; otherwise the launch starts at once,
        // without a tap.
        if (onBoardFlow) {
            activateSkip()
        } else {
            pickContactResult.launch(
                PermissionUtils.checkUserPermission(
                    this,
                    PermissionUtils.CONTACT_PERMISSION
                )
            )
        }
    }

    private fun activateSkip() {
        showRightButton(
            R.string.COMMUNITY_ON_BOARD_BUTTON_SKIP, R.color.bluePrimary
        ) {
            presenter.onSkipClicked()
        }
    }

    override fun showSyncingContact() {
        findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.COMMUNITY_ON_BOARD_CONNECTING_TITLE)
        ViewUtils.invisible(
            findViewById(R.id.tvDescription),
            findViewById(R.id.btnAction)
        )
        // Hiding skip during the sync keeps the user from reaching the finish page mid-sync.
        hideRightButton()
        visible(findViewById(R.id.loader))
    }

    override fun successSyncContact() {
        // Set before leaving, so a caller that started this screen for a result receives OK.
        setResult(Activity.RESULT_OK)

        val bundle = Bundle()
        bundle.putBoolean("ON_BOARD_FLOW", onBoardFlow)

        openActivity(
            "community_on_board_contact",
            bundle,
            StartOptions(true)
        )
    }

    override fun failedSyncContact(error: Throwable) {
        alert(error.localizedMessage ?: "")

        findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.COMMUNITY_ON_BOARD_CONNECT_TITLE)
        visible(
            findViewById(R.id.tvDescription),
            findViewById(R.id.btnAction)
        )
        ViewUtils.gone(findViewById<ProgressBar>(R.id.loader))

        // Skip was hidden by showSyncingContact, so it is restored here, but only in on-board
        // mode.
        if (onBoardFlow) {
            activateSkip()
        }
    }

    override fun toFinishPage() {
        openActivity(
            "community_on_board_finish",
            null,
            StartOptions(true)
        )
    }

    // Back navigation is blocked while in the on-board flow.
    override fun onBackPressed() {
        if (!onBoardFlow) {
            // Outside on-board mode, leaving by back reports a cancel to the caller.
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }
}
