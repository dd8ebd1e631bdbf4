/*
 * Events fed to the view model: a section click carrying an entry point, or Idle.
 */
package id.co.brasaren.coin.feature.discovery.pages.communitySocmed

sealed class CommunitySocmedSectionAction {
    data class SectionClick(val entryPoint: String?) : CommunitySocmedSectionAction()
    object Idle : CommunitySocmedSectionAction()
}
