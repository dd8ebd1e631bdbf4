/*
 * Mutable manager record; nameShort, image and fundCount stay null unless they are supplied.
 */
package id.co.brasaren.base.layout.platform.model

class InvestManagerModel (
        var id : Int = Int.MIN_VALUE,
        var name : String = "",
        var nameShort : String? = null,
        var image : String? = null,
        var fundCount : Int? = null
)
