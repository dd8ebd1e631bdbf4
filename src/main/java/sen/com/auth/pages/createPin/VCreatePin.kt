/*
 * Declares the screen calls the PIN-creation presenter makes: entry progress, a mismatch flag,
 * creation success or error text, and a biometric registration request.
 */
package sen.com.auth.pages.createPin

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.auth.manager.AuthBioMetricManager

interface VCreatePin : BaseView {
    fun showCreatingPin()
    fun hideErrorPin()
    fun showErrorPin(validPin: Boolean)
    fun updatePinProgress(isConfirm: Boolean)
    fun enableBtnCreatePin(bool: Boolean)
    fun successCreatePin()
    fun failedCreatePin(error: String)

    fun registerBioMetrics(authBioMetricManager: AuthBioMetricManager)
}
