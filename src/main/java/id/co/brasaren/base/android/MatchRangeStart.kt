/*
 * Maps a regex match to the index of its first matched character.
 */
package id.co.brasaren.base.android

import kotlin.text.MatchResult

internal object MatchRangeStart : (MatchResult) -> Int {
    override fun invoke(result: MatchResult): Int {
        return result.range.first
    }
}
