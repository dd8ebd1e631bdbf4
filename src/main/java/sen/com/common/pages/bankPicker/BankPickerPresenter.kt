/*
 * Loads the active banks for the bank picker and reports loading, success or failure to its view.
 * Each bank from BankAccountManager is copied into a new Bank, with null name, code and image
 * turned into empty strings. A selection is passed straight back to the view as its id, name and
 * code.
 */
package sen.com.common.pages.bankPicker

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.config.model.Bank
import id.co.brasaren.core.payment.manager.BankAccountManager
import io.reactivex.Single
import javax.inject.Inject

class BankPickerPresenter @Inject constructor(
    private val bankAccountManager: BankAccountManager
): BasePresenter<BankPickerView>() {

    private var listBank: List<Bank>? = null

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        // The loader shows before the request starts, and a retry from the view comes back through
        // onReady into this method.
        v.showLoadingBanks()
        subscribe {
            getActiveBanks()
                .mapDefaultThreading()
                .subscribe({
                    listBank = it
                    v.successLoadBanks(it)
                }, {
                    // A missing message becomes an empty string, so the view always gets non-null
                    // text.
                    v.failedLoadBanks(it.localizedMessage.orEmpty())
                })
        }
    }

    private fun getActiveBanks(): Single<List<Bank>> {
        return bankAccountManager.getActiveBanks().map { bankList ->
            val listBank = arrayListOf<Bank>()

            bankList.forEach {
                listBank.add(Bank().also { bank ->
                    bank.id = it.id.orZero()
                    bank.name = it.name.orEmpty()
                    bank.code = it.code.orEmpty()
                    bank.image = it.image.orEmpty()
                })
            }

            listBank
        }
    }

    fun onItemSelected(item: Bank) {
        v.setResult(item.id, item.name, item.code)
    }

}
