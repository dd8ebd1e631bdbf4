/*
 * Lists the fixed actions the agenda section handles, each one a singleton object.
 */
package sen.com.discovery.fragments.stockCalendar.section

sealed class AgendaAction {
    object Idle : AgendaAction()

    object FirstLoad : AgendaAction()

    object Refresh : AgendaAction()

    object ClickAgenda : AgendaAction()
}
