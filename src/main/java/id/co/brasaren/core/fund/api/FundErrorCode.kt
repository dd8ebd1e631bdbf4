package id.co.brasaren.core.fund.api

/**
 * Error codes the fund API answers with. BANK_NAME_VALIDATION is the bank account holder's name not
 * matching the user's, the code the bank validation of the other screens knows as EC0007002.
 */
enum class FundErrorCode(private val code: String, private val desc: String) : ErrorCode {
    BANK_NAME_VALIDATION("EC0007002", "Bank account name does not match");

    override fun code(): String = code

    override fun desc(): String = desc
}
