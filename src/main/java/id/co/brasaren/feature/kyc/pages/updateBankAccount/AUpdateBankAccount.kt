/*
 * Screen for editing a bank name and account number, with state and validation handled by an
 * injected presenter that calls back through the view interface. initView registers two result
 * launchers, binds the presenter to the lifecycle and this view, seeds it with any
 * UserUpdateBankAccount passed under "DATA", then calls onReady. setupComponent, reached through
 * the view interface, builds the form and the disclaimer list. The bank picker's result goes to
 * onBankSelected. The terms page's result either closes the module with RESULT_OK or, when
 * cancelled, restores the bank data it hands back.
 */
package id.co.brasaren.feature.kyc.pages.updateBankAccount

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.core.user.model.UserUpdateBankAccount
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.pages.updateBankAccountTNC.AUpdateBankAccountTNC
import id.co.brasaren.feature.kyc.utils.setError
import javax.inject.Inject

class AUpdateBankAccount : KYCActivity(), VUpdateBankAccount {
    @Inject
    lateinit var presenter: PUpdateBankAccount

    /**
     * Assigned in registerActivityResult. Being lateinit, it throws if the bank field is clicked
     * before that runs.
     */
    private lateinit var pickBankNameResult: ActivityResultLauncher<Intent>

    private lateinit var tncPageResult: ActivityResultLauncher<Intent>

    /**
     * Lazy, so one adapter instance is reused; setupInfo clears it before refilling, so repeated
     * setup does not duplicate disclaimer rows.
     */
    private val disclaimerAdapter: BulletStringAdapter by lazy {
        BulletStringAdapter().apply {
            setBullet(true)
            setTextColor(R.color.text_secondary)
        }
    }

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_update_bank_account

