/*
 * Holds string keys naming auth feature flags, with each value equal to its constant's name.
 */
package sen.com.auth.utils

object AuthFeatureFlag {
    const val AUTH_SIMPLIFY_REGISTRATION = "AUTH_SIMPLIFY_REGISTRATION"
    const val PRODUCT_REFERRAL_ENABLED = "PRODUCT_REFERRAL_ENABLED"
    const val AUTH_ENABLE_RETWEAK_WELCOME_PAGE = "AUTH_ENABLE_RETWEAK_WELCOME_PAGE"
    const val AUTH_ADJUST_WELCOME_PAGE_AB_TEST = "AUTH_ADJUST_WELCOME_PAGE_AB_TEST"
}
