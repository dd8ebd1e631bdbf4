/*
 * Mutable company record; an argument-less instance has id Int.MIN_VALUE and empty strings.
 */
package id.co.brasaren.base.layout.platform.model

class CompanyModel (
        var id : Int = Int.MIN_VALUE,
        var name : String = "",
        var image : String = ""
)
