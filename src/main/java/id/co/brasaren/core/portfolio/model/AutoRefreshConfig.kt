package id.co.brasaren.core.portfolio.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so missing interval fields read as null,
 * not 0.
 */
class AutoRefreshConfig(

        @SerializedName("min_asset")
        val minAsset: Int,

        @SerializedName("max_asset")
        val maxAsset: Int,

        @SerializedName("multiply_interval")
        val multipleInterval: Int? = 0,

        @SerializedName("valid_until")
        val validUntil: Int? = 0
)
