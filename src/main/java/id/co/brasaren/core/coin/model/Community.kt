/*
 * Turns a coin's community links, read from JSON by Gson, into a display list of CommunityItem
 * entries. Each entry pairs a string resource and an icon with one URL. A link gets an entry only
 * if it is non-null and non-empty. The list keeps a fixed order: website, Twitter, Twitch,
 * Telegram, then white paper, which is not the order of the constructor fields.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

import id.co.brasaren.core.coin.R

import java.io.Serializable

/**
 * Serializable covers only the five String fields, since items is computed and has no backing
 * field.
 */
data class Community(
    @SerializedName("official_site")
    val officialSite: String?,
    @SerializedName("telegram")
    val telegram: String?,
    @SerializedName("twitch")
    val twitch: String?,
    @SerializedName("twitter")
    val twitter: String?,
    @SerializedName("white_paper")
    val whitePaper: String?
) : Serializable {
    /**
     * The list is rebuilt on every read, so edits to a returned list are not kept.
     */
    val items: ArrayList<CommunityItem> get() {
        val items: ArrayList<CommunityItem> = arrayListOf()
        // isNullOrEmpty smart-casts the link to String, which lets it fill the non-null url.
        if (!officialSite.isNullOrEmpty()) {
            items.add(
                CommunityItem(
                    name = R.string.COIN_DETAILS_INFO_COMMUNITY_WEBSITE,
                    imageRes = R.drawable.ic_24_globe,
                    url = officialSite
                )
            )
        }
        if (!twitter.isNullOrEmpty()) {
            items.add(
                CommunityItem(
                    name = R.string.COIN_DETAILS_INFO_COMMUNITY_TWITTER,
                    imageRes = R.drawable.ic_24_twitter,
                    url = twitter
                )
            )
        }
        if (!twitch.isNullOrEmpty()) {
            items.add(
                CommunityItem(
                    name = R.string.COIN_DETAILS_INFO_COMMUNITY_TWITCH,
                    imageRes = R.drawable.ic_24_twitch,
                    url = twitch
                )
            )
        }
        if (!telegram.isNullOrEmpty()) {
            items.add(
                CommunityItem(
                    name = R.string.COIN_DETAILS_INFO_COMMUNITY_TELEGRAM,
                    imageRes = R.drawable.ic_24_telegram,
                    url = telegram
                )
            )
        }
        if (!whitePaper.isNullOrEmpty()) {
            items.add(
                CommunityItem(
                    name = R.string.COIN_DETAILS_INFO_COMMUNITY_WHITE_PAPER,
                    imageRes = R.drawable.ic_24_white_paper,
                    url = whitePaper
                )
            )
        }
        // For example, with only twitter and whitePaper set, the list holds two items with Twitter
        // first, and with no links set it is empty.
        return items
    }
}
