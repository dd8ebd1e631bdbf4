/*
 * Adds a random UUID so equal lists still give unequal instances.
 */
package id.co.brasaren.base.core.model

import java.util.UUID

data class ListData<T>(
	val list: List<T>,
	private val id: UUID = UUID.randomUUID()
) {
	companion object {
		fun <T> empty(): ListData<T> = ListData(list = emptyList())
	}
}
