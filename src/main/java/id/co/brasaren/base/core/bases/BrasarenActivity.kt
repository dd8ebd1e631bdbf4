/*
 * Base activity that turns errors into dialogs and sends a session timeout to logout. Both
 * handleDefaultError overloads share the quiting flag: once the user accepts re-login, the
 * activity opens "logout", finishes its task, and ignores later errors. BrasarenFragment and
 * BrasarenFragmentBottomSheet forward their timeouts here.
 */
package id.co.brasaren.base.core.bases

import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.alertOrQuit
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.core.config.AppSettingsDelegates
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.config.AppVersionDelegates
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.network.errors.SessionTimeOutException

abstract class BrasarenActivity : BrasarenNavigationActivity() {
    /**
     * Set only inside the re-login callback, not when the dialog appears, so errors arriving while
     * that dialog is open are still shown.
     */
    private var quiting: Boolean = false

    protected val appSettings: AppSettings by AppSettingsDelegates.FromActivity
    protected val appVersion: AppVersion by AppVersionDelegates.FromActivity

    /**
     * Unauthorized callbacks from the navigation base go straight to logout, with no dialog.
     */
    override fun onUserNotAuthorized() {
        toLogout()
    }

    fun toLogout() {
        openActivity("logout")
    }

    fun handleDefaultError(
        t: Throwable?,
        action: (() -> Unit)? = null
    ) {
        if (quiting) return

        if (t is SessionTimeOutException) {
            alertOrQuit(
                this,
                t.message.orEmpty(),
                R.string.RE_LOGIN,
                {
                    quiting = true
                    toLogout()
                    this.finishAffinity()
                }
            )

        } else {
            // Without an action, only an informational alert is shown; with one, the dialog offers
            // TRY_AGAIN to run it.
            if (action == null)
                alert(this, t?.message.orEmpty())
            else
                alertOrFinish(this, t?.message.orEmpty(), R.string.TRY_AGAIN, action)
        }
    }

    fun handleDefaultError(
        t: Throwable?,
        negativeButton: String,
        action: (() -> Unit)? = null
    ) {
        if (quiting) return

        if (t is SessionTimeOutException) {
            alertOrQuit(
                this,
                t.message.orEmpty(),
                R.string.RE_LOGIN,
                {
                    quiting = true
                    toLogout()
                    this.finishAffinity()
                }
            )
        } else {
            // This alertOrFinish overload takes the button label as a string rather than a
            // resource ID.
            alertOrFinish(t?.message.orEmpty(), negativeButton, action)
        }
    }
}
