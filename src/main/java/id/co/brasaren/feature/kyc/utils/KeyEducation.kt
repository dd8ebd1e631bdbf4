/*
 * Education levels, each with a numeric id and a title string. Declaration order differs from id
 * order, so ordinal is not id.
 */
package id.co.brasaren.feature.kyc.utils

import androidx.annotation.StringRes
import id.co.brasaren.feature.kyc.R

enum class KeyEducation(
    val id: Int,
    @StringRes val title: Int
) {
    S1(5, R.string.S1),
    SD(1, R.string.SD),
    SMP(2, R.string.SMP),
    SMA(3, R.string.SMA),
    DIPLOMA(4, R.string.DIPLOMA),
    S2(6, R.string.S2),
    S3(7, R.string.S3)
}
