/*
 * Declares the state type for the preset screener list, whose one case is Idle.
 */
package id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList

sealed class PresetScreenerListState {
    object Idle : PresetScreenerListState()
}
