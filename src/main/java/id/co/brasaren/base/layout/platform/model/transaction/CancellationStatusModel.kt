/*
 * Holds the optional reason text for a transaction's cancellation status.
 */
package id.co.brasaren.base.layout.platform.model.transaction

class CancellationStatusModel(
    val reason: String?
)
