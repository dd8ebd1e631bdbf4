/*
 * Holds fixed property values that name asset kinds for education analytics.
 */
package id.co.brasaren.core.education.utils

object EducationPropsValues {
    const val COIN = "coin"
    const val STOCK = "stock"
    const val BRASAREN_STOCK = "Brasaren Stock"
}
