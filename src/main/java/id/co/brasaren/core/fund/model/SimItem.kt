/*
 * Immutable data class of three values that is compared and copied field by field.
 */
package id.co.brasaren.core.fund.model

data class SimItem(val name: Int, val magic: Double, val multiplier: Int)
