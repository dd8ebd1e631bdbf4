/*
 * Holds one pill's text, action code, optional emoji and mutable selection flag.
 */
package id.co.brasaren.base.layout.adapters.staggered

class StaggeredButtonViewModel(
    val itemText: String,
    val actionCode: String,
    val emojiIcon: String? = null,
    var isSelected: Boolean = false
)
