// Stand-in for Stream Chat's cid helper (not served here).
package io.getstream.chat.android.client.extensions

/** Splits a channel cid "type:id" into its type and id. */
fun String.cidToTypeAndId(): Pair<String, String> {
    check(isNotEmpty() && contains(':')) { "cid needs to be in the format channelType:channelId. For example, messaging:123" }
    return substringBefore(':') to substringAfter(':')
}
