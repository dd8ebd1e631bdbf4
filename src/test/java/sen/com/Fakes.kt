package sen.com

import android.app.Application
import android.content.pm.Signature
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Stands in for a screen or an analytics sink: records each call as "name(arg, ...)" and answers
 * with the type's empty value (false, 0, null).
 */
class Calls {
    val log = mutableListOf<String>()

    inline fun <reified T> of(): T = T::class.java.cast(Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, m, args ->
        when (m.name) {
            "hashCode" -> System.identityHashCode(self)
            "equals" -> self === args?.get(0)
            "toString" -> "Calls(${T::class.java.simpleName})"
            else -> {
                log += "${m.name}(${args.orEmpty().joinToString()})"
                when (m.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    java.lang.Double.TYPE -> 0.0
                    else -> null
                }
            }
        }
    })
}

/**
 * Results come back as the app has them (worked on Rx's io threads, delivered on the main looper):
 * runs the main looper until [done] holds, for at most 5 s.
 */
fun settle(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5_000
    while (System.currentTimeMillis() < deadline) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
}

/** A collaborator that the path under test must not reach: any call fails the test. */
inline fun <reified T> unused(): T = T::class.java.cast(Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
    throw AssertionError("unexpected call ${T::class.java.simpleName}.${m.name}")
})

/** The app's token store, bound as AppBaseModule binds it, to one preferences file. */
fun tokenStore(pref: android.content.SharedPreferences) = id.co.brasaren.base.core.local.LocalTokenRepoImpl(
    id.co.brasaren.base.core.model.BrasarenToken.instance.apply { init(pref) },
    id.co.brasaren.base.core.model.RefreshToken.instance.apply { init(pref) },
    id.co.brasaren.base.core.model.PinToken.instance.apply { init(pref) },
    id.co.brasaren.base.core.model.PinRefreshToken.instance.apply { init(pref) },
    id.co.brasaren.base.core.model.OtpToken.instance.apply { init(pref) },
)

/** Signs the package as an installed app is: the app's encrypted preferences key on the signature. */
@Suppress("DEPRECATION")
fun signAsInstalled(app: Application) {
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature(app.packageName.toByteArray()))
}
