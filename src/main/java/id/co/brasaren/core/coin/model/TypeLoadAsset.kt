/*
 * Names three asset-loading modes: none, withdraw and deposit.
 */
package id.co.brasaren.core.coin.model

enum class TypeLoadAsset {
    NONE,
    WITHDRAW,
    DEPOSIT
}
