/*
 * Enum mapping each religion option to a numeric id, numbered 1 to 7, and its label string
 * resource.
 */
package id.co.brasaren.feature.kyc.utils

import id.co.brasaren.feature.kyc.R

enum class KeyReligion(val id:Int, val title:Int){
    ISLAM(1, R.string.ISLAM),
    PROTESTANT(2, R.string.PROTESTANT),
    CATHOLIC(3, R.string.CATHOLIC),
    HINDU(4, R.string.HINDU),
    BUDDHA(5, R.string.BUDDHA),
    CONFUCIANISM(6, R.string.CONFUCIANISM),
    FLOW_OF_BELIEVE(7, R.string.FLOW_OF_BELIEVE),
}
