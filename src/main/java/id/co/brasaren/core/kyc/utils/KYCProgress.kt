/*
 * Integer progress markers for each KYC page, with values ranging from 30 to 97.
 */
package id.co.brasaren.core.kyc.utils

object KYCProgress {
    const val STEP_PAGE_1_PHOTO = 30
    const val STEP_PAGE_1 = 40
    const val STEP_PAGE_1A = 45
    const val STEP_PAGE_2_START_VIDEO = 50
    /**
     * This has the same value as STEP_PAGE_2_START_VIDEO, so a reading of 50 cannot tell the start
     * of the video step from its finish.
     */
    const val STEP_PAGE_2_FINISH_VIDEO = 50
    const val STEP_PAGE_3 = 55
    const val STEP_PAGE_4 = 60
    const val STEP_PAGE_5 = 70
    /**
     * The numbers follow the value, not the page label: STEP_PAGE_5 is 70, which sits below the 4A
     * to 4G series (75 to 88).
     */
    const val STEP_PAGE_4A = 75
    const val STEP_PAGE_4B = 78
    const val STEP_PAGE_4C = 82
    const val STEP_PAGE_4D = 84
    const val STEP_PAGE_4E = 85
    const val STEP_PAGE_4F = 87
    const val STEP_PAGE_4G = 88
    const val STEP_PAGE_6 = 90
    const val STEP_PAGE_6A = 93
    const val STEP_PAGE_7_TNC = 95
    const val STEP_PAGE_7_SIGN_MANUAL = 97
}
