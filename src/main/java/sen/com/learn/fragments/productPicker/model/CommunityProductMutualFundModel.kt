/*
 * Serializable mutual fund product carrying a fund bundle id, minimum amount and type beyond id
 * and name.
 */
package sen.com.learn.fragments.productPicker.model

import java.io.Serializable

class CommunityProductMutualFundModel(
    id: Int,
    name: String,
    val fundBundleId: Int,
    val minimumAmount: Double,
    val type: String
): CommunityProductModel(id, name), Serializable
