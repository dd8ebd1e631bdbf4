// Stand-in for Stream Chat's Pagination (not served here): which side of a message to load.
package io.getstream.chat.android.client.api.models

enum class Pagination {
    GREATER_THAN,
    GREATER_THAN_OR_EQUAL,
    LESS_THAN,
    LESS_THAN_OR_EQUAL
}
