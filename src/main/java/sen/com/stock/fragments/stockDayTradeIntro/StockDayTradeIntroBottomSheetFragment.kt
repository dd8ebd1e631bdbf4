/*
 * Shows a bottom sheet that introduces day trading and lets the user register for it. initView
 * hands the presenter the lifecycle and this view, links the dot tabs to the pager and binds both
 * buttons. The overridden view methods are the callbacks through which the presenter fills the
 * pager, toggles loading, reports errors and confirms registration. On success, a listener passed
 * to newInstance is notified; if there is none, a waiting sheet opens instead, and then this sheet
 * closes.
 */
package sen.com.stock.fragments.stockDayTradeIntro

import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.tabs.TabLayout
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.stock.extensions.openBottomSheetODTWaiting
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.base.style.view.viewPager.WrapContentViewPager
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragmentBottomSheet

class StockDayTradeIntroBottomSheetFragment : StockFragmentBottomSheet(),
    StockDayTradeIntroBottomSheetView {

    @Inject
    lateinit var presenter: StockDayTradeIntroBottomSheetPresenter

    private var onRegisterListener: OnRegisterListener? = null

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_day_trade_intro_bottom_sheet

    override fun getTheme(): Int = R.style.TransparentBackgroundSheetDialog

    override fun initView() {
        // The presenter gets the lifecycle and this view before onReady runs, so its callbacks
        // have a view to reach.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        v?.findViewById<LinearLayout>(R.id.root_container)?.updateBackgroundDrawable(
            R.drawable.bg_surface_primary_top_rounded_12_v3
        )
        // With autoRefresh set to true, the dots rebuild whenever the pager's adapter changes, so
        // they match the pages once setupViewPager sets the adapter later.
        view!!.findViewById<TabLayout>(R.id.vTabDots).setupWithViewPager(
            view!!.findViewById<WrapContentViewPager>(R.id.viewpager), true
        )

        // The confirmation is tracked before the registration request is sent.
        view!!.findViewById<AppCompatButton>(R.id.btnPositive).onClick {
            presenter.trackUserConfirmToActivateDayTrade()
            presenter.registerODTAccount()
        }

        view!!.findViewById<AppCompatButton>(R.id.btnNegative).onClick {
            dismiss()
        }

        presenter.onReady()
        presenter.trackOpenDtIntroBottomSheet()
    }

    override fun setupViewPager(listData: List<StockBottomSheetViewPagerItem>) {
        val adapter = StockBottomSheetViewPagerAdapter(requireContext(), listData)
        // Keeps every page alive, for example 3 pages give a limit of 2; a single page gives 0,
        // which ViewPager raises to its minimum of 1.
        view!!.findViewById<WrapContentViewPager>(R.id.viewpager)
            .offscreenPageLimit = listData.size - 1
        view!!.findViewById<WrapContentViewPager>(R.id.viewpager).adapter = adapter
    }

    override fun showLoading() {
        showFullLoading()
    }

    override fun hideLoading() {
        hideFullLoading()
    }

    override fun onSuccessRegister() {
        // The call returns Unit, which is never null, so the waiting sheet opens only when no
        // listener was given.
        onRegisterListener?.onSuccessRegisterOdt() ?: showODTWaitingBottomSheet()
        // The sheet closes after either path.
        dismiss()
    }

    override fun showODTWaitingBottomSheet() {
        presenter.trackOpenDtActivationInProcessBottomSheet()
        // Nothing is shown if the fragment has no activity; the sheet's second action opens the
        // internal "faq" route.
        activity?.let {
            it.openBottomSheetODTWaiting(
                {
                },
                {
                    navigation?.launchInternalRoute(
                        it,
                        "faq"
                    )
                }
            )
        }
    }

    override fun onFailedLoadData(message: String) {
        alert(message)
    }

    override fun navigateToODTLanding() {
        openActivity(
            "odt_landing_stock_list",
            startOptions = StartOptions(true)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The sheet opens fully expanded.
     */
    override fun expandedByDefault(): Boolean {
        return true
    }

    companion object {
        /**
         * The listener is kept only in this field and not in the arguments, so a fragment without
         * one shows the waiting sheet on success.
         */
        fun newInstance(onRegisterListener: OnRegisterListener? = null) =
            StockDayTradeIntroBottomSheetFragment().apply {
                this.onRegisterListener = onRegisterListener
            }
    }

    /**
     * Lets the caller decide what happens after a successful registration in place of the waiting
     * sheet.
     */
    interface OnRegisterListener {
        fun onSuccessRegisterOdt()
    }
}
