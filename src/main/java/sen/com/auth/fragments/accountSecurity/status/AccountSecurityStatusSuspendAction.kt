package sen.com.auth.fragments.accountSecurity.status

import id.co.brasaren.base.layout.adapters.product.model.ProductModel

sealed class AccountSecurityStatusSuspendAction {
    object Idle : AccountSecurityStatusSuspendAction()
    data class OnProductClicked(val data: ProductModel) : AccountSecurityStatusSuspendAction()
    /**
     * Resolved either straight to an email or to the product picker.
     */
    object OnContactCsClick : AccountSecurityStatusSuspendAction()
}
