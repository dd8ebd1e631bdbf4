/*
 * Gives a 30 ms vibration through the system vibrator.
 */
package id.co.brasaren.base.android.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibrationUtils {
    private const val DURATION = 30L

    /**
     * A short tick, as feedback for a key press.
     */
    @Suppress("DEPRECATION")
    fun vibrate(context: Context) {
        // Without a vibrator service it returns quietly.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // VibrationEffect exists from API 26; older devices take the deprecated millisecond
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(DURATION, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(DURATION)
        }
    }
}