    override fun initView() {
        setTitle(R.string.UPDATE_BANK_ACCOUNT_TITLE)
        // Launchers are registered before the presenter is attached and started, so they exist
        // before any click or toUpdateBankAccountTNC can launch them.
        registerActivityResult()
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // API 33+ uses the type-checked overload; older versions cast with as?, so an extra of
        // another type yields null. With no account, setupData is skipped and the presenter keeps
        // whatever data it already holds.
        val account = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("DATA", UserUpdateBankAccount::class.java)
        } else {
            intent.getSerializableExtra("DATA") as? UserUpdateBankAccount
        }
        account?.let { presenter.setupData(it) }
        presenter.onReady()
    }

    /**
     * Back always ends the module with RESULT_CANCELED instead of the default finish; the
     * in-layout back button routes here too.
     */
    override fun onBackPressed() {
        closeModule(Activity.RESULT_CANCELED)
    }

    private fun setupForm() {
        findViewById<MajestyEditText>(R.id.etBankName).onClick {
            openActivityWithLauncher("bank_picker", pickBankNameResult)
        }
        findViewById<MajestyEditText>(R.id.etBankName)?.setText(presenter.data.bankName)
        findViewById<MajestyEditText>(R.id.etAccountNumber)?.let {
            it.setText(presenter.data.accountNumber)
            // The first lambda receives each entered account number, and the second asks the
            // presenter to validate the stored value.
            it.observe(
                { accountNumber ->
                    presenter.onAccountNumber(accountNumber)
                },
                {
                    presenter.validateAccountNumber()
                }
            )
        }
        findViewById<Button>(R.id.btnSubmit).onClick {
            presenter.onBtnSubmitClicked()
        }
        findViewById<Button>(R.id.btnBack).onClick {
            onBackPressed()
        }
    }

    private fun setupInfo(isKYCCoin: Boolean) {
        val maxAttempt = presenter.data.maxAttempt
        // Plus one so the text shows the attempt being made now: with numAttempt 0 and maxAttempt
        // 3, the string is formatted with 3 and then 1.
        val currentAttempt = presenter.data.numAttempt + 1
        findViewById<TextView>(R.id.tvAttemptInfo).text =
            getString(R.string.UPDATE_BANK_ACCOUNT_ATTEMPT_INFO, maxAttempt, currentAttempt)
        // Cleared first because setupComponent may run again and addItems appends.
        disclaimerAdapter.clear()
        disclaimerAdapter.addItems(
            if (isKYCCoin) {
                // Coin KYC users see a separate disclaimer array; everything else in the info
                // section is shared.
                resources.getTextArray(R.array.UPDATE_COIN_BANK_ACCOUNT_DISCLAIMER).toList()
            } else {
                resources.getTextArray(R.array.UPDATE_BANK_ACCOUNT_DISCLAIMER).toList()
            }
        )
        setupRecyclerView(findViewById<RecyclerView>(R.id.rvDisclaimer), disclaimerAdapter, false)
    }

    private fun registerActivityResult() {
        pickBankNameResult = registerForActivityResult {
            if (it.resultCode == Activity.RESULT_OK) {
                // A missing "ID" falls back to 0, and if the result has no intent all three values
                // arrive as null. Only RESULT_OK results are forwarded.
                val id = it.data?.getIntExtra("ID", 0)
                val name = it.data?.getStringExtra("NAME")
                val bankCode = it.data?.getStringExtra("CODE")
                presenter.onBankSelected(id, name, bankCode)
            }
        }

        tncPageResult = registerForActivityResult {
            // Result codes other than OK and CANCELED are ignored.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    closeModule(Activity.RESULT_OK)
                }
                Activity.RESULT_CANCELED -> {
                    // A cancelled terms page can return bank data under "DATA"; it is pushed to
                    // the presenter so a reopened form reflects it. A cancel with no intent or no
                    // such extra changes nothing.
                    it.data?.let { intent ->
                        val account = if (Build.VERSION.SDK_INT >= 33) {
                            intent.getSerializableExtra("DATA", UserUpdateBankAccount::class.java)
                        } else {
                            intent.getSerializableExtra("DATA") as? UserUpdateBankAccount
                        }
                        account?.let { bankData -> presenter.setBankData(bankData) }
                    }
                }
            }
        }
    }

    override fun setBankData(data: UserUpdateBankAccount) {
        findViewById<MajestyEditText>(R.id.etBankName).setText(data.bankName)
        findViewById<MajestyEditText>(R.id.etAccountNumber).setText(data.accountNumber)
    }

    override fun enableBtnSubmit(valid: Boolean) {
        findViewById<Button>(R.id.btnSubmit).isEnabled = valid
    }

    override fun setAccountNumberError(error: List<Int>) {
        findViewById<MajestyEditText>(R.id.etAccountNumber)?.setError(error)
    }

    override fun showValidateBankError(errorMessage: String?) {
        findViewById<MajestyEditText>(R.id.etAccountNumber)?.setError(errorMessage)
    }

    override fun showToolbar(): Boolean = true

    /**
     * The account number is blanked whenever the bank changes, so a number typed for the previous
     * bank is not carried over.
     */
    override fun updateBankName(name: String?) {
        findViewById<MajestyEditText>(R.id.etBankName).setText(name)
        findViewById<MajestyEditText>(R.id.etAccountNumber).setText("")
    }

    override fun setupComponent(isKYCCoin: Boolean) {
        setupForm()
        setupInfo(isKYCCoin)
    }

    override fun showLoading() {
        showFullLoading()
    }

    override fun hideLoading() {
        hideFullLoading()
    }

    override fun successRDNProfile(rdn: String, eligible: Boolean) {
        hideLoading()
        // Only an eligible BCA profile locks the bank field and shows the RDN info panel; any
        // other result just hides loading.
        if (rdn == "BCA" && eligible) {
            disable(findViewById<MajestyEditText>(R.id.etBankName))
            visible(findViewById<FrameLayout>(R.id.vBCARDNInfo))
        }
    }

    override fun failedRDNProfile(message: String) {
        hideLoading()
        // The retry action reruns onReady so the presenter can fetch the profile again.
        alertOrFinish(message, R.string.TRY_AGAIN) {
            presenter.onReady()
        }
    }

    override fun successVerifyBankAccount() {
        hideLoading()
        showVerifyBankConfirmationBottomSheet()
    }

    override fun toUpdateBankAccountTNC() {
        tncPageResult.launch(
            generateIntent(
                AUpdateBankAccountTNC::class.java,
                Bundle().apply {
                    // The presenter's current data travels under "BANK_DATA", while the cancel
                    // path above reads the returned data from "DATA".
                    putSerializable("BANK_DATA", presenter.data)
                }
            )
        )
    }

    private fun showVerifyBankConfirmationBottomSheet() {
        BrasarenBottomSheet(this)
            .withCustomView(R.layout.f_bottom_sheet_update_bank_account_bank_verification) { v, dialog ->
                val ivClose = v.findViewById<ImageView>(R.id.ivClose)
                val btnConfirm = v.findViewById<MaterialButton>(R.id.btnConfirm)
                val tvAccountHolderName = v.findViewById<TextView>(R.id.tvBankAccountName)
                val tvBankName = v.findViewById<TextView>(R.id.tvBankName)
                val tvAccountNumber = v.findViewById<TextView>(R.id.tvAccountNumber)
                val cbTnc = v.findViewById<MaterialCheckBox>(R.id.cbTnc)

                ivClose.onClick {
                    dialog?.dismiss()
                }

                // The flag is set before onBankConfirmed so the presenter sees the confirmation
                // when it continues the flow.
                btnConfirm.onClick {
                    presenter.isBankAccountConfirmed = true
                    presenter.onBankConfirmed()
                    dialog?.dismiss()
                }

                // The checkbox gates the confirm button, and any toggle resets the flag, so only
                // pressing confirm marks the account as confirmed.
                cbTnc.setOnCheckedChangeListener { _, isChecked ->
                    btnConfirm.isEnabled = isChecked
                    presenter.isBankAccountConfirmed = false
                }

                // The holder name comes from the presenter's verification result and is trimmed; a
                // null value leaves the field empty.
                tvAccountHolderName.text = presenter.accountHolderConfirm?.trim()
                tvBankName.text = presenter.data.bankName
                tvAccountNumber.text = presenter.data.accountNumber
            }
            .isCancelable(true)
            .withCustomPadding(0)
            .show()
    }

    /**
     * Informational only: the single positive button has no callback, so dismissing it leaves the
     * form as it was.
     */
    override fun showPopupVerifyBankDown() {
        BrasarenPopUp(this)
            .withTitle(R.string.UPDATE_BANK_ACCOUNT_VERIFY_BANK_DOWN_TITLE)
            .withDescription(R.string.UPDATE_BANK_ACCOUNT_VERIFY_BANK_DOWN_DESC)
            .withPositiveButton(R.string.UPDATE_BANK_ACCOUNT_VERIFY_BANK_DOWN_BUTTON)
            .show()
    }
}
