/*
 * Coin deposit screen that shows an instant tab and an other-methods tab once the presenter has
 * loaded the user's status. initView passes the SOURCE extra to the presenter, then calls onReady.
 * The presenter reports back through the loading, success and failure callbacks here. On success a
 * non-swipeable ViewPager2 is built with both fragments. The instant fragment gets this activity
 * as its listener, so it can jump to the other-methods page.
 */
package id.co.brasaren.coin.feature.payment.pages.deposit

import android.view.View
import android.widget.ProgressBar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.layout.extentions.onTabSelected
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent
import id.co.brasaren.coin.feature.payment.di.InjectionCoinPaymentActivity
import id.co.brasaren.coin.feature.payment.pages.depositInstant.CoinPaymentCoinDepositInstantFragment
import id.co.brasaren.coin.feature.payment.pages.depositOtherMethod.CoinPaymentCoinDepositOtherMethodFragment
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositRDNConfig
import javax.inject.Inject
import kotlinx.android.synthetic.main.coin_payment_coin_deposit_activity.*

class CoinPaymentCoinDepositActivity :
    InjectionCoinPaymentActivity(),
    CoinPaymentCoinDepositView,
    CoinPaymentCoinDepositInstantFragment.OnSeeOtherMethodButtonSelected {

    companion object {
        /**
         * Intent extra key. A missing value becomes an empty string, both for the presenter and
         * for each tab fragment.
         */
        const val SOURCE = "SOURCE"
    }

    @Inject
    lateinit var presenter: CoinPaymentCoinDepositPresenter

    override fun injectComponent(component: CoinPaymentSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_payment_coin_deposit_activity

    override fun tintColor(): Int = R.color.text

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun initView() {
        setTitle(R.string.coin_payment_coin_top_up_method_list_title)

        // The lifecycle and view are given to the presenter before onReady, which starts the load
        // that ends in one of the view callbacks below.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        val sources = intent.getStringExtra(SOURCE)
        presenter.setSources(sources.orEmpty())

        setupPage()

        presenter.onReady()
    }

    private fun setupPage() {
        // The footer is shown only when the app is not the coin app.
        findViewById<View>(R.id.vFooter).visibility =
            if (appSettings.isCoinApp().not()) View.VISIBLE else View.GONE
    }

    override fun showLoadUserStatus() {
        ViewUtils.visible(findViewById<ProgressBar>(R.id.loader))
    }

    override fun failedLoadUserStatus(message: String) {
        ViewUtils.gone(findViewById<ProgressBar>(R.id.loader))
        // The retry action calls onReady again, which restarts the status load.
        alert(message, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    override fun onSeeOtherMethodButtonSelected() {
        // Swiping is disabled, so this programmatic jump is how the instant tab switches pages;
        // false skips the scroll animation.
        findViewById<ViewPager2>(R.id.vp).setCurrentItem(CoinDepositType.OTHER_METHODS.typePos, false)
    }

    override fun successLoadUserStatus(
        type: CoinDepositType,
        rdnConfigData: CoinDepositRDNConfig?,
        isShowOnlyOtherMethod: Boolean,
    ) {
        ViewUtils.gone(findViewById<ProgressBar>(R.id.loader))
        // The list order must match typePos, with INSTANT at index 0 and OTHER_METHODS at index 1,
        // because setCurrentItem uses typePos as the page index. The instant fragment's flag is
        // true only when type is INSTANT and the presenter allows RDN by config. For example, type
        // OTHER_METHODS gives false whatever the config says.
        listOf(
            MyTabItem2(
                getString(CoinDepositType.INSTANT.typeName),
                CoinPaymentCoinDepositInstantFragment.newInstance(
                    intent.getStringExtra(SOURCE).orEmpty(),
                    type == CoinDepositType.INSTANT && presenter.isUserRdnAllowedByConfig,
                    this,
                    rdnConfigData,
                ),
            ),
            MyTabItem2(
                getString(CoinDepositType.OTHER_METHODS.typeName),
                CoinPaymentCoinDepositOtherMethodFragment.newInstance(
                    intent.getStringExtra(SOURCE).orEmpty(),
                ),
            ),
        ).also {
            vp.adapter = TabAdapter2(this, it)
            // Users cannot swipe between pages. Pages change only through the tab strip or the
            // setCurrentItem calls.
            vp.isUserInputEnabled = false
            vp.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // With only other methods, page 1 opens, the tab strip is hidden and no page-open
            // event is tracked. Otherwise the type's page opens and is tracked. For example,
            // INSTANT opens page 0 and calls trackPageOpened(0).
            when (isShowOnlyOtherMethod) {
                true -> {
                    vp.setCurrentItem(CoinDepositType.OTHER_METHODS.typePos, false)
                    gone(tabs)
                }

                else -> {
                    vp.setCurrentItem(type.typePos, false)
                    presenter.trackPageOpened(type.typePos)
                }
            }
            // The mediator labels each tab with the name of the MyTabItem2 at the same position.
            TabLayoutMediator(tabs, vp, TabLayoutMediator.TabConfigurationStrategy { tab, pos ->
                tab.text = it[pos].name
            }).attach()
            // Every tab selection is reported to the presenter by position index.
            tabs.onTabSelected { position, _ -> presenter.trackOnTabSelected(position) }
        }
    }

    override fun failedLoadData(message: String) {
        // This path hides the full-screen loading rather than the loader progress bar. Its retry
        // also calls onReady.
        hideFullLoading()
        alert(message, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    override fun showToolbar(): Boolean = true
}
