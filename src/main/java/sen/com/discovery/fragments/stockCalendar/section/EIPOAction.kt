/*
 * Closed set of actions the EIPO section can process.
 */
package sen.com.discovery.fragments.stockCalendar.section

sealed class EIPOAction {
    object Idle : EIPOAction()
    object FirstLoad : EIPOAction()
    object Refresh : EIPOAction()
    object ClickEIPO : EIPOAction()
}
