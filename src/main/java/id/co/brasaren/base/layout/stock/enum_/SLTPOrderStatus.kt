/*
 * Lists SLTP order states by identical string keys; getByKey matches exactly and returns null for
 * null, unknown or differently cased keys.
 */
package id.co.brasaren.base.layout.stock.enum_

enum class SLTPOrderStatus(val key: String) {
    ACTIVE("ACTIVE"),
    PENDING("PENDING"),
    COMPLETE("COMPLETE"),
    ERROR("ERROR"),
    EXPIRED("EXPIRED"),
    DELETED("DELETED"),
    DEACTIVATED("DEACTIVATED"),
    MATCHED("MATCHED");

    companion object {
        fun getByKey(key: String?) = values().find { it.key == key }
    }
}
