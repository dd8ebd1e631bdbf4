/*
 * A shared object that does nothing, for slots that require a () -> Unit prompt action.
 */
package sen.com.learn.pages.communityProfile

object NoOpPromptAction : () -> Unit {

    override fun invoke() = Unit
}
