/*
 * Screen contract for the bank picker: a loading state, the popular and other bank lists, a
 * failure message, and returning the chosen bank's id, name and code.
 */
package sen.com.coin.pages.coinBankPicker

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.config.model.Bank

interface VCoinBankPicker : BaseView {

    fun successLoadPopularBanks(banks: List<Bank>)
    fun successLoadBanks(banks: List<Bank>)
    fun failedLoadBanks(message: String)
    fun showLoadingBanks()

    fun setResult(id: Int, name: String, code: String)
}
