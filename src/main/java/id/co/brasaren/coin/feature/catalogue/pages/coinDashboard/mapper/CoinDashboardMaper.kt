/*
 * Converts a core NetUserAsset into the base-layout model: balance and currency are copied, and
 * each asset is rebuilt field by field as a base-layout Asset, so a null asset list stays null and
 * an empty one stays empty.
 */
package id.co.brasaren.coin.feature.catalogue.pages.coinDashboard.mapper

import id.co.brasaren.base.layout.coin.model.Asset as BaseAsset
import id.co.brasaren.base.layout.coin.model.NetUserAsset as BaseNetAsset
import id.co.brasaren.core.coin.model.Asset
import id.co.brasaren.core.coin.model.NetUserAsset

fun NetUserAsset.toBaseLayoutNetAsset(): BaseNetAsset = BaseNetAsset(
    assets = this.assets?.mapToListAsset(),
    balance = this.balance,
    currency = this.currency,
)

private fun List<Asset>.mapToListAsset(): List<BaseAsset> =
    map { asset ->
        BaseAsset(
            amount = asset.amount,
            assetId = asset.assetId,
            assetLogo = asset.assetLogo,
            assetName = asset.assetName,
            avgPrice = asset.avgPrice,
            marketPrice = asset.marketPrice,
            quantity = asset.quantity
        )
    }
