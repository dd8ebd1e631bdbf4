/*
 * Kinds of post actions: bookmark, follow, votes, report, comment vote, delete.
 */
package id.co.brasaren.base.layout.adapters.community.model

enum class PostLoadStatusModel {
    BOOKMARK,
    FOLLOW,
    UP_VOTE,
    DOWN_VOTE,
    REPORT,
    VOTE_COMMENT,
    DELETE
}
