/*
 * Runs the welcome screen and hands every user action to the injected PWelcome presenter, which
 * answers through the VWelcome methods implemented here. initView fills the views from AuthConfig
 * and wires the taps. setupPresenter then links the presenter, and the presenter's calls decide
 * which button set, slider pages, language spinner, Google login fragment and terms row appear.
 * Navigation goes through plain intents, or through openActivity for the terms web view. On
 * Android 13 and above it also asks for the notification permission.
 */
package sen.com.auth.pages.welcome

import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf

import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.config.AuthFeatureConfig
import id.co.brasaren.core.auth.model.WelcomePageButton
import id.co.brasaren.core.auth.model.WelcomeSlider

import javax.inject.Inject

import kotlinx.android.synthetic.main.a_welcome.*

import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import sen.com.auth.fragments.loginGoogle.FLoginGoogle
import sen.com.auth.pages.inputEmail.InputEmailActivity
import sen.com.auth.pages.login.ALogin
import sen.com.auth.pages.register.ARegister

class AWelcome : AuthActivity(), VWelcome {

    override fun contentView(): Int = R.layout.a_welcome

    /**
     * Set by component.inject(this) in injectComponent; being lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PWelcome
    /**
     * Read once when the activity is constructed and used for the logo and the register and login
     * labels.
     */
    private val authConfig: AuthFeatureConfig = AuthConfig.config
    /**
     * Lazy, so one fragment instance is kept; arguments set in showGoogleLogin land on the same
     * instance that loadFragment attaches.
     */
    private val loginGoogle:FLoginGoogle by lazy { FLoginGoogle() }

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun initView() {
        super.initView()
        requestNotificationPermission()
        ivLogo.load(authConfig.imageLogoResourceId)
        onClick(btnInputEmail){ presenter.continueWithEmail() }
        onClick(btnLogin){ presenter.onLoginClicked() }
        onClick(btnRegister){ presenter.onRegisterClicked() }
        btnRegister.text = getString(authConfig.labelButtonRegister)
        btnLogin.text = getString(authConfig.labelButtonLogin)
        ll_tnc.setOnClickListener {
            presenter.onClickTnc()
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, which the
     * Activity Result API requires to be before the activity starts; a denial only shows a long
     * toast and a grant does nothing.
     */
    private val notificationPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            Toast.makeText(
                this,
                R.string.NOTIFICATION_SETTING_NOT_ALLOWED,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older devices, or
     * ones already granted, skip the launch.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !PermissionUtils.hasPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
        ) {
            notificationPermission.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * onReady runs last, after the lifecycle is set and this view is attached, so the presenter
     * can call back into the view from it.
     */
    override fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()
    }

    /**
     * The terms row shows only when isEnable is true; its tap goes to presenter.onClickTnc.
     */
    override fun simplifyConfig(isEnable: Boolean) {
        ViewUtils.visibleOrGone(isEnable, ll_tnc)
    }

    override fun showGoogleLogin(
        enable: Boolean,
        enableRemoteConfig: Boolean,
        enableABTest: Boolean,
        welcomePageButton: WelcomePageButton
    ) {
        // When disabled, nothing is loaded; with remote config on, the title is googleExist if the
        // app is already installed and the A/B test is on, otherwise google, and a null title
        // leaves the arguments untouched.
        if (enable) {
            if (enableRemoteConfig){
                (if (presenter.isAlreadyInstalled() && enableABTest) welcomePageButton.googleExist else welcomePageButton.google)?.let {
                    loginGoogle.arguments = bundleOf(Pair("TITLE", it))
                }
            }
            loadFragment(loginGoogle, R.id.flGoogleLogin)
        }
    }

    override fun toEmailPage(description: String) {
        val intent = Intent(this, InputEmailActivity::class.java)
        intent.putExtra("DESCRIPTION", description)
        startActivity(intent)
    }

    override fun successLoadSlider(sliders: List<WelcomeSlider>) {
        // Each page inflates a fresh cell and reads sliders[position]; a non-empty image string
        // loads via loadLong, otherwise resImage is used.
        carouselView.setViewListener { position ->
            val cell = LayoutInflater.from(this).inflate(R.layout.cell_welcome, null)
            val item: WelcomeSlider = sliders[position]
            val tvSliderDescription = cell.findViewById<TextView>(R.id.tvSliderDescription)
            val ivSliderImage = cell.findViewById<ImageView>(R.id.ivSliderImage)
            tvSliderDescription.text = item.description
            if (item.image.isNullOrEmpty())
                ivSliderImage.load(item.resImage)
            else
                ivSliderImage.loadLong(item.image)

            cell
        }
        // The page count equals the list size, so positions stay in range; an empty list gives
        // zero pages.
        carouselView.pageCount = sliders.size
    }

    override fun showLanguageSelection(languages: Array<String>, selectedPos: Int) {
        // Spinner positions match indexes into languages, and that index is what
        // onLanguageSelected receives.
        val languageAdapter = ArrayAdapter(this, R.layout.simple_select_item, languages)
        spLanguage.adapter = languageAdapter

        spLanguage.setSelection(selectedPos)
        spLanguage.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.onLanguageSelected(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun enableButton(
        isEnable: Boolean,
        enableABTest: Boolean,
        buttonBrasaren: WelcomePageButton
    ) {
        // The email button and the register/login pair are mutually exclusive: true shows only
        // email, and false shows only register and login.
        ViewUtils.visibleOrGone(isEnable, btnInputEmail)
        ViewUtils.visibleOrGone(!isEnable, btnRegister, btnLogin)
        if(isEnable) {

            if (!enableABTest){
                buttonBrasaren.brasaren?.let {
                    tv_input_email.setText(it)
                }
            } else {
                // Under the A/B test, tv_next_page appears and its tap takes the same path as
                // btnInputEmail.
                tv_next_page.apply {
                    ViewUtils.visibleOrGone(true, this)
                    setOnClickListener() {
                        presenter.continueWithEmail()
                    }
                }


                // For example, installed gives the have-not-account prompt plus a bold register
                // title; otherwise it gives the already-have-account prompt plus a bold login
                // title.
                val string = if (presenter.isAlreadyInstalled()) getString(
                    R.string.WELCOME_BUTTON_HAVE_NOT_ACCOUNT
                ) else getString(
                    R.string.WELCOME_BUTTON_ALREADY_HAVE_ACCOUNT
                )
                // The trailing space separates the plain prompt from the bold title, and the bold
                // span covers only the title.
                val buttonNextPage = SpannableStringBuilder()
                    .append("$string ")
                    .append(
                        getString(if (presenter.isAlreadyInstalled()) R.string.REGISTER_TITLE else R.string.LOGIN_TITLE),
                        StyleSpan(android.graphics.Typeface.BOLD),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                tv_next_page.apply {
                    text = buttonNextPage
                }
                // Outside the A/B test, brasaren replaces the label only when it is non-null.
                (if (presenter.isAlreadyInstalled()) buttonBrasaren.brasarenExist else buttonBrasaren.brasaren)?.let {
                    tv_input_email.setText(it)
                }
            }
        }
    }

    override fun toLoginPage() {
        startActivity(Intent(this, ALogin::class.java))
    }

    override fun toRegisterPage() {
        startActivity(Intent(this, ARegister::class.java))
    }

    override fun restartPage() {
        // recreate() builds a new instance of this activity, so views inflate again from current
        // resources.
        recreate()
    }

    override fun showTNC(link: String) {
        // Opens the "web_view" route with the link passed under "URL".
        openActivity(
            "web_view",
            Bundler()
                .putString("URL", link)
                .create()
        )
    }
}
