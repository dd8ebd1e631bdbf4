/*
 * Hands each CommunityProfileAction to the view model's processEvent; because it is a suspending
 * function, a coroutine must invoke it.
 */
package sen.com.learn.pages.communityProfile

class CommunityProfileEventProcessor(
    private val viewModel: CommunityProfileViewModel
) : suspend (CommunityProfileAction) -> Unit {

    override suspend fun invoke(action: CommunityProfileAction) {
        viewModel.processEvent(action)
    }
}
