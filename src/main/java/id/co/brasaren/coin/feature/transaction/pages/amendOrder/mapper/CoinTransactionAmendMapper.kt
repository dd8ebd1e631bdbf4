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
    // side has to match a TransactionType name, or the enum lookup fails. Missing strings become
    // empty and missing numbers become zero.
    return CoinAmendOrderInitialData(
        id = this.id.orEmpty(),
        assetId = this.asset?.id.orEmpty(),
        currencyId = this.currency?.id.orEmpty(),
        price = this.price?.initial.orZero(),
        total = this.total?.value.orZero(),
        quantity = this.quantity?.initialValue.orZero(),
        transactionType = TransactionType.valueOf(this.side.orEmpty()),
        categoryType = this.categoryType.orEmpty(),
        advancedData = relations.toInitialAdvancedData()
    )
}

/**
 * Keeps the order of relations. Here the trigger percentage and price come from each relation's
 * price object.
 */
private fun ArrayList<CoinTransactionOrder>.toInitialAdvancedData(): List<CoinAmendOrderAdvancedData> {
    val result = mutableListOf<CoinAmendOrderAdvancedData>()
    forEach {
        // action is true only when isAmendable is exactly true; a null action or null flag gives
        // false.
        result.add(CoinAmendOrderAdvancedData(
            advancedOrderId = it.advancedOrderId.orEmpty(),
            percentage = it.price?.triggerPercentage.orZero(),
            price = it.price?.triggerPrice.orZero(),
            type = it.side.orEmpty(),
            action = it.action?.isAmendable == true
        ))
    }
    return result
}

/**
 * Same shape as the CoinTransactionOrder mapper, built from detail fields. Again side has to match
 * a TransactionType name.
 */
fun CoinOrderDetail.toCoinAmendOrderInitialData(): CoinAmendOrderInitialData {
    return CoinAmendOrderInitialData(
        id = this.id.orEmpty(),
        assetId = this.assetId.orEmpty(),
        currencyId = this.currency.orEmpty(),
        price = this.price.orZero(),
        total = this.total.orZero(),
        quantity = this.quantity.orZero(),
        transactionType = TransactionType.valueOf(this.side.orEmpty()),
        categoryType = this.categoryType.orEmpty(),
        advancedData = orderRelation.toInitialAdvancedData()
    )
}

/**
 * A null relation list gives an empty list, never null.
 */
private fun List<CoinOrderDetailRelation>?.toInitialAdvancedData(): List<CoinAmendOrderAdvancedData> {
    val result = mutableListOf<CoinAmendOrderAdvancedData>()
    this?.forEach {
        result.add(
            CoinAmendOrderAdvancedData(
                advancedOrderId = it.advancedOrderId.orEmpty(),
                percentage = when (it.side) {
                    // Only SELL_STOP_LOSS reads lossPercentage; any other side, null included,
                    // reads gainPercentage.
                    TransactionType.SELL_STOP_LOSS.value -> {
                        it.lossPercentage.orZero()
                    }
                    else -> {
                        it.gainPercentage.orZero()
                    }
                },
                price = it.triggerPrice.orZero(),
                type = it.side.orEmpty(),
                action = it.action?.isAmendable == true
            )
        )
    }
    return result
}
