/*
 * Holds a date and per-code multiplier values keyed by string.
 */
package id.co.brasaren.core.odt.repository.model.response

data class CoreODTMultiplierResponse(
    var date: String? = null,
    var multiplier: Map<String, Double> = emptyMap()
)
