/*
 * Presenter for a bank picker that fetches one bank list from the config manager and splits it
 * into two lists for the view. onReady shows the loading state and starts the fetch. On success
 * the first five banks go to the popular list and the rest go to the other list, each sent to the
 * view. On error the view gets a failure message. Choosing a bank hands its id, name and code back
 * through setResult.
 */
package sen.com.coin.pages.coinBankPicker

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.model.Bank
import id.co.brasaren.core.config.model.PopularBank
import javax.inject.Inject

class PCoinBankPicker @Inject constructor(private val manager: ConfigManager) : BasePresenter<VCoinBankPicker>() {

    private var listBank: List<Bank>? = null
    private var listPopularBank: List<Bank>? = null

    private var type: String? = null

    fun setType(type: String?) {
        this.type = type
    }

    override fun onReady() {
        loadData()
    }

    // The first five banks are shown as popular banks, the rest as other banks
    private fun loadData() {
        v.showLoadingBanks()
        // The popular list must reach the view before the other list, because both are cut from
        // the same response.
        subscribe {
            manager.getPopularBanks()
                    .mapDefaultThreading()
                    .subscribe({ list ->
                        successGetPopularBanks(list)
                        successGetOtherBanks(list)
                    }, { error ->
                        v.failedLoadBanks(error.localizedMessage ?: "")
                    })
        }
    }

    private fun successGetPopularBanks(list: List<PopularBank>) {
        // Missing name, image and swift code become empty strings, and the id goes through orZero.
        listPopularBank = list.map { bank ->
            Bank().apply {
                id = bank.id.orZero()
                name = bank.name ?: ""
                image = bank.imageUrl ?: ""
                code = bank.swiftCode ?: ""
            }
        }.take(5)
        listPopularBank?.let { v.successLoadPopularBanks(it) }
    }

    private fun successGetOtherBanks(list: List<PopularBank>) {
        listBank = list.map { bank ->
            Bank().apply {
                id = bank.id.orZero()
                name = bank.name ?: ""
                image = bank.imageUrl ?: ""
                code = bank.swiftCode ?: ""
            }
        }.drop(5)
        listBank?.let { v.successLoadBanks(it) }
    }

    fun onItemSelected(item: Bank) {
        v.setResult(item.id, item.name, item.code)
    }

}
