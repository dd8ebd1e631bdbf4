package sen.com.auth.fragments.accountSecurity.status

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.layout.adapters.product.model.Product
import id.co.brasaren.base.layout.adapters.product.model.ProductModel
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.config.AuthFeatureConfig
import id.co.brasaren.core.config.manager.ConfigManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountSecurityStatusSuspendViewModel @AssistedInject constructor(
    private val configManager: ConfigManager
) : AbstractViewModel<AccountSecurityStatusSuspendAction>() {

    /**
     * Read on first use, not when the view model is built.
     */
    private val authConfig: AuthFeatureConfig by lazy { AuthConfig.config }

    private val mutableState: MutableStateFlow<AccountSecurityStatusSuspendState> =
        MutableStateFlow(AccountSecurityStatusSuspendState.Idle)
    val state: StateFlow<AccountSecurityStatusSuspendState> = mutableState.asStateFlow()

    override fun processEvent(action: AccountSecurityStatusSuspendAction) {
        if (action is AccountSecurityStatusSuspendAction.Idle)
            mutableState.value = AccountSecurityStatusSuspendState.Idle
        else if (action is AccountSecurityStatusSuspendAction.OnProductClicked) {
            onProductClick(action.data)
        } else if (action is AccountSecurityStatusSuspendAction.OnContactCsClick)
            onContactCsClick()
    }

    private fun onContactCsClick() {
        // The coin app has no product choice, so an email is resolved with no product.
        if (authConfig.isCoinApp) {
            mutableState.value =
                AccountSecurityStatusSuspendState.SendEmail(getSupportEmailByProduct(product = null))
        } else {
            mutableState.value = AccountSecurityStatusSuspendState.ShowProductOptions
        }
    }

    private fun onProductClick(item: ProductModel) {
        mutableState.value =
            AccountSecurityStatusSuspendState.SendEmail(getSupportEmailByProduct(item.id))
    }

    /**
     * The default is savedConfig.emailCS. The coin app gets the fixed address, and stock or mutual
     * fund get their configured address. Any other or null product keeps the default.
     */
    private fun getSupportEmailByProduct(product: String?): String {
        var emailSupport = configManager.getSavedConfig().getEmailCS()

        // Without emailSupport config the default is returned, even in the coin app.
        val emailSupportFromConfig = configManager.getEmailSupport() ?: return emailSupport

        if (authConfig.isCoinApp)
            emailSupport = SUPPORT_COIN_EMAIL
        else {
            when (product) {
                // A missing per-product address keeps the default.
                Product.STOCK.name -> emailSupport = emailSupportFromConfig.stock ?: emailSupport
                Product.MUTUAL_FUND.name -> emailSupport =
                    emailSupportFromConfig.mutualFund ?: emailSupport
            }
        }

        return emailSupport
    }

    @AssistedFactory
    interface FactoryImpl : Factory<AccountSecurityStatusSuspendViewModel>

    companion object {
        private const val SUPPORT_COIN_EMAIL = "support@helpdesk.example"
    }
}
