package sen.com.auth.fragments.accountSecurity.status

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.utils.onClick
import sen.com.auth.R
import sen.com.auth.di.AuthComponent
import sen.com.auth.di.AuthFragment

class AccountSecurityStatusDeclineFragment : AuthFragment() {

    override fun contentView(): Int = R.layout.account_security_status_decline_fragment

    override fun injectComponent(component: AuthComponent) {}

    override fun initView() {

        // This is tied to viewLifecycleOwner, so it goes away with the view. Swallowing back
        // forces the user to pick one of the two buttons.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    // Do nothing, disable back press
                }
            }
        )

        view?.findViewById<MaterialButton>(R.id.btn_later)?.onClick {
            // just let it finish the flow
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }

        view?.findViewById<MaterialButton>(R.id.btn_change_password)?.onClick {
            // RESULT_FIRST_USER tells the caller the user chose to change the password.
            activity?.setResult(Activity.RESULT_FIRST_USER)
            activity?.finish()
        }
    }
}
