/*
 * Holds an option's name together with the group string it belongs to.
 */
package id.co.brasaren.base.layout.bottomSheet

data class BottomSheetOptionItem(val name: String, val group: String)
