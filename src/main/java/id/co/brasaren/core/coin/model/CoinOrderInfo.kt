package id.co.brasaren.core.coin.model

/**
 * One label and value row of an order detail screen.
 */
data class CoinOrderInfo(
    val label: String?,
    val value: String?
) {
    val title: String?
        get() = label
}
