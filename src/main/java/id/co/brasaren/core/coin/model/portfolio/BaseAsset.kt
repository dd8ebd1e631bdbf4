/*
 * Holds the image, name and id of the asset that an AssetsItem refers to.
 */
package id.co.brasaren.core.coin.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Mutable properties with null defaults, like those of AssetsItem.
 */
data class BaseAsset(

	@field:SerializedName("image")
	var image: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("id")
	var id: String? = null
)
