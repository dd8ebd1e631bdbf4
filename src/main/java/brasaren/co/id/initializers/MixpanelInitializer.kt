/*
 * Returns the Mixpanel instance for the token built into BuildConfig, so different builds can
 * report to different projects.
 */
package brasaren.co.id.initializers

import brasaren.co.id.BuildConfig
import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import id.co.brasaren.base.android.initializers.BaseInitializer

class MixpanelInitializer : BaseInitializer<MixpanelAPI> {
    override fun create(context: Context): MixpanelAPI {
        return MixpanelAPI.getInstance(context, BuildConfig.MIXPANEL_TOKEN, true)
    }
}
