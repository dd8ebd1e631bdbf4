/*
 * Builds argument bundles for auth screens: three shared presets each put one mode string under
 * MODE, enableBack sets a boolean flag, and getBundleUpdatePassword builds a new bundle for each
 * call.
 */
package id.co.brasaren.base.navigation.constants.onboarding

import android.os.Bundle

object BundleAuth {

  private const val MODE = "MODE"
  private const val VERIFY = "VERIFY"
  private const val INPUT_ONLY = "INPUT_ONLY"
  private const val TIME_OUT = "TIME_OUT"
  private const val ENABLE_BACK = "ENABLE_BACK"

  /**
   * Each preset Bundle is created once, when the object initializes, and the same instance goes to
   * every caller, so anything later put into it is seen by all users.
   */
  val verifyMode = Bundle().apply { putString(MODE, VERIFY) }
  val inputOnlyMode = Bundle().apply { putString(MODE, INPUT_ONLY) }
  val timeOutMode = Bundle().apply { putString(MODE, TIME_OUT) }

  val enableBack = Bundle().apply { putBoolean(ENABLE_BACK, true) }

  fun getBundleUpdatePassword(email: String): Bundle {
    val bundle = Bundle()
    bundle.run {
      putString("email", email)
      // The key is lower-case "mode", so this value is not read through MODE.
      putString("mode", "FORGOT_PASSWORD")
    }
    return bundle
  }
}
