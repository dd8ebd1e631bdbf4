/*
 * Converts repository Screener objects into PresetScreenerModel rows, keeping list order and size.
 */
package id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList

import id.co.brasaren.core.discovery.model.screener.Screener

fun List<Screener>.toListOfPresetScreenerModel(): List<PresetScreenerModel> {
    return this.map { it.toPresetScreenerModel() }
}
/**
 * The id becomes text and name maps to title; a null emoji, name or description becomes an empty
 * string, so the model never holds null.
 */
private fun Screener.toPresetScreenerModel(): PresetScreenerModel {
    return PresetScreenerModel(
        id = id.toString(),
        emoji = emoji.orEmpty(),
        title = name.orEmpty(),
        description = description.orEmpty()
    )
}
