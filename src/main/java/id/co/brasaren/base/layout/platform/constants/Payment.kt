/*
 * Payment channel codes, kept as strings so leading zeros survive.
 */
package id.co.brasaren.base.layout.platform.constants

object Payment {

    const val CODE_OVO = "812"
    const val CODE_RDN = "102"
    const val CODE_MANUAL = "001"
}
