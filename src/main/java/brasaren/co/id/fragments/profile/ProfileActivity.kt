/*
 * Shows the profile screen: a swipe-refreshable area with a user dashboard and a coin balance
 * fragment, an optional premium banner, and a menu list whose entries open other screens by route
 * name, show pop-ups or switch the theme. Boolean extras on the launch intent set two premium
 * flags. Together they decide whether the banner shows and what flag the dashboard fragment
 * receives. The injected presenter is bound in initView, records page and item clicks, and decides
 * whether the referral entry is listed. onResume shows an error snackbar each time AuthConfig
 * reports a failed trusted-device fetch, then clears that report.
 */
package brasaren.co.id.fragments.profile

import brasaren.co.id.R
import brasaren.co.id.di.AppActivity
import brasaren.co.id.di.AppComponent
import brasaren.co.id.fragments.balance.AccountBalanceFragment
import brasaren.co.id.fragments.coinBalance.FCoinBalance
import brasaren.co.id.fragments.userDashboard.UserDashboardFragment
import android.os.Bundle
import androidx.core.os.bundleOf
import id.co.brasaren.base.android.base.menuList.BaseMenuAdapter
import id.co.brasaren.base.android.base.menuList.MenuItem
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.utils.snackBarError
import id.co.brasaren.base.style.utils.ThemeUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.auth.config.AuthConfig
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_profile.*
import sen.com.user.fragments.membershipRM.FMembershipRM

class ProfileActivity : AppActivity(), ProfileView {

    @Inject
    lateinit var presenter: ProfilePresenter

    private var mtStatus: String? = null
    private var premiumConfigEnabled = false
    private var premiumUser = false

    private val menuAdapter by lazy {
        BaseMenuAdapter()
    }

    /**
     * Menu items are lazy, so getString and the presenter lambdas are only touched on first use in
     * prepareMenuList, not while the activity is being constructed.
     */
    private val menuReferral by lazy {
        MenuItem("S_0", getString(R.string.TAB_PROFILE_MENU_REFERRAL_COIN), R.drawable.v3_ic_bonus_outline, {
            presenter.trackItemClicked("Referral Page")
            openActivity("common_referral", Bundle().apply { putString("SOURCE", PAGE_NAME)})
        }).showArrow(true)
    }

    /**
     * Opens the FAQ group screen fixed to one group, with the call-to-action shown, group
     * switching disabled and a contact address passed along.
     */
    private val menuFAQ by lazy {
        MenuItem("S_1", getString(R.string.TAB_PROFILE_MENU_FAQ), R.drawable.v3_ic_help_outline, {
            presenter.trackItemClicked("FAQ")
            openActivity("faq_group", Bundle().apply {
                putString("GROUP_CODE", "ASET_KRIPTO")
                putBoolean("SHOW_CTA", true)
                putBoolean("ENABLE_CHANGE_GROUP", false)
                putString("CONTACT_EMAIL", "support@mail.example")
            }) })
            .showArrow(true)
    }

    private val menuCommunityAndSocmed by lazy {
        MenuItem("S_1", getString(R.string.TAB_PROFILE_MENU_COMMUNITY_AND_SOCMED), R.drawable.v3_ic_media_social_outline, {
            openActivity("coin_community_and_socmed", Bundle().apply {
                putString("SOURCE", PAGE_NAME)
            })
        }).showArrow(true).showNewBadge(true)
    }

    /**
     * Opens the account security screen with OPTION set to true; it carries the "new" badge like
     * the community entry.
     */
    private val menuSecurity by lazy {
        MenuItem("S_2", getString(R.string.TAB_PROFILE_MENU_CONNECTED_DEVICE), R.drawable.v3_ic_security_outline, {
            openActivity("account_security", bundleOf("OPTION" to true))
        }).showArrow(true).showNewBadge(true)
    }

    private val menuNotificationSettings by lazy {
        MenuItem("S_2", getString(R.string.TAB_PROFILE_MENU_NOTIFICATION_SETTINGS), R.drawable.v3_ic_gear_outline, {
            presenter.trackItemClicked("Pengaturan Notifikasi")
            openActivity("notification_settings")
        }).showArrow(true)
    }

