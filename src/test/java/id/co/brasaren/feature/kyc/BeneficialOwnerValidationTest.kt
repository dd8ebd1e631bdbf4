/*
 * Inflates KYCBeneficialOwner with a KYCData and checks validate in MANUAL mode, reading each
 * failure as the error text on the matching MajestyEditText. validate reads the shared KYCData, so
 * the test edits the data between calls instead of typing. Once the status says the user is their
 * own owner, a rebind hides and empties the other person's fields.
 */
package id.co.brasaren.feature.kyc

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.model.response.ResponseRelationship
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.feature.kyc.view.kycPage.KYCBeneficialOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BeneficialOwnerValidationTest {

    /**
     * A MaterialComponents theme is needed for the form's Material views to inflate.
     */
    private val ctx = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    @Test
    fun anotherOwnerNeedsEveryFieldAndANikOfTheirOwnWhileTheUserAsOwnerNeedsOnlyTheStatus() {
        val data = KYCData().apply {
            ktpNumber = "3174012345670001"
            relationshipData = listOf(ResponseRelationship("Diri sendiri", "SELF"), ResponseRelationship("Orang tua", "PARENT"))
            beneficialStatus = 2
            beneficialName = "Budi Santoso"
            // This is the same NIK as the user's own ktpNumber, which is the first error the test
            // expects.
            beneficialKTPNumber = "3174012345670001"
            beneficialOccupation = 3
            beneficialIncome = 2
        }
        val holder = KYCBeneficialOwner().inflate(LayoutInflater.from(ctx), FrameLayout(ctx))
        holder.withData(data)
        // bind applies the data to the views. It is called again below whenever the status
        // changes.
        holder.bind(ModeKYC.MANUAL, 0)
        val ktp = holder.itemView.findViewById<MajestyEditText>(R.id.etBeneficialKTP)!!
        val name = holder.itemView.findViewById<MajestyEditText>(R.id.etBeneficialName)!!

        assertFalse(holder.validate(ModeKYC.MANUAL))
        assertEquals(ctx.getString(R.string.KYC_BENEFICIAL_OWNER_IDENTITY_NO_ERROR_SAME_NO), ktp.getError())
        // A NIK that ends in zeros gets its own error.
        data.beneficialKTPNumber = "3174012345670000"
        assertFalse(holder.validate(ModeKYC.MANUAL))
        assertEquals(ctx.getString(R.string.KYC_BENEFICIAL_OWNER_IDENTITY_ERROR_NIK_END_ZERO), ktp.getError())
        data.beneficialKTPNumber = "3174019876540002"
        // A name of whitespace alone counts as empty.
        data.beneficialName = " "
        assertFalse(holder.validate(ModeKYC.MANUAL))
        assertEquals(ctx.getString(R.string.KYC_BENEFICIAL_OWNER_NAME_ERROR_EMPTY), name.getError())
        data.beneficialName = "Budi Santoso"
        assertTrue(holder.validate(ModeKYC.MANUAL))
        // A passing check leaves the NIK error as an empty string.
        assertEquals("", ktp.getError())

        // The user as their own owner: the other person's fields are hidden and emptied, and pass.
        data.beneficialStatus = 1
        holder.bind(ModeKYC.MANUAL, 0)
        assertEquals(View.GONE, ktp.visibility)
        assertEquals("", data.beneficialKTPNumber)
        assertTrue(holder.validate(ModeKYC.MANUAL))
        // With no status at all validate fails, so the status is required in every case.
        data.beneficialStatus = null
        assertFalse(holder.validate(ModeKYC.MANUAL))
    }
}
