/*
 * The two states a bonds user account can be in: active or banned.
 */
package id.co.brasaren.core.bonds.enums

enum class BondsUserStatus {
    ACTIVE,
    BANNED
}
