/*
 * Callback that receives the navigation source when a page is reached from a tab.
 */
package brasaren.co.id.fragments.news

interface NewsPageViewListener {
    fun onNavigateFromTab(source: String)
}
