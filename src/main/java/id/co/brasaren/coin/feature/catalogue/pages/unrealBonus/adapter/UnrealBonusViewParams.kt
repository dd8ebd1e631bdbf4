/*
 * Display values for one bonus cell. The defaults of empty strings and zeros match what the
 * mapping substitutes for null fields.
 */
package id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.adapter

data class UnrealBonusViewParams(
    val baseSymbol: String = "",
    val currencySymbol: String = "",
    val quantity: String = "",
    val amount: String = "",
    val logo: String = "",
    val expiredDate: Long = 0L,
    val expiredDaysRemaining: Int = 0,
    val expiredDuration: Int = 0
)
