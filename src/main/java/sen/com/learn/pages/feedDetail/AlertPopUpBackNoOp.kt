/*
 * Shared zero-argument function object that does nothing when invoked.
 */
package sen.com.learn.pages.feedDetail

object AlertPopUpBackNoOp : () -> Unit {
    override fun invoke() = Unit
}
