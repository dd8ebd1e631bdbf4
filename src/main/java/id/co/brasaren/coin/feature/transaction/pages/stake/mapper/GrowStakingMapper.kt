/*
 * Turns a stake portfolio entry into the product model used by the layout, with an empty state
 * that can be forced by the caller.
 */
package id.co.brasaren.coin.feature.transaction.pages.stake.mapper

import id.co.brasaren.base.layout.coin.model.StakeAvailableProductModel
import id.co.brasaren.core.coin.model.UserCoinPortfolioStakes

fun UserCoinPortfolioStakes.toStakeAvailableProductModel(isForceEmpty: Boolean) = StakeAvailableProductModel(
    assetInfo?.id,
    assetInfo?.name,
    assetInfo?.logo,
    if (isForceEmpty || (userStake == null && userStakeReward == null)) {
        maxInterestLabel
    } else {
        interestLabel
    },
    userStake?.totalStakedQuantityLabel ?: "",
    userStakeReward?.unredeemedQuantityLabel ?: "",
    isForceEmpty || (userStake == null && userStakeReward == null)
)
