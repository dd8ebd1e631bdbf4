/*
 * Converts network ResponseBond objects into display-ready BondItemModel values. Missing fields
 * become empty strings, "-" or "N/A". The view model's pager calls toBondListModel on each page of
 * results. bondLabelOf is shared by the badge filter and mapBadgeLabel. It turns a type string
 * into a BondLabel, or into null when the string is null, empty or not an enum name.
 */
package sen.com.discovery.fragments.bondCategoryList

import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.toCoinCurrencyById
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.core.bonds.model.bondDiscovery.ResponseBond
import id.co.brasaren.core.bonds.utils.BondsResponseUtils
import sen.com.discovery.utils.BondLabel
import sen.com.discovery.utils.BondType

fun ResponseBond.toBondItemModel(): BondItemModel {
    return BondItemModel(
        isinCode = isinCode.orEmpty(),
        logoUrl = logoUrl.orEmpty(),
        title = title.orEmpty(),
        subtitle = subtitle.orEmpty(),
        // Unknown or empty rating types fall back to GOVERNMENT
        ratingType = (rating?.type?.takeIf { it.isNotEmpty() }?.let {
            try {
                BondType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }) ?: BondType.GOVERNMENT,
        ratingValue = rating?.value.orDefault("-"),
        // Only labels with a known BondLabel type become badges
        badges = labels.filter { bondLabelOf(it.type) != null }.map {
            // The !! cannot fail here, because the filter kept only the labels that bondLabelOf
            // resolves.
            bondLabelOf(it.type)!! to mapBadgeLabel(it)
        },
        minInvestment = minimumBuyTotal?.let {
            val value = it.value
            if (value != null) {
                return@let value.format().toCoinCurrencyById(currencyId = it.currency.toString())
            }
            return@let null
        } ?: "N/A",
        yieldToMaturity = yieldToMaturity.toPercent(2) + " p.a.",
        tenor = tenor?.let { with(BondsResponseUtils) { it.getTenorValue() } }.orDefault("-")
    )
}

fun List<ResponseBond>.toBondListModel(): List<BondItemModel> = map { it.toBondItemModel() }

fun mapBadgeLabel(label: ResponseBond.TypeValue): String {
    // A null label, or a BondLabel without a case here, yields an empty badge text.
    return when (bondLabelOf(label.type)) {
        BondLabel.MATURITY_DATE -> label.value.orDefault("-")
        BondLabel.ISLAMIC -> "Syariah"
        BondLabel.COUPON_RATE -> "Kupon ${label.value.orDefault("-")}"
        BondLabel.COUPON_FREQUENCY -> "Penerimaan per ${label.value.orDefault("-")}"
        BondLabel.HIGHEST_COUPON_RATE -> "Kupon Tertinggi"
        BondLabel.HIGHEST_YIELD -> "Yield Tertinggi"
        BondLabel.CLOSEST_TO_MATURITY -> "Jatuh Tempo Tercepat"
        else -> ""
    }
}

private fun bondLabelOf(type: String?) = (type?.takeIf {
    it.isNotEmpty()
}?.let {
    try {
        // valueOf needs an exact, case-sensitive enum name, so "islamic" does not match ISLAMIC
        // and gives null.
        BondLabel.valueOf(it)
    } catch (e: IllegalArgumentException) {
        null
    }
})
