package brasaren.co.id

import android.app.Activity
import java.util.Collections
import java.util.WeakHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

/**
 * Two things a device does that Robolectric's ShadowActivity leaves to its host, recorded here for [AppDriver]:
 * finishAffinity() finishes the activities below this one too, and recreate() (a night-mode change recreates every
 * activity) relaunches the activity with its saved state: at once when it shows, when it comes back on top if stopped.
 */
@Implements(Activity::class)
class DeviceActivityShadow : ShadowActivity() {

    @Implementation
    public override fun finishAffinity() {
        super.finishAffinity()
        affinityFinished += realActivity
    }

    @Implementation
    public override fun recreate() {
        toRecreate += realActivity
    }

    companion object {
        val affinityFinished: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())
        val toRecreate: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())
    }
}
