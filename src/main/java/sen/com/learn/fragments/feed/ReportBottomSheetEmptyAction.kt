/*
 * Supplies a do-nothing callback of the report bottom sheet action type.
 */
package sen.com.learn.fragments.feed

internal typealias REPORT_BOTTOM_SHEET_ACTION_FUNCTION = () -> Unit

@FunctionalInterface
internal object ReportBottomSheetEmptyAction : REPORT_BOTTOM_SHEET_ACTION_FUNCTION {
    override fun invoke() {
        //Do nothing
    }
}
