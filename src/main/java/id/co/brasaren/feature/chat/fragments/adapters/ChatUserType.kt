/*
 * Pairs each member-list style with the row layout and loading placeholder layout that
 * ChatUserAdapter inflates.
 */
package id.co.brasaren.feature.chat.fragments.adapters

import id.co.brasaren.feature.chat.R

enum class ChatUserType(val id: Int, val res: Int, val loaderRes: Int) {
    DETAIL(60, R.layout.cell_detail_group_chat_user, R.layout.cell_loader_detail_group_chat_user),
    SEARCH(52, R.layout.cell_chat_group_search, R.layout.cell_loader_chat_group_search)
}
