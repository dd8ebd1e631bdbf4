/*
 * Occupation options that pair a numeric id with a string resource id for the label. The ids skip
 * 4 and 8 to 12, so look entries up by id, not by ordinal.
 */
package id.co.brasaren.core.kyc.utils

import id.co.brasaren.core.kyc.R

enum class KeyOccupation(val id: Int, val title: Int) {
    STUDENT(1, R.string.STUDENT),
    HOUSEWIFE(2, R.string.HOUSEWIFE),
    ENTREPRENEUR(3, R.string.ENTREPRENEUR),
    TNI_OR_POLRI(5, R.string.TNI_OR_POLRI),
    PENSIONER(6, R.string.PENSIONER),
    LECTURER(7, R.string.LECTURER),
    PROFESSIONAL(13, R.string.PROFESSIONAL),
    FREELANCE(14, R.string.FREELANCE)
}
