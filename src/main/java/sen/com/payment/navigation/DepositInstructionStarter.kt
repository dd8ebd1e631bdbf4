/*
 * Binds the generic navigation Starter to the ADepositInstruction screen by returning that
 * activity's class token.
 */
package sen.com.payment.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.payment.pages.depositInstruction.ADepositInstruction

class DepositInstructionStarter :
    Starter<ADepositInstruction>() {

    override fun getClassToken() = ADepositInstruction::class.java
}
