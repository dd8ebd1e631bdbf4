/*
 * Enum pairing each marital status's numeric id with its string resource.
 */
package id.co.brasaren.feature.kyc.utils

import id.co.brasaren.feature.kyc.R

enum class KeyMaritalStatus(val id:Int, val title:Int){
    SINGLE(1, R.string.SINGLE),
    MARRIED(2, R.string.MARRIED),
    DIVORCED(3, R.string.DIVORCED),
}
