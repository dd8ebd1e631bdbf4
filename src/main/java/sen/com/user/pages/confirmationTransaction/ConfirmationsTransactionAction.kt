/*
 * Closed set of confirmation-transaction actions; only RecordSettingStateTracker carries data: a
 * setting name and its checked state.
 */
package sen.com.user.pages.confirmationTransaction

sealed class ConfirmationsTransactionAction {
    object Init : ConfirmationsTransactionAction()
    object Idle : ConfirmationsTransactionAction()
    data class RecordSettingStateTracker(
        val transactionSetting: String,
        val checked: Boolean
    ) : ConfirmationsTransactionAction()
}
