/*
 * Runs the Google sign-in screen. After initView hands the presenter the lifecycle and this view,
 * a click asks the presenter to start sign-in, and the sign-in activity's result goes straight
 * back to it. From there the fragment launches PIN creation, PIN check, 2FA, suspension or
 * registration screens, and each launcher's result picks the next screen. One shared loading state
 * disables the four buttons and shows the overlay, and every result callback clears it first.
 */
package sen.com.auth.fragments.loginGoogle

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.auth.R
import sen.com.auth.di.AuthComponent
import sen.com.auth.di.AuthFragment
import sen.com.auth.pages.createPin.ACreatePin
import sen.com.auth.pages.registerGgAuth.ARegisterGoogleAuth
import sen.com.auth.pages.verifyPin.AVerifyPin
import sen.com.auth.utils.AuthBottomSheet

class FLoginGoogle : AuthFragment(), VLoginGoogle {

    @Inject
    lateinit var presenter: PLoginGoogle

    /**
     * The result data may be null, for example when sign-in is cancelled, and is passed on
     * unchanged for the presenter to judge.
     */
    private val navigateGoogleSignIn =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            hideProgressDialog()
            presenter.onGoogleSignInResult(it?.data)
        }

    private val navigateToCreatePin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            hideProgressDialog()
            if (it.resultCode == RESULT_OK) {
                toHomePage()
            } else {
                closeApps()
            }
        }

    private val navigateToVerifyPin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            hideProgressDialog()
            if (it.resultCode == RESULT_OK) {
                // get the result show2FA from VERIFY PIN
                val showEncryption = it.data?.getBooleanExtra("SHOW_2FA", false)
                showEncryption?.let { showFA2 ->
                    if (showFA2) {
                        navigateToAccountSecurity()
                    } else {
                        toHomePage()
                    }
                } ?: run {
                    toHomePage()
                }
            } else {
                closeApps()
            }
        }

    private val navigateTo2FAVerification =
        registerForActivityResult(this) {
            hideProgressDialog()
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    successLoginWithGoogle()
                }
                1 -> { // STATUS_SUSPEND_DEVICE
                    toSuspendDevice()
                }
            }
        }

    /**
     * Read from the arguments only once, when first used. If it is absent, the layout's own label
     * stays.
     */
    private val buttonTitle by lazy { arguments?.getString("TITLE") }

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.f_login_google

    override fun initView() {
        // The presenter gets the lifecycle and this view before onReady and before a click can
        // reach it.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()

        requireView().findViewById<CardView>(R.id.btnGoogleSignIn).onClick {
            presenter.onGoogleSignInClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonTitle?.let {
            view.findViewById<TextView>(R.id.tv_sign_in_google).text = it
        }
    }

    override fun showLoadingSignInGoogle() {
        showProgressDialog()
    }

    override fun hideLoadingSignInGoogle() {
        hideProgressDialog()
    }

    override fun failedLoginWithGoogle(code: String?, message: String?) {
        hideProgressDialog()
        AuthBottomSheet.generalError(requireContext(), code, message).show()
    }

    override fun toSuspendDevice() {
        hideProgressDialog()
        openActivity(
            "account_security_status",
            bundleOf("TYPE" to "suspend")
        )
    }

    override fun successLoginWithGoogle() {
        hideProgressDialog()
        onMessage(getString(R.string.login_google_success_message))
        // The presenter's PIN check then leads to toCreatePIN or toVerifyPIN.
        presenter.checkUserPIN()
    }

    override fun to2FAVerification(type: String) {
        openActivityWithLauncher(
            navigateTo2FAVerification,
            "account_security_verification",
            bundleOf("TYPE" to type)
        )
    }

    override fun signInWithGoogle(signInClient: GoogleSignInClient) {
        // The loading state set here is cleared in the navigateGoogleSignIn callback.
        showProgressDialog()
        navigateGoogleSignIn.launch(signInClient.signInIntent)
    }

    override fun toCreatePIN() {
        hideProgressDialog()
        val intent = Intent(context, ACreatePin::class.java)
        intent.putExtra("ENABLE_BACK", false)
        navigateToCreatePin.launch(intent)
    }

    override fun toVerifyPIN() {
        hideProgressDialog()
        val intent = Intent(context, AVerifyPin::class.java)
        intent.putExtra("MODE", "LOGIN")
        intent.putExtra("ENABLE_LOGOUT", true)
        navigateToVerifyPin.launch(intent)
    }

    override fun gotoRegisterPage(googleToken: String, email: String) {
        hideProgressDialog()
        // If isSimplifyRegistration is true, the presenter registers with the token alone and the
        // email is not used. Otherwise the registration screen opens with no result callback.
        if (isSimplifyRegistration) {
            presenter.simplifyRegisterGoogleAuth(googleToken)
        } else {
            val intent = Intent(context, ARegisterGoogleAuth::class.java)
            intent.putExtra("GOOGLE_TOKEN", googleToken)
            intent.putExtra("EMAIL", email)
            startActivity(intent)
        }
    }

    private fun navigateToAccountSecurity() {
        openActivity("account_security")
    }

    private fun showProgressDialog() {
        // This list must match the one in hideProgressDialog, or a button could stay disabled.
        // Disabling them stops a second flow from starting while one is loading.
        ViewUtils.disable(
            requireView().findViewById<CardView>(R.id.btnGoogleSignIn),
            requireView().findViewById<CardView>(R.id.btnInputEmail),
            requireView().findViewById<Button>(R.id.btnRegister),
            requireView().findViewById<Button>(R.id.btnLogin),
        )
        showFullLoading()
    }

    private fun hideProgressDialog() {
        // requireView throws if the fragment's view is gone, so this runs only while the view
        // exists.
        ViewUtils.enable(
            requireView().findViewById<CardView>(R.id.btnGoogleSignIn),
            requireView().findViewById<CardView>(R.id.btnInputEmail),
            requireView().findViewById<Button>(R.id.btnRegister),
            requireView().findViewById<Button>(R.id.btnLogin),
        )
        hideFullLoading()
    }

    private fun toHomePage() {
        hideProgressDialog()
        startActivity("main")
        // Starting main and then finishing every activity in the task keeps the user from pressing
        // back into the login screens.
        activity?.finishAffinity()
    }

    private fun closeApps() {
        activity?.finishAffinity()
    }
}
