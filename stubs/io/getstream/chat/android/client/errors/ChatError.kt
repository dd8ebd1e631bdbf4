// Stand-in for Stream Chat's ChatError (not served here).
package io.getstream.chat.android.client.errors

open class ChatError(val message: String? = null, val cause: Throwable? = null)
