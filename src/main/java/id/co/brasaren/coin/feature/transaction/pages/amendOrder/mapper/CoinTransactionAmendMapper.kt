/*
 * Turns either an order from a transaction list or a fetched order detail into the same
 * CoinAmendOrderInitialData, the starting values of an amend request. Each source has its own
 * private helper that converts its attached advanced orders into CoinAmendOrderAdvancedData,
 * keeping their order. Null strings become empty through orEmpty, and an advanced order counts as
 * amendable only when its action's isAmendable is exactly true.
 */
package id.co.brasaren.coin.feature.transaction.pages.amendOrder.mapper

import id.co.brasaren.base.android.orZero
import id.co.brasaren.core.coin.model.CoinTransactionOrder
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendOrderAdvancedData
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendOrderInitialData
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetail
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetailRelation
import id.co.brasaren.core.coin.utils.CoinUtils.TransactionType

/**
 * Map tier data buat ajuin amend middleware
 * */
fun CoinTransactionOrder.toCoinAmendOrderInitialData(): CoinAmendOrderInitialData {
    // transactionType comes from TransactionType.valueOf, which throws IllegalArgumentException
    // when side does not name a constant, so such an order cannot be mapped.
    return CoinAmendOrderInitialData(
        initialOrderId = this.id.orEmpty(),
        initialAssetCode = this.asset?.id.orEmpty(),
        initialQuoteCurrency = this.currency?.id.orEmpty(),
        initialPrice = this.price?.initial.orZero(),
        initialTotal = this.total?.value.orZero(),
        initialQty = this.quantity?.initialValue.orZero(),
        transactionType = TransactionType.valueOf(this.side.orEmpty()),
        categoryType = this.categoryType.orEmpty(),
        initialAdvancedOrder = relations.toInitialAdvancedData()
    )
}

/**
 * Builds one advanced entry per related order and always takes the percentage from
 * price.triggerPercentage, whatever the side.
 */
private fun ArrayList<CoinTransactionOrder>.toInitialAdvancedData(): List<CoinAmendOrderAdvancedData> {
    val result = mutableListOf<CoinAmendOrderAdvancedData>()
    forEach {
        result.add(CoinAmendOrderAdvancedData(
            advancedOrderId = it.advancedOrderId.orEmpty(),
            initialPercentage = it.price?.triggerPercentage.orZero(),
            initialTriggerPrice = it.price?.triggerPrice.orZero(),
            initialSide = it.side.orEmpty(),
            isAmendable = it.action?.isAmendable == true
        ))
    }
    return result
}

/**
 * Same mapping for an order detail, whose price, total and quantity are flat fields; null entries
 * in orderRelation are dropped before conversion.
 */
fun CoinOrderDetail.toCoinAmendOrderInitialData(): CoinAmendOrderInitialData {
    return CoinAmendOrderInitialData(
        initialOrderId = this.id.orEmpty(),
        initialAssetCode = this.assetId.orEmpty(),
        initialQuoteCurrency = this.currency.orEmpty(),
        initialPrice = this.price.orZero(),
        initialTotal = this.total.orZero(),
        initialQty = this.quantity.orZero(),
        transactionType = TransactionType.valueOf(this.side.orEmpty()),
        categoryType = this.categoryType.orEmpty(),
        initialAdvancedOrder = orderRelation?.filterNotNull().toInitialAdvancedData()
    )
}

/**
 * A null list is accepted and yields an empty result.
 */
private fun List<CoinOrderDetailRelation>?.toInitialAdvancedData(): List<CoinAmendOrderAdvancedData> {
    val result = mutableListOf<CoinAmendOrderAdvancedData>()
    this?.forEach {
        result.add(
            CoinAmendOrderAdvancedData(
                advancedOrderId = it.advancedOrderId.orEmpty(),
                initialPercentage = when (it.side) {
                    // The percentage depends on side: a stop-loss relation reads lossPercentage,
                    // and any other side, including null, reads gainPercentage.
                    TransactionType.SELL_STOP_LOSS.value -> {
                        it.lossPercentage.orZero()
                    }
                    else -> {
                        it.gainPercentage.orZero()
                    }
                },
                initialTriggerPrice = it.triggerPrice.orZero(),
                initialSide = it.side.orEmpty(),
                isAmendable = it.action?.isAmendable == true
            )
        )
    }
    return result
}
