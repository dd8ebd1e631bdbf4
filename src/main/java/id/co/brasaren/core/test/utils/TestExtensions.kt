/*
 * Reflection helpers that let tests read, write and call private members of an object.
 */
package id.co.brasaren.core.test.utils

import kotlin.reflect.full.declaredMemberFunctions
import kotlin.reflect.jvm.isAccessible

@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun <T : Any> T.getPrivateProperty(variableName: String): Any? {
    // getDeclaredField searches only the runtime class itself. A field declared in a superclass
    // throws NoSuchFieldException.
    val field = this::class.java.getDeclaredField(variableName)
    field.isAccessible = true
    return field[this]
}

@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun <T : Any> T.setAndReturnPrivateProperty(variableName: String, data: Any?): Any? {
    val field = this::class.java.getDeclaredField(variableName)
    field.isAccessible = true
    field[this] = data
    return field[this]
}

inline fun <reified T : Any> T.callPrivateFunc(name: String, vararg args: Any?): Any? =
    T::class.declaredMemberFunctions.firstOrNull { it.name == name }?.let {
        it.isAccessible = true
        it.call(this, *args)
    }
