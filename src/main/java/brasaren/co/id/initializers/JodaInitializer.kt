/*
 * Initializes Joda-Time for Android with the given context; the class is deprecated in favour of
 * JodaTimeInitializer.
 */
package brasaren.co.id.initializers

import android.content.Context
import id.co.brasaren.base.android.initializers.BaseInitializer
import net.danlew.android.joda.JodaTimeAndroid

@Deprecated("use JodaTimeInitializer")
class JodaInitializer : BaseInitializer<Unit> {
    override fun create(context: Context) {
        JodaTimeAndroid.init(context)
    }
}
