package sen.com.discovery.pages.productPicker

import java.io.Serializable

/**
 * A picked product: its id and name.
 */
open class ProductModel(
   val id: Int,
   val name: String,
) : Serializable
