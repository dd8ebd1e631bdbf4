/*
 * Block that BlockUserCompletionHandler passes to observeJob; it sets viewModel.mutableState to
 * HideLoadingPage, clearing the page loading state.
 */
package sen.com.learn.pages.communityProfile

import kotlinx.coroutines.CoroutineScope

internal class HideBlockUserLoading(
    private val viewModel: CommunityProfileViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        viewModel.mutableState.value = CommunityProfileState.HideLoadingPage
    }
}
