package id.co.brasaren.base.core.bases

import id.co.brasaren.base.android.R
import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet
import id.co.brasaren.base.network.errors.SessionTimeOutException

abstract class BrasarenFragmentBottomSheet : BrasarenNavigationFragmentBottomSheet() {

    /**
     * Same role as in BrasarenFragment: set when a timeout goes to the host, after which errors are
     * ignored.
     */
    private var quiting: Boolean = false

    fun handleDefaultError(
        t: Throwable?,
        action: (() -> Unit)? = null
    ) {
        if (quiting) return

        if (t is SessionTimeOutException) {
            val currActivity = activity
            // Delegate a timeout to an BrasarenActivity host so its re-login dialog applies.
            if (currActivity is BrasarenActivity) {
                // Let the hosting activity handle the session timeout
                quiting = true
                currActivity.handleDefaultError(t, action)
            } else {
                // Fallback for other hosts: open logout and finish the host's task.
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
