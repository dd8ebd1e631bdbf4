/*
 * Plain mutable holder for a theme category's id, name, image and selection state.
 */
package id.co.brasaren.core.fund.model

class ThemeFundCategory {

    var id: Int = Int.MIN_VALUE
    var name: String = ""
    var image: String = ""
    var selected: Boolean = false

}
