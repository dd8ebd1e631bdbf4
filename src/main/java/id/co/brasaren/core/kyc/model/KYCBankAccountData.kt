/*
 * Immutable serializable bank account record with a numeric bank id, account name and account
 * number.
 */
package id.co.brasaren.core.kyc.model

import java.io.Serializable

data class KYCBankAccountData(
    val bankId: Int,
    val accountName: String,
    val accountNumber: String
): Serializable
