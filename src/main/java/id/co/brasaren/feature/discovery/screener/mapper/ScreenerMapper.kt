/*
 * Turns screeners into staggered button models, one per screener, in order. Each uses the
 * screener's id as text for its action code, and a null name or emoji becomes empty text.
 */
package id.co.brasaren.feature.discovery.screener.mapper

import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonViewModel
import id.co.brasaren.core.discovery.model.screener.Screener

fun List<Screener>.toListStaggeredButtonViewModel(): List<StaggeredButtonViewModel> {
    return this.map { it.toStaggeredButtonViewModel() }
}

private fun Screener.toStaggeredButtonViewModel(): StaggeredButtonViewModel {
    return StaggeredButtonViewModel(
        itemText = this.name ?: "",
        actionCode = this.id.toString(),
        emojiIcon = this.emoji ?: ""
    )
}
