/*
 * Holds one preset screener row's display fields, all as non-null strings.
 */
package id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList

data class PresetScreenerModel(
    val id: String,
    val emoji: String,
    val title: String,
    val description: String,
)
