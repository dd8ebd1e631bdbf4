/*
 * One order-type row: icon and description resource ids, title, badge flag and value.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm.model

data class OrderTypeListItem (
    var orderTypeIcon : Int,
    var orderTypeTitle : String,
    var orderTypeDesc : Int,
    var showIsNewBadge : Boolean = false,
    var orderTypeValue : String
)
