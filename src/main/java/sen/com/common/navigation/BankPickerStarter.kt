/*
 * Supplies the BankPickerActivity class token so the Starter base can launch the bank picker.
 */
package sen.com.common.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.common.pages.bankPicker.BankPickerActivity

class BankPickerStarter : Starter<BankPickerActivity>() {
    override fun getClassToken(): Class<BankPickerActivity> {
        return BankPickerActivity::class.java
    }
}
