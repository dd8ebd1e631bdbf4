/*
 * Mutable bank record; every field starts at zero or empty string.
 */
package id.co.brasaren.core.config.model

class Bank {
    var id: Int = 0
    var name: String = ""
    var code: String = ""
    var image: String = ""
}
