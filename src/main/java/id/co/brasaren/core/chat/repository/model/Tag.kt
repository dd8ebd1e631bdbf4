/*
 * Typed key/value tag whose three fields are all nullable and mutable.
 */
package id.co.brasaren.core.chat.repository.model

data class Tag(
    var type: TagType?,
    var key: String?,
    var value: String?
)
