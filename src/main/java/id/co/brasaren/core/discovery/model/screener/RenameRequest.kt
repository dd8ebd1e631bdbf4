/*
 * Carries the id and the new name for a rename, and both are required.
 */
package id.co.brasaren.core.discovery.model.screener

data class RenameRequest(val id: Int, val name: String)
