/*
 * Displays a layout with a link that opens the connected-devices activity, and reapplies the
 * shared account-security toolbar setup whenever it resumes. It needs no injected dependencies.
 */
package sen.com.auth.fragments.accountSecurity.authentication

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import id.co.brasaren.base.android.utils.onClick
import sen.com.auth.R
import sen.com.auth.di.AuthComponent
import sen.com.auth.di.AuthFragment
import sen.com.auth.pages.accountSecurity.activation.AccountSecurityViewModel

class AccountSecurity2FAResultFragment : AuthFragment() {

    private val activityViewModel: AccountSecurityViewModel by activityViewModels()

    override fun contentView() = R.layout.account_security_2fa_result_fragment

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_manage_connected_device).onClick {
            openActivity("connected_devices")
        }
    }

    /**
     * Runs on every resume, before super.onResume, so the toolbar is set up again after returning
     * from the connected-devices screen.
     */
    override fun onResume() {
        activityViewModel.setup2FaActivationToolbar()
        super.onResume()
    }

    override fun injectComponent(component: AuthComponent) {
//        Do nothing
    }
}
