package id.co.brasaren.base.android.utils

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injectable access to the app's Gson, for classes that take their helpers by injection.
 */
@Singleton
class SerializerWrapper @Inject constructor() {
    val gson: Gson get() = GsonUtils.gson
}
