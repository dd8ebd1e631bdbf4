/*
 * Deposit providers, each holding a drawable id for its icon, a string id for its name, and a
 * string id for its group heading. The group splits the entries in two: the first nine share the
 * bank group and the last four share the digital-payment group.
 */
package sen.com.payment.utils

import sen.com.payment.R

enum class DepositGuideType(val icon: Int, val title: Int, val group: Int) {
    /**
     * Every bank entry, BANK_OTHERS included, points group at the same string id, so comparing
     * group values tells banks from digital payments.
     */
    BANK_PERMATA(R.drawable.ic_bank_permata, R.string.DEPOSIT_BANK_PERMATA, R.string.DEPOSIT_GUIDE_TYPE_BANK),
    BANK_BCA(R.drawable.ic_bank_bca, R.string.DEPOSIT_BANK_BCA, R.string.DEPOSIT_GUIDE_TYPE_BANK),
    BANK_MANDIRI(R.drawable.ic_bank_mandiri, R.string.DEPOSIT_BANK_MANDIRI, R.string.DEPOSIT_GUIDE_TYPE_BANK),
    BANK_BRI(R.drawable.ic_bank_bri, R.string.DEPOSIT_BANK_BRI, R.string.DEPOSIT_GUIDE_TYPE_BANK),
    BANK_BNI(R.drawable.ic_bank_bni, R.string.DEPOSIT_BANK_BNI, R.string.DEPOSIT_GUIDE_TYPE_BANK),
    BANK_SEABANK(R.drawable.ic_bank_seabank, R.string.DEPOSIT_BANK_SEABANK, R.string.DEPOSIT_GUIDE_TYPE_BANK),
    BANK_NEO_COMMERCE(R.drawable.ic_bank_neo_commerce, R.string.DEPOSIT_BANK_NEO_COMMERCE, R.string.DEPOSIT_GUIDE_TYPE_BANK),
    BANK_JAGO(R.drawable.ic_bank_jago, R.string.DEPOSIT_BANK_JAGO, R.string.DEPOSIT_GUIDE_TYPE_BANK),
    BANK_OTHERS(R.drawable.ic_bank_default, R.string.DEPOSIT_BANK_OTHERS, R.string.DEPOSIT_GUIDE_TYPE_BANK),

    /**
     * From here on, group is the digital-payment id, and declaration order gives each of these a
     * higher ordinal than any bank entry.
     */
    DANA(R.drawable.ic_bank_dana, R.string.DEPOSIT_DIGITAL_PAY_DANA, R.string.DEPOSIT_GUIDE_TYPE_DIGITAL_PAYMENT),
    FLIP(R.drawable.ic_bank_flip, R.string.DEPOSIT_DIGITAL_PAY_FLIP, R.string.DEPOSIT_GUIDE_TYPE_DIGITAL_PAYMENT),
    OVO(R.drawable.ic_bank_ovo, R.string.DEPOSIT_DIGITAL_PAY_OVO, R.string.DEPOSIT_GUIDE_TYPE_DIGITAL_PAYMENT),
    GOPAY(R.drawable.ic_bank_gopay, R.string.DEPOSIT_DIGITAL_PAY_GOPAY, R.string.DEPOSIT_GUIDE_TYPE_DIGITAL_PAYMENT),
}
