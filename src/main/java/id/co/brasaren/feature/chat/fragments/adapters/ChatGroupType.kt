/*
 * Pairs each chat group list kind with a numeric code, its content cell layout and its loading
 * cell layout.
 */
package id.co.brasaren.feature.chat.fragments.adapters

import id.co.brasaren.feature.chat.R

enum class ChatGroupType(private val code: Int, val res: Int, val loaderRes: Int) {
    USER(50, R.layout.cell_stream_chat_group_list, R.layout.cell_loader_chat_group_list),
    RECOMMENDATION(
        51,
        R.layout.cell_chat_group_recommendation,
        R.layout.cell_loader_chat_group_recommendation
    ),
    SEARCH(52, R.layout.cell_chat_group_search, R.layout.cell_loader_chat_group_search);

    /**
     * Read-only access to the private code, e.g. SEARCH.id gives 52.
     */
    val id: Int
        get() = code
}
