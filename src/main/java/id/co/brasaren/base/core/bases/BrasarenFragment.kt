package id.co.brasaren.base.core.bases

import id.co.brasaren.base.android.R
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.core.config.AppSettingsDelegates
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.config.AppVersionDelegates
import id.co.brasaren.base.navigation.base.BrasarenNavigationFragment
import id.co.brasaren.base.network.errors.SessionTimeOutException

abstract class BrasarenFragment : BrasarenNavigationFragment() {
    /**
     * Set as soon as a timeout is handed to an BrasarenActivity host, before the user answers. Later
     * errors here are then ignored.
     */
    private var quiting: Boolean = false

    protected val appSettings: AppSettings by AppSettingsDelegates.FromFragment
    protected val appVersion: AppVersion by AppVersionDelegates.FromFragment

    fun handleDefaultError(
        t: Throwable?,
        action: (() -> Unit)? = null
    ) {
        if (quiting) return

        if (t is SessionTimeOutException) {
            val currActivity = activity
            // Delegate so that the activity's re-login dialog and its own quiting flag govern
            // logout.
            if (currActivity is BrasarenActivity) {
                // Let the hosting activity handle the session timeout
                quiting = true
                currActivity.handleDefaultError(t, action)
            } else {
                // With no BrasarenActivity host, logout is opened from here and the host's task is
                // finished.
                showError(t.message.orEmpty(), R.string.RE_LOGIN, {
                    openActivity("logout")
                    activity?.finishAffinity()
                })
            }
        } else {
            showError(t?.message.orEmpty(), R.string.TRY_AGAIN, action)
        }
    }

}
