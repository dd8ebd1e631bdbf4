/*
 * A shared object that does nothing, for slots that require a () -> Unit report action.
 */
package sen.com.learn.pages.communityProfile

object NoOpReportAction : () -> Unit {

    override fun invoke() = Unit
}
