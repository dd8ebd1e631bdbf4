/*
 * Holds one trusted device ready for display, with no nullable fields.
 */
package sen.com.auth.pages.connectedDevices

data class DeviceItem(
    val id: String,
    val deviceId: String,
    val type: String,
    val typeName: String,
    val deviceName: String,
    val date: String,
    val isCurrentSession: Boolean,
)
