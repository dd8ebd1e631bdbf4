/*
 * Pairs a string resource id and a drawable id with a link URL.
 */
package id.co.brasaren.core.coin.model

data class CommunityItem(
    val name: Int,
    val imageRes: Int,
    val url: String
)
