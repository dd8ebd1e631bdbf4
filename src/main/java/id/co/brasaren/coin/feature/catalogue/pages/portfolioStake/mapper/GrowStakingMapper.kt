/*
 * Converts stake product data into StakeAvailableProductModel for the layout. The id, name and
 * logo come from assetInfo, and each is null when assetInfo is null.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioStake.mapper

import id.co.brasaren.base.layout.coin.model.StakeAvailableProductModel
import id.co.brasaren.core.coin.model.UserCoinPortfolioStakes
import id.co.brasaren.core.coin.model.portfolio.AvailableProductsItem

/**
 * Takes interestLabel and sets isEmptyState to true.
 */
internal fun AvailableProductsItem.toStakeAvailableProductModel(): StakeAvailableProductModel {
    return StakeAvailableProductModel(
        assetId = this.assetInfo?.id,
        assetName = this.assetInfo?.name,
        assetLogo = this.assetInfo?.logo,
        assetInterestPercentageLabel = interestLabel,
        isEmptyState = true
    )
}

/**
 * Takes maxInterestLabel and leaves isEmptyState at the constructor default.
 */
internal fun ArrayList<UserCoinPortfolioStakes>.toStakeAvailableProductModelList(): List<StakeAvailableProductModel> {
    return map {
        StakeAvailableProductModel(
            assetId = it.assetInfo?.id,
            assetName = it.assetInfo?.name,
            assetLogo = it.assetInfo?.logo,
            assetInterestPercentageLabel = it.maxInterestLabel
        )
    }
}
