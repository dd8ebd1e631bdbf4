/*
 * Checks the rupiah display and parsing helpers and the KYC field validators by their results on
 * fixed strings; no Android runtime is used, so these run as plain JUnit.
 */
package id.co.brasaren.base.android

import id.co.brasaren.base.android.extentions.cleanStringFromMoneyFormat
import id.co.brasaren.base.android.extentions.cleanStringFromMoneyFormatToDouble
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MoneyAndFormValidationTest {

    @Test
    fun rupiahIsShownWithDotThousandsAndReadBack() {
        val shown = 1500000.toRupiah()
        assertEquals("Rp 1.500.000", shown)
        assertEquals(1500000.0, shown.cleanStringFromMoneyFormatToDouble(), 0.0)
        // The cleaner drops every non-digit, so "Rp 1.500,00" keeps its two decimal zeros and
        // reads as 150000, not 1500.
        assertEquals("150000", "Rp 1.500,00".cleanStringFromMoneyFormat())
        // Text with no digits parses to zero instead of failing.
        assertEquals(0.0, "Rp".cleanStringFromMoneyFormatToDouble(), 0.0)
    }

    @Test
    fun kycFieldRules() {
        assertTrue("3174012345670001".isValidNIK())
        // Differs from the valid number only in its last digit.
        assertFalse("3174012345670000".isValidNIK())
        assertFalse(null.isValidNIK())
        assertTrue("YYYY-MM-DD".isKycDateOfBirthEmpty())
        assertFalse("".isLengthLessThan(3))
        assertTrue("08".isStartWithZero())
    }
}
