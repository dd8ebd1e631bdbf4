/*
 * Lets a host activity tell its list that the user left the search.
 */
package id.co.brasaren.coin.feature.learn.news

interface SearchableView {
    fun onBackFromSearchQuery()
}
