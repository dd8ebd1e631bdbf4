/*
 * Mutable holder of a coin transaction's name, logo, amounts, type, side and fee details.
 */
package id.co.brasaren.core.coin.model

data class CoinConfirmData(
    var coinName : String,
    var logo : String,
    var total : String,
    var type : Int,
    var side : Int,
    var quantity : String,
    var fee : CoinFeeInfo,
    var grandTotal : String
)
