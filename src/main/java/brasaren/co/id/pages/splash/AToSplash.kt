/*
 * Rebuilds the launch intent for ASplash. The data URI always passes through. Only when the URI
 * host equals the ONE_LINK_HOST string are extras added: the path, the host, and a nested "params"
 * bundle.
 */
package brasaren.co.id.pages.splash

import brasaren.co.id.R

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import id.co.brasaren.base.android.utils.getQueryKeyValueMap

/**
 * Forwards to [ASplash], passing along the path, host and query parameters of one-link URIs.
 */
class AToSplash : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = Intent(this, ASplash::class.java)
        intent.data = this.intent.data

        val data = this.intent.data

        if (data != null && data.host == this.getString(R.string.ONE_LINK_HOST)) {
            // Each query key/value pair becomes one bundle entry; params stays null when
            // getQueryKeyValueMap returns null.
            val params = data.getQueryKeyValueMap()?.toList()?.toTypedArray()?.let {
                bundleOf(*it)
            }

            val extraData = bundleOf(
                "path" to data.path,
                "host" to data.host,
            )

            // The "params" key is added only when a params bundle was built, so readers must
            // handle it being absent.
            params?.let { extraData.putBundle("params", it) }

            intent.putExtras(extraData)
        }

        this.startActivity(intent)
        this.finish()
    }
}
