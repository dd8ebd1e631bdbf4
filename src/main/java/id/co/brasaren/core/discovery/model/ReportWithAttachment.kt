/*
 * Pairs a report with its attachment list, neither of which may be null.
 */
package id.co.brasaren.core.discovery.model

data class ReportWithAttachment(
    val eventReport: CalendarEventReport,
    val attachments: List<ReportAttachment>,
)
