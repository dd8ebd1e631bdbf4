/*
 * Empty FilterDefault that serves as BlankIndicatorSection's userIndicator.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

class BlankType: FilterDefault
