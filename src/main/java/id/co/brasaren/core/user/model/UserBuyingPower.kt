/*
 * Holds the mutable display state of one buying-power entry, with paired String and Int variants
 * for label, error, action and in-process text, flags for hidden, loading, active and the new
 * badge, and a click callback.
 */
package id.co.brasaren.core.user.model

/**
 * As a data class, equals and copy include onClick, so instances holding different lambda objects
 * compare unequal; id and onClick have no defaults and must always be passed.
 */
data class UserBuyingPower constructor(
    var id: String,

    // Label
    var buyingPowerLabel: String = "",
    var buyingPowerLabelInt: Int = 0,

    // Icon
    var buyingPowerIcon: Int? = null,

    // Multiplier, if any
    var buyingPowerMultiplier: String? = null,

    // Buying power
    var buyingPower: String? = null,

    // Error message
    var buyingPowerError: String? = null,
    var buyingPowerErrorInt: Int? = null,

    // CTA
    var buyingPowerAction: String? = null,
    var buyingPowerActionInt: Int? = null,

    var isHidden: Boolean = false,
    var isLoading: Boolean = false,

    // Buying power in process
    var buyingPowerInProcess: String? = null,
    var buyingPowerInProcessInt: Int? = null,
    var isActive: Boolean = false,

    var isNewBadgeEnabled: Boolean = false,
    var buyingPowerColor: Int? = null,
    var icon: Int? = null,

    // Handle click
    var onClick: () -> Unit
)
