/*
 * Screen whose one button opens a day trading intro bottom sheet. The click goes through the
 * presenter, which calls back showOdtIntroBoS. The close icon leaves by starting "main" rather
 * than just finishing.
 */
package sen.com.payment.pages.firstTimeSuccessDeposit

import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.onClick

import javax.inject.Inject

import kotlinx.android.synthetic.main.first_time_deposit_info_activity.btnTryODT

import sen.com.payment.R
import sen.com.payment.di.PaymentActivity
import sen.com.payment.di.PaymentComponent
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment

class FirstTimeDepositInfoActivity : PaymentActivity(), FirstTimeDepositInfoView {

    @Inject
    lateinit var presenter: FirstTimeDepositInfoPresenter

    override fun injectComponent(component: PaymentComponent) { component.inject(this) }

    override fun contentView(): Int = R.layout.first_time_deposit_info_activity

    override fun toolbarColor(): Int = R.color.white

    override fun resLeftIcon(): Int = R.drawable.v3_ic_close_outline

    override fun tintColor(): Int = R.color.text_quaternary

    override fun showToolbar(): Boolean = true

    /**
     * The lifecycle and view are attached before the click listener can reach the presenter and
     * before onReady runs, because the presenter calls back into v.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        btnTryODT.onClick {
            presenter.onDayTradingButtonClicked()
        }

        onLeftIconClicked {
            startActivity("main", true)
        }

        presenter.onReady()
    }

    override fun showOdtIntroBoS() {
        // The tag is built from the activity class name, so each host activity has its own tag for
        // the sheet.
        StockDayTradeIntroBottomSheetFragment.newInstance().show(supportFragmentManager, "${javaClass.name}_ODTIntro")
    }
}
