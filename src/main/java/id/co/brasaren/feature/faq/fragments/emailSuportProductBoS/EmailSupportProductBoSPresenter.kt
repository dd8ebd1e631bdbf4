/*
 * Builds one list entry for each Product enum constant and maps a tapped product to a support
 * email address. Both results are pushed to the attached view.
 */
package id.co.brasaren.feature.faq.fragments.emailSuportProductBoS

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.adapters.product.model.Product
import id.co.brasaren.base.layout.adapters.product.model.ProductModel
import id.co.brasaren.core.config.manager.ConfigManager
import javax.inject.Inject

class EmailSupportProductBoSPresenter @Inject constructor(
    private val configManager: ConfigManager
) : BasePresenter<EmailSupportProductBoSView>() {

    override fun onReady() {
        // Entry ids are the enum names, which getSupportEmailByProduct later matches. A missing
        // title or description string becomes empty text.
        val productList = Product.values().map {
            ProductModel(
                id = it.name,
                name = getString(it.title) ?: "",
                desc = getString(it.desc) ?: "",
                icon = it.icon
            )
        }

        v.setupList(productList)
    }

    fun onProductClicked(item: ProductModel) {
        val emailSupport = getSupportEmailByProduct(item.id)
        v.mailTo(emailSupport)
    }

    fun getSupportEmailByProduct(product: String): String {
        var emailSupport = configManager.getSavedConfig().getEmailCS()

        // The per-product address is used when present, otherwise the saved config's CS address.
        // For example, MUTUAL_FUND with mutualFund null yields getEmailCS(), and any product other
        // than STOCK or MUTUAL_FUND always does.
        val email = configManager.getEmailSupport() ?: return emailSupport
        return when (product) {
            Product.STOCK.name -> email.stock ?: emailSupport
            Product.MUTUAL_FUND.name -> email.mutualFund ?: emailSupport
            else -> emailSupport
        }
    }
}
