/*
 * Compile-time version numbers for the DISCOVERY and STOCK databases, inlined wherever used.
 */
package id.co.brasaren.base.storage.utils

object DBVersion {

    const val DISCOVERY = 1

    const val STOCK = 2
}
