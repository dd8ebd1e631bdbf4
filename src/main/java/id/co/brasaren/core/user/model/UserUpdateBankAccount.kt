/*
 * Serializable holder for a bank account update, with -1 and empty strings as the initial field
 * values.
 */
package id.co.brasaren.core.user.model

import java.io.Serializable

class UserUpdateBankAccount : Serializable {
    var bankId: Int = -1
    var maxAttempt: Int = -1
    var numAttempt: Int = -1
    var bankName: String = ""
    var swiftCode: String = ""
    var accountName: String = ""
    var customerName: String = ""
    var accountNumber: String = ""
}
