/*
 * Models the JSON path stake.is_available, which tells whether staking is available for an asset.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinEarnAssetStatus(@SerializedName("stake") val stake: CoinStakeStatus? = null) {
    /**
     * Both levels default to null, so a missing flag reads as null, not false.
     */
    data class CoinStakeStatus(@SerializedName("is_available") val isAvailable: Boolean? = null)
}
