/*
 * Lists the three currency sections plus ALL, which has no Currency counterpart.
 */
package id.co.brasaren.core.discovery.model

enum class Rate {
    IDR, USD, OTHER, ALL
}
