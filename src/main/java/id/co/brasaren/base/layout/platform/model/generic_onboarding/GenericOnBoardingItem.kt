/*
 * Describes one onboarding item through four Int getters and a String route.
 */
package id.co.brasaren.base.layout.platform.model.generic_onboarding

interface GenericOnBoardingItem {
    fun title() : Int
    fun desc() : Int
    fun image() : Int
    fun textButton() : Int
    fun route() : String
}
