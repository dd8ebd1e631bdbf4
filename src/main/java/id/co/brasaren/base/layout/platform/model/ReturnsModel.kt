/*
 * Holds return figures per period; only oneDay is nullable, and the others default to 0.0.
 */
package id.co.brasaren.base.layout.platform.model

class ReturnsModel (
        val oneDay: Double? = null,
        val oneMonth: Double = 0.0,
        val threeMonths: Double = 0.0,
        val sixMonths: Double = 0.0,
        val oneYear: Double = 0.0,
        val threeYears: Double = 0.0
)
