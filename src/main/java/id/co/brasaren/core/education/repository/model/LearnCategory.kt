/*
 * Data class for a category id and name, defaulting to zero and empty.
 */
package id.co.brasaren.core.education.repository.model

data class LearnCategory(
    var id: Int = 0,
    var name: String = ""
)
