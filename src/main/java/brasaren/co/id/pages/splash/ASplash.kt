/*
 * Acts as a pass-through splash. It prepares shared preference storage, resets the open-app event
 * flag and the login flag, and lets DynamicLinkResolver inspect the launch intent. It then
 * forwards the same data URI and extras to AAuth and finishes, so back does not return here.
 */
package brasaren.co.id.pages.splash

import brasaren.co.id.R
import brasaren.co.id.navigation.DynamicLinkResolver

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import id.co.brasaren.base.android.utils.IdleUtils
import id.co.brasaren.base.storage.models.BrasarenPreference

import sen.com.auth.pages.auth.AAuth

class ASplash: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash theme must be set before super.onCreate so it applies when the window is
        // created.
        setTheme(R.style.SplashTheme)
        super.onCreate(savedInstanceState)
        // The preference singleton is initialised with the private "brasaren_app_configs" file
        // before any putData call uses it.
        BrasarenPreference.getInstance().init(getSharedPreferences("brasaren_app_configs", Context.MODE_PRIVATE))
        BrasarenPreference.getInstance().putData("SEND_EVENT_OPEN_APP", false)
        IdleUtils.isLogin = false
        DynamicLinkResolver.consultDeepLinkOnly(this, intent)
        val intentNavigate = Intent(this, AAuth::class.java)
        intentNavigate.data = intent.data
        intent.extras?.let {
            intentNavigate.putExtras(it)
        }
        startActivity(intentNavigate)
        finish()
    }
}
