/*
 * Carries a chat channel id and an optional source between Android components as a Parcelable.
 * Both fields can be read anywhere but are set only through the constructors.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.model

import android.os.Parcel
import android.os.Parcelable

class ChatGroupPayload() : Parcelable {
    /**
     * The no-argument constructor leaves both fields null.
     */
    var channelId: String? = null
        private set
    var source: String? = null
        private set

    constructor(
        channelId: String?,
        source: String? = null
    ) : this() {
        this.channelId = channelId
        this.source = source
    }

    /**
     * Write order must match the read order in createFromParcel: channelId first, then source.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(source)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatGroupPayload> {
        override fun createFromParcel(parcel: Parcel): ChatGroupPayload {
            return ChatGroupPayload(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ChatGroupPayload?> {
            return arrayOfNulls(size)
        }
    }
}