    /**
     * Only the pop-up's positive button leaves the app for the store page; the negative button
     * just closes it.
     */
    private val menuRating by lazy {
        MenuItem("S_2", getString(R.string.TAB_PROFILE_MENU_RATING), R.drawable.v3_ic_watchlist_outline, {
            presenter.trackItemClicked("Rating")
            BrasarenPopUp(this)
                .withImage(R.drawable.img_star_rating)
                .withTitle(R.string.TAB_PROFILE_POPUP_RATING_TITLE)
                .withDescription(R.string.TAB_PROFILE_POPUP_RATING_DESC)
                .withNegativeButton(R.string.TAB_PROFILE_POPUP_RATING_NEGATIVE_BUTTON)
                .withPositiveButton(R.string.TAB_PROFILE_POPUP_RATING_POSITIVE_BUTTON) {
                    IntentUtils.playStore(this, "coin.brasaren.co.id")
                }
                .show()
        }).showArrow(true)
    }

    private val menuLegal by lazy {
        MenuItem("S_2", getString(R.string.TAB_PROFILE_MENU_LEGAL), R.drawable.v3_ic_legal_outline, {
             presenter.trackItemClicked("Legal")
             openActivity("legal") }).showArrow(true)
    }

    /**
     * Has no click action; it only displays the app version name and code as its description.
     */
    private val menuVersion by lazy {
        MenuItem("S_2", getString(R.string.TAB_PROFILE_MENU_VERSION), R.drawable.v3_ic_phone_outline).withDescription(appVersion.versionNameWithCode)
    }

    private val menuBatMode by lazy {
        MenuItem("S_2", getString(R.string.TAB_PROFILE_MENU_BAT_MODE), R.drawable.ic_24_dark_mode, {
            presenter.trackItemClicked("Theme")
            ThemeUtils.applyTheme("Dark Mode", this)
         }).showArrow(true)
    }

    private val menuLightMode by lazy {
        MenuItem("S_2", getString(R.string.TAB_PROFILE_MENU_LIGHT_MODE), R.drawable.ic_24_light_mode, {
            presenter.trackItemClicked("Theme")
            ThemeUtils.applyTheme("Light Mode", this)
        }).showArrow(true)
    }

    /**
     * Logout is never opened directly: the user must confirm in a pop-up that uses the
     * reversed-button layout.
     */
    private val menuLogout by lazy {
        MenuItem("S_3", getString(R.string.TAB_PROFILE_MENU_QUIT), R.drawable.v3_ic_log_out_outline, {
            presenter.trackItemClicked("Log Out")
            BrasarenPopUp(this, R.layout.popup_brasaren_reversed_button)
                .withTitle(R.string.TAB_PROFILE_POPUP_LOGOUT_TITLE)
                .withDescription(R.string.TAB_PROFILE_POPUP_LOGOUT_DESC)
                .withNegativeButton(R.string.CANCEL)
                .withPositiveButton(R.string.YES) {
                    openActivity("logout")
                }
                .show()
        }).showArrow(true)
    }

    // Offers the opposite of the saved theme; defaults to dark mode
    private val menuTheme by lazy {
        // Lazy evaluation reads the saved theme once, so the offered mode stays fixed for this
        // activity instance even after the user taps it.
        val theme = ThemeUtils.getSavedTheme(this)
        if (theme == "Light Mode") menuBatMode else if (theme == "Dark Mode") menuLightMode else menuBatMode
    }

    /**
     * Filled only by prepareMenuList, which appends and never clears; its order is the display
     * order in the list.
     */
    private val menus: MutableList<MenuItem> = mutableListOf()

    override fun contentView(): Int = R.layout.a_profile

    /**
     * Besides the colour, this reads the launch extras; until it runs both premium flags keep
     * their default false, which hides the banner and sends false to the dashboard.
     */
    override fun toolbarColor(): Int {
        mtStatus = intent.getStringExtra(MT_STATUS)
        premiumConfigEnabled = intent.getBooleanExtra(PREMIUM_CONFIG_ENABLED,false)
        premiumUser = intent.getBooleanExtra(PREMIUM_USER,false)
        return R.color.toolbar_color_coin
    }

