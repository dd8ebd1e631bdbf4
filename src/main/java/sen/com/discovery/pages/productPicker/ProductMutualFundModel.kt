/*
 * Serializable product model for mutual funds that adds the fund bundle id, minimum amount and
 * type.
 */
package sen.com.discovery.pages.productPicker

import java.io.Serializable

class ProductMutualFundModel(
   id: Int,
   name: String,
   val fundBundleId: Int,
   val minimumAmount: Double,
   val type: String,
) : ProductModel(id, name), Serializable
