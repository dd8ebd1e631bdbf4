// Stand-in for Stream Chat's SyncStatus (not served here): where a local message is in its sending.
package io.getstream.chat.android.client.utils

enum class SyncStatus {
    SYNC_NEEDED,
    COMPLETED,
    FAILED_PERMANENTLY,
    IN_PROGRESS
}
