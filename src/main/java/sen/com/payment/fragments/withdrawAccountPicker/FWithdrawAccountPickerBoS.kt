/*
 * Shows a bottom sheet list of withdraw accounts and hands the confirmed one to
 * onWithdrawAccountSelected before dismissing. initView passes fundId and any preselected account
 * to the presenter, wires the list and the Process button, then calls onReady to start the load.
 * The presenter answers through the view methods below, which disable the button while loading or
 * after failure and enable it on success. fundId and selectedWithdrawAccount are read only in
 * initView, so callers set them before it runs.
 */
package sen.com.payment.fragments.withdrawAccountPicker

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.payment.model.WithdrawAccount
import javax.inject.Inject
import sen.com.payment.R
import sen.com.payment.di.PaymentComponent
import sen.com.payment.di.PaymentFragmentBottomSheet

class FWithdrawAccountPickerBoS : PaymentFragmentBottomSheet(), VWithdrawAccountPickerBoS {

    /**
     * The presenter matches this by equality against the loaded list to choose the starting row.
     */
    var selectedWithdrawAccount: WithdrawAccount? = null

    var onWithdrawAccountSelected: ((WithdrawAccount) -> Unit)? = null

    var fundId: Int? = null

    @Inject
    lateinit var presenter: PWithdrawAccountPickerBoS

    override fun injectComponent(component: PaymentComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.f_withdraw_account_picker_bos
    }

    override fun showClose(): Boolean {
        return true
    }

    private val adapter: AdaWithdrawAccountPickerBoS by lazy { AdaWithdrawAccountPickerBoS() }

    override fun initView() {
        setTitle(R.string.WITHDRAW_ACCOUNT_PICKER_TITLE)

        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // These must reach the presenter before onReady at the end, because the load reads both.
        presenter.setFundId(fundId)
        selectedWithdrawAccount?.let {
            presenter.setSelected(it)
        }

        val rvList = requireView().findViewById<RecyclerView>(R.id.rvList)
        ViewUtils.setupRecyclerView(rvList, adapter, true)

        val btnProcess = requireView().findViewById<Button>(R.id.btnProcess)
        btnProcess.onClick { presenter.onProcessClicked() }

        // A row tap only records the account in the presenter; nothing reaches the caller until
        // Process is pressed.
        adapter.onItemClick = { item, pos ->
            presenter.onBankAccountSelected(item, pos)
        }

        presenter.onReady()
    }

    override fun showLoadingBankAccountList() {
        val btnProcess = requireView().findViewById<Button>(R.id.btnProcess)
        ViewUtils.disable(btnProcess)

        // Clearing first drops old rows or an error view, so a retry shows only the loader.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadBankAccountList(withdrawAccounts: List<WithdrawAccount>, defaultPos: Int) {
        val btnProcess = requireView().findViewById<Button>(R.id.btnProcess)
        ViewUtils.enable(btnProcess)

        // Set before addItems so the first bind already checks the preselected row; -1 leaves
        // every row unchecked.
        adapter.selectedPos = defaultPos

        adapter.hideLoader()
        adapter.addItems(withdrawAccounts)
    }

    override fun failedLoadBankAccountList(message: String) {
        val btnProcess = requireView().findViewById<Button>(R.id.btnProcess)
        ViewUtils.disable(btnProcess)

        adapter.hideLoader()
        adapter.showError(
            message,
            getString(R.string.TRY_AGAIN)
        ) {
            // Retry reruns the whole load, including the loader and the disabled button.
            presenter.onReady()
        }
    }

    override fun showErrorUnselectedBankAccount() {
        onMessage(R.string.WITHDRAW_ACCOUNT_EMPTY_SELECTED_ERROR)
    }

    override fun onWithdrawAccountConfirm(account: WithdrawAccount) {
        onWithdrawAccountSelected?.invoke(account)
        // Allowing state loss lets the sheet close even if confirmation arrives after the
        // fragment's state was saved.
        dismissAllowingStateLoss()
    }

}
