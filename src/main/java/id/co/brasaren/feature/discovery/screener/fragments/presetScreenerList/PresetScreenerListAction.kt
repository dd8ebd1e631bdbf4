/*
 * Sealed action type for the preset screener list, whose only variant is Idle.
 */
package id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList

sealed class PresetScreenerListAction {

    object Idle : PresetScreenerListAction()

}
