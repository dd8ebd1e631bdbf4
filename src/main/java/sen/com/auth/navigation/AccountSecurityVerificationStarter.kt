/*
 * Targets AccountSecurityVerificationActivity, taking the base Starter's intent and adding one
 * more flag before returning it.
 */
package sen.com.auth.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.Starter
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationActivity

class AccountSecurityVerificationStarter : Starter<AccountSecurityVerificationActivity>() {


    override fun getIntent(context: Context, params: Bundle?, options: StartOptions?): Intent {
        val intent = super.getIntent(context, params, options)
        // If the activity already runs in the task, CLEAR_TOP finishes the activities above it
        // rather than stacking another instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    override fun getClassToken(): Class<AccountSecurityVerificationActivity> =
        AccountSecurityVerificationActivity::class.java
}
