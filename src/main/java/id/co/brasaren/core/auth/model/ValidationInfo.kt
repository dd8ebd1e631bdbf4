/*
 * Pairs a validity flag with a list of integer error messages.
 */
package id.co.brasaren.core.auth.model

data class ValidationInfo(
    val isValid: Boolean,
    val errorMessages: ArrayList<Int>
) {
    /**
     * Returns a new empty list when valid, otherwise the stored list itself.
     */
    fun errorOrEmpty() = if (isValid) {
        arrayListOf()
    } else {
        errorMessages
    }
}
