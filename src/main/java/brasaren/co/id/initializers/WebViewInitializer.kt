/*
 * On Android 9 (API 28) and newer, gives each process its own WebView data directory, named by a
 * suffix taken from the process name. Older versions skip this.
 */
package brasaren.co.id.initializers

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import id.co.brasaren.base.android.initializers.BaseInitializer

class WebViewInitializer : BaseInitializer<Unit> {
    override fun create(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // Android allows this only before the process first uses WebView, and throws
                // otherwise, so the exception is caught and ignored.
                WebView.setDataDirectorySuffix(Application.getProcessName())
            } catch (ignored: java.lang.Exception) {
            }
        }
    }
}
