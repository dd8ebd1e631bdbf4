/*
 * Turns coin domain records into CoinSearchModel list items: search results, search history,
 * watchlist and popular discovery data. It also turns a chosen item back into a history entry. In
 * watchlist-aware mappings, a flagged item gets a filled star with the enabled tint, and an
 * unflagged one gets an empty star with the tertiary tint. Null text and labels become empty
 * values. History items show a close-circle icon instead of a star.
 */
package id.co.brasaren.feature.coinSearch.mappers

import id.co.brasaren.base.layout.coin.model.CoinSearchModel
import id.co.brasaren.core.coin.model.CoinDiscoveryData
import id.co.brasaren.core.coin.model.CoinWatchlist
import id.co.brasaren.core.coin.model.coinSearch.CoinSearch
import id.co.brasaren.core.coin.model.coinSearch.CoinSearchHistory
import id.co.brasaren.feature.coin.R

fun List<CoinSearch>.toCoinSearchModelList(): List<CoinSearchModel> {
  return map { item -> item.toCoinSearchModel() }
}

private fun CoinSearch.toCoinSearchModel() = CoinSearchModel(
  image = assetLogo.orEmpty(),
  assetId = assetId.orEmpty(),
  quoteCurrency = quoteCurrency.orEmpty(),
  name = assetName.orEmpty(),
  iconActionRes = if (watchlist) R.drawable.ic_star_full else R.drawable.ic_star_empty,
  iconActionFlag = watchlist,
  iconTintColor = if (watchlist) R.color.v3_interactive_enabled else R.color.v3_text_tertiary,
  coinLabels = coinLabels.orEmpty()
)

/**
 * Copies the item's display fields into a history entry, and keyword stays null unless a caller
 * passes the search text.
 */
fun CoinSearchModel.toCoinSearchHistory(keyword: String? = null): CoinSearchHistory {
  return CoinSearchHistory(
    assetId = assetId,
    assetName = name,
    assetLogo = image,
    quoteCurrency = quoteCurrency,
    keyword = keyword
  )
}

fun List<CoinSearchHistory>.toCoinSearchModelList2(): List<CoinSearchModel> {
  // Drops entries whose logo, id, quote currency or name is null or blank. Example: an entry with
  // assetLogo "" is left out, so every history row shown has all four fields.
  return filter {
      !it.assetLogo.isNullOrBlank() &&
        !it.assetId.isNullOrBlank() &&
        !it.quoteCurrency.isNullOrBlank() &&
        !it.assetName.isNullOrBlank()
    }
    .map { it.toCoinSearchModel() }
}

/**
 * iconActionFlag, iconTintColor and coinLabels are not passed, so they take CoinSearchModel's
 * defaults.
 */
private fun CoinSearchHistory.toCoinSearchModel() = CoinSearchModel(
  image = assetLogo,
  assetId = assetId,
  quoteCurrency = quoteCurrency,
  name = assetName,
  iconActionRes = R.drawable.ic_close_circle
)

fun List<CoinWatchlist>.watchlistToCoinSearchModelList(): List<CoinSearchModel> {
  return map { item -> item.watchlistToCoinSearchModel() }
}

/**
 * Every watchlist entry is treated as starred, so it always gets the full star, the enabled tint
 * and a true flag.
 */
private fun CoinWatchlist.watchlistToCoinSearchModel() = CoinSearchModel(
  image = assetLogo.orEmpty(),
  assetId = assetId.orEmpty(),
  quoteCurrency = quoteCurrency.orEmpty(),
  name = assetName.orEmpty(),
  iconActionRes = R.drawable.ic_star_full,
  iconTintColor = R.color.v3_interactive_enabled,
  iconActionFlag = true,
  coinLabels = coinLabels.orEmpty()
)

fun List<CoinDiscoveryData>.popularToCoinSearchModelList(): List<CoinSearchModel> {
  return map { item -> item.popularToCoinSearchModel() }
}

private fun CoinDiscoveryData.popularToCoinSearchModel() = CoinSearchModel(
  image = assetLogo.orEmpty(),
  assetId = assetId.orEmpty(),
  quoteCurrency = quoteCurrency.orEmpty(),
  name = assetName.orEmpty(),
  iconActionRes = if (isWatchlist) {
    R.drawable.ic_star_full
  } else {
    R.drawable.ic_star_empty
  },
  iconActionFlag = isWatchlist,
  iconTintColor = if (isWatchlist) R.color.v3_interactive_enabled else R.color.v3_text_tertiary,
  coinLabels = coinLabels.orEmpty()
)
