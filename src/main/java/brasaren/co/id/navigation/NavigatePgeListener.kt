/*
 * Callback contract for navigation triggered from a tab, given its source.
 */
package brasaren.co.id.navigation

interface NavigatePgeListener {
    fun onNavigateFromTab(source: String)
}
