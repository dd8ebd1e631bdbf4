/*
 * Wraps another Scarlet MessageAdapter so every WebSocket message is logged through Timber in both
 * directions, while the conversion itself stays with the wrapped adapter. Incoming messages are
 * logged before decoding and outgoing ones after encoding. When hasSetTag() is true, the log uses
 * a tag from LogWrapper. Factory applies this wrapper to each adapter its inner factory creates.
 */
package id.co.brasaren.base.network.utils

import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import java.lang.reflect.Type
import timber.log.Timber

class WSLogMessageAdapter<T : Any>(private val messageAdapter: MessageAdapter<T>) :
    MessageAdapter<T> {

    override fun fromMessage(message: Message): T {
        "WS Test: RECEIVE <-- ${message.asString()}"
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
            .let { message ->
                if (hasSetTag()) Timber.tag(LogWrapper.getTAG(this)).d(message)
                else Timber.d(message)
            }
        // The lambda's message above is only the log text; this call uses the original Message
        // parameter.
        return messageAdapter.fromMessage(message)
    }

    override fun toMessage(data: T): Message {
        val message = messageAdapter.toMessage(data)
        "WS Test: SEND --> ${message.asString()}"
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
            .let { message ->
                if (hasSetTag()) Timber.tag(LogWrapper.getTAG(this)).d(message)
                else Timber.d(message)
            }
        return message
    }

    private fun Message.asString(): String =
        when (this) {
            is Message.Text -> value
            is Message.Bytes -> value.contentToString()
        }

    class Factory(private val factory: MessageAdapter.Factory) : MessageAdapter.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
            return WSLogMessageAdapter(factory.create(type, annotations) as MessageAdapter<Any>)
        }
    }
}
