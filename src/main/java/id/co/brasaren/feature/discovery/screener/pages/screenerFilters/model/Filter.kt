/*
 * Sealed marker for option types held in Meta, implemented within this package.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

sealed interface Filter
