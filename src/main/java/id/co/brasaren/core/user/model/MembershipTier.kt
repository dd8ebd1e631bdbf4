/*
 * Lists membership tiers, each with an optional display title plus background and ring drawable
 * resource ids; both trial tiers reuse PREMIUM's drawables.
 */
package id.co.brasaren.core.user.model

import id.co.brasaren.core.user.R

enum class MembershipTier(val title: String? = null, val bg: Int? = null, val fg: Int? = null) {
    PREMIUM("Premium", R.drawable.bg_member_premium_round, R.drawable.fg_member_premium_ring),
    PRIME_TRIAL("Free Trial", R.drawable.bg_member_premium_round, R.drawable.fg_member_premium_ring),
    FREE_TRIAL("Free Trial", R.drawable.bg_member_premium_round, R.drawable.fg_member_premium_ring),
    ELITE("Elite", R.drawable.bg_member_elite_round, R.drawable.fg_member_elite_ring),
    /**
     * Takes the defaults, so title, bg and fg are all null.
     */
    REGULAR
}
