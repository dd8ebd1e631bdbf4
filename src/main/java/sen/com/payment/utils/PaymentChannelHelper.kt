/*
 * Chooses the first payment channel whose status equals ACTIVE, or null if none does.
 */
package sen.com.payment.utils

import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel

object PaymentChannelHelper {

    fun getDefaultChannel(channels: List<PaymentChannelModel>): PaymentChannelModel? {
        val defaultChannelIndex = channels.indexOfFirst {
            it.status == "ACTIVE"
        }
        // indexOfFirst gives -1 when no channel matches or the list is empty, and getOrNull turns
        // that into null.
        return channels.getOrNull(defaultChannelIndex)
    }

}
