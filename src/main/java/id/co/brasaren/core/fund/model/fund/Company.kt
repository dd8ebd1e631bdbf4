/*
 * Mutable holder for a company's id, name and image string.
 */
package id.co.brasaren.core.fund.model.fund

class Company {
    var id: Int = Int.MIN_VALUE
    var name: String = ""
    var image: String = ""
}
