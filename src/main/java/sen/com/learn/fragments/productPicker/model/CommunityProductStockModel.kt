/*
 * Serializable stock product that adds no fields to the base id and name.
 */
package sen.com.learn.fragments.productPicker.model

import java.io.Serializable

class CommunityProductStockModel(id: Int, name: String): CommunityProductModel(id, name), Serializable
