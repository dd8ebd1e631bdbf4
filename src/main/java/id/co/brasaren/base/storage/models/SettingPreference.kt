/*
 * Reads and writes app settings in a SharedPreferences, saving each change with apply. The three
 * quick-action flags are stored as the strings "1" and "0". The confirmation flags are stored as
 * booleans that default to true. Reading orderConfirmation writes through the private reset flag,
 * which in turn writes the stock confirmation key, so that getter can change stored state.
 */
package id.co.brasaren.base.storage.models

import android.content.SharedPreferences

class SettingPreference(
    private val pref: SharedPreferences
) {

    /**
     * Anything other than a stored "1", including a missing key, reads as false.
     */
    var quickBuy: Boolean
        get() = pref.getString(Key.QUICK_BUY.key, "0").equals("1")
        set(data) = pref.edit().putString(Key.QUICK_BUY.key, if (data) "1" else "0").apply()

    var quickSell: Boolean
        get() = pref.getString(Key.QUICK_SELL.key, "0").equals("1")
        set(data) = pref.edit().putString(Key.QUICK_SELL.key, if (data) "1" else "0").apply()

    var quickAmend: Boolean
        get() = pref.getString(Key.QUICK_AMEND.key, "0").equals("1")
        set(data) = pref.edit().putString(Key.QUICK_AMEND.key, if (data) "1" else "0").apply()

    var orderConfirmation: Boolean
        get() {
            // A missing key counts as enabled. While it is enabled, each read stores the reset
            // flag, so a later disable stays instead of being undone.
            var showConfirmationDialog = pref.getBoolean(SHOW_ORDER_CONFIRMATION, true)
            if(showConfirmationDialog){
                resetOrderConfirmationConfig = true
                return showConfirmationDialog
            }
            // Disabled confirmation is turned back on once, until the reset flag is stored
            if(resetOrderConfirmationConfig.not()){
                showConfirmationDialog = true
                resetOrderConfirmationConfig = true
            }
            return showConfirmationDialog
        }
        set(data) = pref.edit().putBoolean(SHOW_ORDER_CONFIRMATION, data).apply()

    var bondsOrderConfirmation: Boolean
        get() = pref.getBoolean(SHOW_BONDS_ORDER_CONFIRMATION, true)
        set(data) = pref.edit().putBoolean(SHOW_BONDS_ORDER_CONFIRMATION, data).apply()

    private var resetOrderConfirmationConfig: Boolean
        get() {
            return pref.getBoolean(RESET_STOCK_ORDER_CONFIRMATION, false)
        }
        set(data) {
            // Setting false does nothing. Setting true re-enables stock order confirmation first
            // and then records that the reset happened.
            if(!data) return
            orderConfirmation = true
            pref.edit().putBoolean(RESET_STOCK_ORDER_CONFIRMATION, true).apply()
        }
    fun getBoolean(key: String): Boolean {
        return getBoolean(key, false)
    }

    fun getBoolean(
        key: String,
        defaultValue: Boolean
    ): Boolean {
        return pref.getBoolean(key, defaultValue)
    }

    fun putData(key: String, data: Boolean) {
        pref.edit().putBoolean(key, data).apply()
    }

    /**
     * This also removes the reset flag. The confirmation key is gone too, so it reads as true and
     * the flag is stored again on that read.
     */
    fun clear() {
        pref.edit().clear().apply()
    }

    enum class Key(val key: String) {
        QUICK_BUY("QUICK_BUY"),
        QUICK_SELL("QUICK_SELL"),
        QUICK_AMEND("QUICK_AMEND"),
    }

    companion object {
        private const val SHOW_ORDER_CONFIRMATION = "SHOW_STOCK_ORDER_CONFIRMATION"
        private const val SHOW_BONDS_ORDER_CONFIRMATION = "SHOW_BONDS_ORDER_CONFIRMATION"
        private const val RESET_STOCK_ORDER_CONFIRMATION = "RESET_STOCK_ORDER_CONFIRMATION"
    }
}
