/*
 * Withdrawal screen for one portfolio investment. It reads the investment ID and title from the
 * launching intent and passes them to the injected presenter. It forwards amount edits and the
 * withdraw-all checkbox to the presenter as well. The presenter answers through the
 * PortfolioWithdrawView callbacks, which fill the labels and enable or disable the withdraw
 * button.
 */
package sen.com.transaction.pages.portfolioWithdraw

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.extentions.watchMoney
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.transaction.R
import sen.com.transaction.di.TransactionActivity
import sen.com.transaction.di.TransactionComponent

class PortfolioWithdrawActivity : TransactionActivity(), PortfolioWithdrawView {

    @Inject
    lateinit var presenter: PortfolioWithdrawPresenter

    override fun injectComponent(component: TransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_porfolio_withdraw

    override fun initView() {
        // The view is attached before setTitle and onReady below, because both call straight back
        // into this view.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setTitle(R.string.PORTFOLIO_WITHDRAW_TITLE)
        // If the ID extra is missing, the value is Int.MIN_VALUE, which matches the presenter's
        // starting value, and it is still sent to the details request.
        presenter.setID(intent.getIntExtra("ID", Int.MIN_VALUE))
        presenter.setTitle(intent.getStringExtra("TITLE").orEmpty())

        // Each edit reaches the presenter as a Double, and the presenter echoes it into the total
        // label.
        findViewById<TextInputEditText>(R.id.etWithdraw).watchMoney {
            presenter.onAmountUpdated(it)
        }

        findViewById<MaterialCheckBox>(R.id.cbWithdrawAll).setOnCheckedChangeListener { _, isChecked ->
            presenter.onWithdrawAllUpdated(isChecked)
        }
        findViewById<LinearLayout>(R.id.vSectionDetails).onClick {
            BrasarenPopUp(this)
                .withDescription(R.string.PORTFOLIO_WITHDRAW_SECTION_DETAIL_TOOLTIP)
                .isCancelable(true)
                .withNegativeButton(R.string.OK) {}
                .show()
        }

        // This is called last so the listeners above are registered before the presenter resets
        // the amount and starts loading.
        presenter.onReady()
    }

    override fun showSubTitle(title: String) {
        setSubTitle(title)
    }

    override fun showLoadingData() {
        disable(findViewById<Button>(R.id.btnWithdraw))
    }

    override fun successLoadData() {
        enable(findViewById<Button>(R.id.btnWithdraw))
    }

    /**
     * A failed load leaves the withdraw button disabled, the same as during loading.
     */
    override fun failedLoadData(message: String) {
        disable(findViewById<Button>(R.id.btnWithdraw))
    }

    override fun showMinHolding(min: Double) {
        findViewById<TextView>(R.id.tvMinHolding).text =
            getString(R.string.PORTFOLIO_WITHDRAW_SECTION_SUM_MIN_HOLDING, min.toRupiah())
    }

    override fun showMaxAmount(total: Double) {
        findViewById<TextView>(R.id.tvMaxAmount).text = total.toRupiah()
    }

    override fun showAmountUpdated(amount: Double) {
        findViewById<TextView>(R.id.tvTotalWithdraw).text = amount.toRupiah()
    }

    override fun updateAmount(total: Double) {
        // The button is enabled only for a positive total, so the 0.0 sent by onReady or by
        // unchecking withdraw-all disables it even after a successful load.
        ViewUtils.enableIf(total > 0.0, findViewById<Button>(R.id.btnWithdraw))
        findViewById<TextInputEditText>(R.id.etWithdraw).setText(total.toRupiah())
    }

    override fun showToolbar(): Boolean = true
}
