/*
 * Callbacks that BankPickerPresenter uses to show loading, the bank list or an error, and to
 * return the selected bank.
 */
package sen.com.common.pages.bankPicker

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.config.model.Bank

interface BankPickerView: BaseView {

    fun showLoadingBanks()

    fun successLoadBanks(it: List<Bank>)

    fun failedLoadBanks(message: String)

    fun setResult(id: Int, name: String, code: String)

}
