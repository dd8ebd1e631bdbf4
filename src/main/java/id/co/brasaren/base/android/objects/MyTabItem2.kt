package id.co.brasaren.base.android.objects

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * [@param name untuk diplay di UI tab layout](@param name untuk diplay di UI tab layout)
 *
 * [@param resIcon optional, resource Drawable](@param resIcon optional, resource Drawable)
 *
 * [@param clazz define class untuk di load](@param clazz define class untuk di load)
 *
 * [@param f define fragment instance](@param f define fragment instance)
 *
 * [@param code used to identify Tab Fragment code](@param code used to identify Tab Fragment code)
 * */
open class MyTabItem2(val name: String,
                      val resIcon: Int,
                      private val clazz: Class<out Fragment>? = null,
                      private val f: Fragment? = null,
                      val code: String? = null,
                      val accessibilityId: String? = "") {
    var tag: String? = null
    var payload: Bundle? = null
    /**
     * With clazz, each read builds a new fragment that gets payload as arguments. Without clazz,
     * it returns the same f every time and throws if f is null.
     */
    val fragment: Fragment
        get() {
            val frag = clazz?.newInstance()
            return if (frag != null) {
                frag.arguments = payload
                frag
            } else f!!
        }

    constructor(name: String,
                resIcon: Int,
                clazz: Class<out Fragment>):
        this(name, resIcon, clazz, null)
    constructor(name: String,
                clazz: Class<out Fragment>):
        this(name, 0, clazz)
    constructor(name: String,
                clazz: Class<out Fragment>,
                accessibilityId: String?):
        this(name = name,
            resIcon = 0,
            clazz = clazz,
            f = null,
            code = null,
            accessibilityId = accessibilityId)
    constructor(clazz: Class<out Fragment>):
        this("", 0, clazz)
    /**
     * clazz is null here, so fragment always hands back this one f instance.
     */
    constructor(name: String,
                f: Fragment?) :
        this(name, 0, null, f, null)
    constructor(name: String,
                f: Fragment?,
                code: String?) :
        this(name, 0, null, f, code)

    constructor(name: String,
                f: Fragment?,
                code: String? = "",
                accessibilityId: String?) :
        this(name, 0, null, f, code, accessibilityId)
    constructor(f: Fragment?) :
        this("", 0, null, f)

    /**
     * Only name and payload are compared. Bundle does not override equals, so payloads match only
     * when they are the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MyTabItem2) {
            if (other.name == name && other.payload == payload) {
                return true
            }
        }
        return false
    }

    fun withTag(tag: String?): MyTabItem2 {
        this.tag = tag
        return this // for chaining
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }
}
