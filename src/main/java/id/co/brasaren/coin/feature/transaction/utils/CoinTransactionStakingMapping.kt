/*
 * Converts staking tier info into EarnTierModel entries for the earn tier view, replacing missing
 * label, minimum and interest values with empty text or zero. The list variant maps each element
 * in order.
 */
package id.co.brasaren.coin.feature.transaction.utils

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.coin.view.earnTierCalculationView.EarnTierModel
import id.co.brasaren.core.coin.model.stake.CoinStakeDataTierInfo

fun CoinStakeDataTierInfo.toEarnTierModel(): EarnTierModel {
    return EarnTierModel(
        name = tierLabel.orEmpty(),
        nameLabel = "Tier ${tierLabel.orEmpty()} APY :",
        minIndicator = minimumStakedQuantity.orZero(),
        maxIndicator = maximumStakedQuantity,
        value = interest.orZero(),
        valueLabel = "${interestLabel.orEmpty()} %"
    )
}

/**
 * A null list yields an empty list rather than failing.
 */
fun List<CoinStakeDataTierInfo>?.toEarnTierModelList(): List<EarnTierModel> {
    return orEmpty().map { coinStakeDataTierInfo ->
        coinStakeDataTierInfo.toEarnTierModel()
    }
}
