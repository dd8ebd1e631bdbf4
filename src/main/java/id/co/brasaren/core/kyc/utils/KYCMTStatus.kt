package id.co.brasaren.core.kyc.utils

object KYCMTStatus {
    // 1 = Belum Menikah, 2 = Menikah, 3 = Cerai
    const val NOT_MARRIED = 1
    const val MARRIED = 2
    const val DIVORCE = 3
}
