package id.co.brasaren.base.layout.platform.model.transaction

/**
 * The bank account a withdrawal goes to; any field may be null.
 */
class DestinationModel(
    val accountNumber: String?,
    val accountName: String?,
    val bankName: String?
)
