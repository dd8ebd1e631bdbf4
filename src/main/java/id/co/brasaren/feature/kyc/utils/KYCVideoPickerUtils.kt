/*
 * Builds, but does not start, an Intent for KYCVideoActivity. The Intent carries the video
 * configuration, mode name, snack-bar flag and position, and the caller launches it.
 */
package id.co.brasaren.feature.kyc.utils

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import id.co.brasaren.base.android.generateIntent
import id.co.brasaren.base.layout.models.VideoConfiguration
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.feature.kyc.pages.videoKYC.KYCVideoActivity

fun AppCompatActivity.openVideoPicker(
    modeName: String,
    isShowSnackBar: Boolean,
    pos: Int = -1
): Intent {
    val bundle = Bundle().apply {
        putParcelable("VIDEO_CONFIGURATION", VideoConfiguration(KYCConfig.isUseNewVideoEngine))
        putString("MODE", modeName)
        putBoolean("IS_SHOW_VIDEO_SNACK_BAR", isShowSnackBar)
        // Holds -1 when the caller gives no position.
        putInt("POSITION", pos)
    }
    return generateIntent(this, KYCVideoActivity::class.java, bundle)
}
