package id.co.brasaren.core.coin.model

/**
 * The direction of a send and receive transaction, by the name that the history's type field
 * carries.
 */
enum class CoinTrxWithdrawDepositType(val value: String) {
    WITHDRAWAL("Kirim"),
    DEPOSIT("Terima")
}
