package sen.com.auth.fragments.accountSecurity.status

sealed class AccountSecurityStatusSuspendState {
    object Idle : AccountSecurityStatusSuspendState()
    object ShowProductOptions : AccountSecurityStatusSuspendState()
    /**
     * The address may be empty when a per-product config value is missing.
     */
    data class SendEmail(val email: String) : AccountSecurityStatusSuspendState()
}
