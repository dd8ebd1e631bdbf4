/*
 * Describes one topic with an id, optional text fields and a postable flag. It is Serializable
 * because PostModel's topic field holds one.
 */
package id.co.brasaren.base.layout.adapters.community.model

import java.io.Serializable

data class TopicModel(var id          : Int = 0,
                      var name        : String? = null,
                      var desc        : String? = null,
                      var iconUrl     : String? = null,
                      var topicCode   : String? = null,
                      var postable    : Boolean = false): Serializable
