/*
 * Builds and starts the process-wide AppsFlyer instance, with a conversion listener whose
 * callbacks only write debug logs through Timber. create gets the singleton and passes the
 * listener and the dev key, read from string resources, to init. It then calls start, so the
 * listener and key are in place before tracking begins. Each logging callback runs its message
 * through cleanPercentageToEscapeFormatter twice. It then uses a tagged Timber call when hasSetTag
 * reports a tag, and a plain one otherwise.
 */
package brasaren.co.id.initializers

import brasaren.co.id.R
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import id.co.brasaren.base.android.initializers.BaseInitializer
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import timber.log.Timber

class AppsFlyerInitializer : BaseInitializer<AppsFlyerLib> {
    private val TAG = javaClass.simpleName
    override fun create(context: Context): AppsFlyerLib {
        val instance = AppsFlyerLib.getInstance()
        val conversionListener = object :
            AppsFlyerConversionListener {
            override fun onConversionDataSuccess(data: MutableMap<String, Any>) {
                // One debug line is written per key, so an empty map logs nothing, and a null
                // value prints as "null" in the template.
                for (key in data.keys) {
                    val tagged = LogWrapper.tag(TAG)
                    val message = cleanPercentageToEscapeFormatter(
                        cleanPercentageToEscapeFormatter("Conversion attribute: $key = ${data[key]}")
                    )
                    if (hasSetTag(tagged)) {
                        Timber.tag(LogWrapper.getTAG(tagged)).d(null as Throwable?, message)
                    } else {
                        Timber.d(null as Throwable?, message)
                    }
                }
            }

            override fun onConversionDataFail(error: String) {
                val tagged = LogWrapper.tag(TAG)
                val message = cleanPercentageToEscapeFormatter(
                    cleanPercentageToEscapeFormatter("error getting conversion data: $error")
                )
                if (hasSetTag(tagged)) {
                    Timber.tag(LogWrapper.getTAG(tagged)).d(null as Throwable?, message)
                } else {
                    Timber.d(null as Throwable?, message)
                }
            }

            // App-open attribution data is accepted but not used or logged.
            override fun onAppOpenAttribution(data: MutableMap<String, String>?) {

            }

            override fun onAttributionFailure(error: String) {
                val tagged = LogWrapper.tag(TAG)
                val message = cleanPercentageToEscapeFormatter(
                    cleanPercentageToEscapeFormatter("error onAttributionFailure : $error")
                )
                if (hasSetTag(tagged)) {
                    Timber.tag(LogWrapper.getTAG(tagged)).d(null as Throwable?, message)
                } else {
                    Timber.d(null as Throwable?, message)
                }
            }
        }
        // Only the SDK's own debug output is turned off; the Timber lines in the callbacks above
        // are still written.
        instance.setDebugLog(false)
        instance.init(context.getString(R.string.AF_DEV_KEY), conversionListener, context)
        instance.start(context)
        return instance
    }
}
