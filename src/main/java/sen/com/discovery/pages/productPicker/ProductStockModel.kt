/*
 * Serializable product model for stocks that adds nothing beyond the ProductModel id and name.
 */
package sen.com.discovery.pages.productPicker

import java.io.Serializable

class ProductStockModel(
   id: Int,
   name: String,
) : ProductModel(id, name), Serializable
