/*
 * Wraps a positive-button callback so that invoking this object runs it once, with nothing else
 * added.
 */
package sen.com.learn.pages.communityProfile

class PromptPositiveAction(
    private val positiveButtonAction: () -> Unit
) : () -> Unit {

    override fun invoke() {
        positiveButtonAction()
    }
}
