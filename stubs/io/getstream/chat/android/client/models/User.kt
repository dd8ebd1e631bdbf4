// Stand-in for Stream Chat's User model (not served here).
package io.getstream.chat.android.client.models

data class User(
    var id: String = "",
    var name: String = "",
    var image: String = ""
)
