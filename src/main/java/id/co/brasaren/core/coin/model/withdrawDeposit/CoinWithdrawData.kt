/*
 * Holds a withdrawal's destination, network, amounts and note, with no Gson key annotations,
 * unlike CoinWithdrawBody.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

data class CoinWithdrawData(
    var assetId: String,
    var logo: String,
    var address: String,
    var label: String?,
    var network: String,
    var networkId: Int,
    var total: Double,
    var fee: Double,
    var tax: Double,
    var taxInIdr: Double,
    var grandTotal: Double,
    var note: String?,
    var quickWithdraw: Boolean = false
) {
    /**
     * Joins the asset id and network with a hyphen, so asset "A" on network "N" gives "A-N".
     */
    val formatNetworkName: String
        get() = "$assetId-$network"
}
