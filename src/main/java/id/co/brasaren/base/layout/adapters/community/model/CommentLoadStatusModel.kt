/*
 * Names five comment actions: up vote, down vote, report, edit and delete.
 */
package id.co.brasaren.base.layout.adapters.community.model

enum class CommentLoadStatusModel {
    UP_VOTE,
    DOWN_VOTE,
    REPORT,
    EDIT,
    DELETE
}
