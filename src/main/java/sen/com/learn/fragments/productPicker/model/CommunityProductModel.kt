package sen.com.learn.fragments.productPicker.model

import java.io.Serializable

/**
 * A product picked for a post: its id and name.
 */
open class CommunityProductModel(val id: Int, val name: String) : Serializable
