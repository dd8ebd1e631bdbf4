/*
 * Pairs a ThemeFund with its GuruCalculation, and both may be null.
 */
package id.co.brasaren.core.fund.model.guru

import id.co.brasaren.core.fund.model.ThemeFund

data class GuruRecommendedFund(
    var themeFund: ThemeFund? = null,
    var calculation: GuruCalculation? = null
)
