/*
 * Lets the user draw a signature, optionally prefilled from an image URI in the launching intent,
 * and returns saved copies to the caller. The pad's listener callbacks switch the clear buttons,
 * hint text and take button between the empty and drawn states. Taking the signature checks the
 * trimmed bitmap's size, shrinks it to at most 512 px per side, and saves both it and the
 * untrimmed bitmap locally. It then finishes, returning both results along with the caller's
 * original extras.
 */
package id.co.brasaren.base.layout.platform.signature

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Parcelable

import com.github.gcacace.signaturepad.views.SignaturePad

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.toBitmap
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.utils.PopupUtils
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.style.utils.stroke
import kotlinx.android.synthetic.main.signature_activity.*

class SignatureActivity : BrasarenNavigationActivity(), SignaturePad.OnSignedListener {
    companion object {
        private const val ORIGINAL_SIGNATURE_URI = "ORIGINAL_SIGNATURE_URI"
        private const val SIGNATURE_URI = "signature_uri"
    }

    // The typed getParcelableExtra exists only from API 33, so older versions cast the untyped
    // result instead; any exception gives null, which leaves the pad empty.
    private val existingSignatureUri: Uri? by lazy {
        try {
            val intent = getIntent()
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(ORIGINAL_SIGNATURE_URI, Uri::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(ORIGINAL_SIGNATURE_URI) as? Uri
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun showToolbar(): Boolean = true

    override fun contentView(): Int = R.layout.signature_activity

    override fun toolbarColor(): Int = R.color.white

    override fun tintColor(): Int = R.color.text_black

    override fun initInjector() {}

    override fun initView() {
        setTitle(R.string.KYC_SIGNATURE_TITLE)

        vFrame.stroke(R.color.greyPrimary)
        btnClear.onClick {
            signaturePad.clear()
        }
        btnTake.onClick {
            onTakeSignatureClicked()
        }
        signaturePad.setOnSignedListener(this)
        // Prefilling is best effort: a URI that cannot be decoded leaves the pad empty and shows
        // no error.
        try {
            existingSignatureUri?.let { uri ->
                signaturePad.setSignatureBitmap(uri.toBitmap(this))
            }
        } catch (e: Exception) {
            // no-op
        }
    }

    override fun onStartSigning() {
        visible(btnClear)
        gone(btnClearDisabled)
        gone(tvSignHere)
    }

    // Take stays disabled while the pad is empty, and onSigned enables it again.
    override fun onClear() {
        gone(btnClear)
        visible(btnClearDisabled)
        disable(btnTake)
        visible(tvSignHere)
    }

    override fun onSigned() {
        visible(btnClear)
        gone(btnClearDisabled)
        enable(btnTake)
        gone(tvSignHere)
    }

    private fun onTakeSignatureClicked() {
        if (signaturePad.isEmpty) {
            alert(getString(R.string.KYC_SIGNATURE_ERROR_SIGN_REQUIRED))
            return
        }
        showFullLoading()

        try {
            // Passing true trims blank space, so the size checks measure only the drawn strokes;
            // for example, a 150 x 300 result is rejected because both sides need at least 200.
            var signatureBitmap = signaturePad.getTransparentSignatureBitmap(true)
            if (signatureBitmap.width < 200 || signatureBitmap.height < 200) {
                // signature too small
                hideFullLoading()
                alert(getString(R.string.KYC_SIGNATURE_ERROR_SIGN_TOO_SMALL))
                return
            }

            if (signatureBitmap.width > 512 || signatureBitmap.height > 512) {
                signatureBitmap = downscaleToMaxAllowedDimension(signatureBitmap)
            }

            // The caller's extras are copied first so they come back unchanged beside the two new
            // entries.
            val extras = Intent()
            getIntent().getExtras()?.let {
                extras.putExtras(it)
            }
            // The untrimmed copy is stored under the same key that is read on launch, so passing
            // it back later redraws the full pad.
            val originalSignature = signaturePad.getTransparentSignatureBitmap(false)
            extras.putExtra(
                ORIGINAL_SIGNATURE_URI,
                PopupUtils.saveToLocalDirectory(
                    this,
                    originalSignature,
                    "OriginalSignature"
                )
            )
            extras.putExtra(SIGNATURE_URI, PopupUtils.saveToLocalDirectory(this, signatureBitmap, "Signature"))
            setResult(Activity.RESULT_OK, extras)
            finish()
        } catch (e: Exception) {
            // Any failure while scaling or saving keeps the activity open and shows a generic
            // error.
            hideFullLoading()
            alert(getString(R.string.KYC_SIGNATURE_ERROR_OTHER))
        }
    }

    // Scales the longer side to 512 and the other side in proportion, multiplying before dividing
    // so integer truncation loses only the fraction. For example, 1000 x 600 becomes 512 x 307,
    // 400 x 800 becomes 256 x 512, and a square goes through the else branch.
    private fun downscaleToMaxAllowedDimension(bitmap: Bitmap): Bitmap {
        val maxAllowedDimension = 512
        val imageWidth = bitmap.getWidth();
        val imageHeight = bitmap.getHeight();
        val newWidth: Int
        val newHeight: Int
        if (imageWidth > imageHeight) {
            newWidth = imageWidth * maxAllowedDimension / imageWidth
            newHeight = imageHeight * maxAllowedDimension / imageWidth
        } else {
            newWidth = imageWidth * maxAllowedDimension / imageHeight;
            newHeight = imageHeight * maxAllowedDimension / imageHeight;
        }

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
    }
}
