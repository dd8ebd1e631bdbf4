package id.co.brasaren.base.layout.stock.constants

/**
 * Holds a single Double default percentage with the value 5.0.
 */
object SLTPConstant {
    const val SLTP_DEFAULT_PERCENTAGE = 5.0
}
