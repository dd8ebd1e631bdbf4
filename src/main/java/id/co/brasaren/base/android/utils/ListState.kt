/*
 * States that a paged list screen can report, from idle through exhausted pagination.
 */
package id.co.brasaren.base.android.utils

enum class ListState {
    IDLE,
    LOADING,
    PAGINATING,
    ERROR,
    PAGINATION_EXHAUST
}
