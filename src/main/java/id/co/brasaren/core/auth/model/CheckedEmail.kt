/*
 * Holds the outcome of an email check: registration, lock state and error text.
 */
package id.co.brasaren.core.auth.model

data class CheckedEmail(
    val isRegistered: Boolean,
    val isLocked: Boolean,
    val errorMessage: String
)
