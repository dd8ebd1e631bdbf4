/*
 * Turns stop-loss/take-profit history responses into the row models the history list shows. Each
 * response becomes one buy-side row, and its automation order items are matched by type key into
 * at most one stop-loss and one take-profit sell entry.
 */
package sen.com.stock.fragments.atoHistory.sltpHistory

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.stock.enum_.ActionType
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderType
import id.co.brasaren.core.stock.model.sltp.AutomationOrderItem
import id.co.brasaren.core.stock.model.sltp.SLTPHistoryResponse

fun List<SLTPHistoryResponse>.toSLTPHistoryModels() =
    map {
        it.toSLTPHistoryModel()
    }

/**
 * Null text fields become empty strings and null numbers become zero, so the row holds nulls only
 * in stopLoss, takeProfit and createdAt, and in the items' orderNo and idxOrderId, which are
 * passed through as they are.
 */
fun SLTPHistoryResponse.toSLTPHistoryModel(): StockSLHistoryModel {

    var slModel: SLTPItemModel? = null
    var tpModel: SLTPItemModel? = null
    val listModel: List<AutomationOrderItem> = this.automationOrderItems

    // When several items share a type, the last one wins, and items matching neither key are
    // dropped; for example, items typed stop-loss, take-profit, stop-loss leave slModel built from
    // the third item.
    listModel.forEach { item ->
        if (item.type == SLTPOrderType.STOP_LOSS.key) {
            slModel = SLTPItemModel(
                action = ActionType.SELL.status, type = item.type.orEmpty(),
                price = item.triggerPrice.orZero(), status = item.status.orEmpty(),
                startDate = item.triggerStartDate.orEmpty(),
                endDate = item.triggerEndDate.orEmpty(), orderNo = item.orderNo,
                idxOrderId = item.idxOrderId
            )
        } else if (item.type == SLTPOrderType.TAKE_PROFIT.key) {
            tpModel = SLTPItemModel(
                action = ActionType.SELL.status, type = item.type.orEmpty(),
                price = item.triggerPrice.orZero(), status = item.status.orEmpty(),
                startDate = item.triggerStartDate.orEmpty(),
                endDate = item.triggerEndDate.orEmpty(), orderNo = item.orderNo,
                idxOrderId = item.idxOrderId
            )
        }
    }

    // createdAt keeps the raw, possibly null orderCreatedAt, while dateStatus gets the same value
    // with null turned into an empty string.
    return StockSLHistoryModel(
        orderNo = this.sourceOrderNo.orEmpty(),
        idxOrderId = this.sourceIdxOrderId.orEmpty(),
        orderType = this.sourceOrderType.orEmpty(),
        action = ActionType.BUY.status,
        code = this.stockCode.orEmpty(),
        price = this.buyPrice.orZero(),
        lot = this.lot.orZero(), status = this.status.orEmpty(), orderStatus = this.orderStatus.orEmpty(),
        dateStatus = this.orderCreatedAt.orEmpty(), stopLoss = slModel, takeProfit = tpModel,
        createdAt = this.orderCreatedAt,
    )
}
