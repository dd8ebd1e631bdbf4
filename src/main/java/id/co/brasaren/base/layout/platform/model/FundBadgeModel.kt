/*
 * Mutable badge holding nameEN, nameID and hexCode strings, all empty by default.
 */
package id.co.brasaren.base.layout.platform.model

class FundBadgeModel (
        var nameEN : String = "",
        var nameID : String = "",
        var hexCode : String = ""
)
