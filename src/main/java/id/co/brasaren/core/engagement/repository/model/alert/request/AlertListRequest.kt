/*
 * Filter fields and paging for an alert list query; unset filters stay null.
 */
package id.co.brasaren.core.engagement.repository.model.alert.request

class AlertListRequest(
	val code: String? = null,
	val type: String? = null,
	val status: String? = null,
	val page: Int = 1,
	val pageSize: Int = 30,
)
