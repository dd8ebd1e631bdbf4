package id.co.brasaren.base.layout.adapters.community.model

import java.io.Serializable

/**
 * The news a community post shares. Implements Serializable, as PostModel does.
 */
data class PostNewsModel(
  val title: String? = null,
  val source: String? = null,
  val imgUrl: String? = null
) : Serializable