    override fun showToolbar(): Boolean = true

    override fun injectComponent(component: AppComponent) {
       component.inject(this)
    }

    override fun initView() {
        title = getString(R.string.TAB_PROFILE_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        menuAdapter.clear()
        menuAdapter.notifyDataSetChanged()

        presenter.trackPageOpened()

        // The spinner is stopped at once rather than after loading, and the refresh simply
        // rebuilds and reloads the fragments.
        srl.setOnRefreshListener {// swipe to refresh
            srl.isRefreshing = false
            initFragments()
        }

        vPremium.onClick {
            presenter.openNonPremium()
        }

        // Banner shows only for a non-premium user when the premium config is on; e.g.
        // premiumUser=false, premiumConfigEnabled=true gives visible, while premiumUser=true hides
        // it regardless.
        ViewUtils.visibleOrGone(!premiumUser && premiumConfigEnabled, vPremium)
        ViewUtils.setupRecyclerView(rvList, menuAdapter, true, true)
        // The adapter was cleared above, so it receives exactly the items collected here.
        prepareMenuList()
        menuAdapter.addItems(menus)
        menuAdapter.notifyDataSetChanged()

        initFragments()
    }

    override fun onResume() {
        super.onResume()
        // cek device list
        if (AuthConfig.isFailGetTrustedDeviceList) {
            // The flag is reset before the snackbar so one failed fetch produces one error, not
            // one per resume.
            AuthConfig.isFailGetTrustedDeviceList = false
            showErrorConnectedDeviceMenu()
        }
    }

    private fun initFragments() {
        val bundle = Bundle()
        // Stored under the same MT_STATUS key used for the intent extra, but here as a boolean
        // that is true only when the user is premium and the config is enabled.
        bundle.putBoolean(MT_STATUS, (premiumUser && premiumConfigEnabled))

        val fragmentDashboard = UserDashboardFragment()
        fragmentDashboard.arguments = bundle

        val balanceFragment = AccountBalanceFragment()
        balanceFragment.arguments = bundle

        val fragmentMembership = FMembershipRM()
        fragmentMembership.arguments = bundle

        // Only the dashboard receives the bundle; the coin balance fragment is created fresh with
        // no arguments on every load.
        loadFragment(this, fragmentDashboard, R.id.flUserDashboard)
        loadFragment(this, FCoinBalance(), R.id.flRDNBalance)
    }

    private fun prepareMenuList() {
        // The referral entry, when the presenter allows it, is added first so it heads the list.
        if(presenter.cekReferralAvailable()) {
            menus.add(menuReferral)
        }
        menus.add(menuCommunityAndSocmed)
        menus.add(menuFAQ)
        menus.add(menuSecurity)
        menus.add(menuNotificationSettings)
        menus.add(menuRating)
        menus.add(menuLegal)
        menus.add(menuVersion)
        menus.add(menuTheme)
        menus.add(menuLogout)
    }

    /**
     * Web pages opened on the presenter's request always carry IS_PREMIUM set to true alongside
     * the URL.
     */
    override fun openWebView(url: String) {
        openActivity("web_view", Bundler().putString(URL, url).putBoolean(IS_PREMIUM, true).create())
    }

    private fun showErrorConnectedDeviceMenu() {
        val message = getString(R.string.LOGIN_GENERAL_ERROR)
        snackBarError(snackbarContainer, message)
    }

    /**
     * The presenter's config-loading callbacks are accepted but change nothing on this screen.
     */
    override fun showLoadingConfig() {
    }

    override fun successLoadConfig() {
    }

    override fun failedLoadConfig(error: Throwable) {
    }

    /**
     * MT_STATUS, PREMIUM_CONFIG_ENABLED and PREMIUM_USER are the extra keys read in toolbarColor.
     * PAGE_NAME is sent as SOURCE to the referral and community screens.
     */
    companion object {
        private const val URL = "URL"
        private const val IS_PREMIUM = "IS_PREMIUM"
        private const val PREMIUM_CONFIG_ENABLED = "premium_config_enabled"
        private const val PREMIUM_USER = "premium_user"
        private const val MT_STATUS = "mt_status"
        private const val PAGE_NAME = "Profile Page"
    }
}
