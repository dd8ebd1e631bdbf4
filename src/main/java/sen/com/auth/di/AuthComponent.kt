/*
 * Dagger component holding the singleton graph for the auth feature, built from the listed
 * modules. The application creates it and returns it through
 * AuthComponentProvider.provideAuthComponent. AuthActivity and AuthFragment call that in
 * initInjector and pass it to each subclass's injectComponent. Each subclass then calls the inject
 * overload for its own type, which fills its @Inject members.
 */
package sen.com.auth.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.auth.di.AuthModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.portfolio.di.CorePortfolioModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton
import sen.com.auth.fragments.accountSecurity.authentication.AccountSecurity2FAFragment
import sen.com.auth.fragments.accountSecurity.form.AccountSecurityVerificationFormFragment
import sen.com.auth.fragments.accountSecurity.option.AccountSecurityOptionFragment
import sen.com.auth.fragments.accountSecurity.setup.AccountSecuritySetupFragment
import sen.com.auth.fragments.accountSecurity.status.AccountSecurityStatusSuspendedFragment
import sen.com.auth.fragments.accountSecurity.verificationNotification.AccountSecurityVerificationNotificationFragment
import sen.com.auth.fragments.accountSecurity.verificationOption.AccountSecurityVerificationOptionFragment
import sen.com.auth.fragments.loginGoogle.FLoginGoogle
import sen.com.auth.pages.accountSecurity.activation.AccountSecurityActivity
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationActivity
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationViewModel
import sen.com.auth.pages.confirmPassword.AConfirmPassword
import sen.com.auth.pages.connectedDevices.ConnectedDevicesActivity
import sen.com.auth.pages.createPin.ACreatePin
import sen.com.auth.pages.forgotPassword.AForgotPassword
import sen.com.auth.pages.inputEmail.InputEmailActivity
import sen.com.auth.pages.login.ALogin
import sen.com.auth.pages.logout.ALogout
import sen.com.auth.pages.otp.AOtp
import sen.com.auth.pages.register.ARegister
import sen.com.auth.pages.registerGgAuth.ARegisterGoogleAuth
import sen.com.auth.pages.registerSocMed.ARegisterSocMed
import sen.com.auth.pages.resetPin.AResetPin
import sen.com.auth.pages.updatePassword.AUpdatePassword
import sen.com.auth.pages.verifyPin.AVerifyPin
import sen.com.auth.pages.welcome.AWelcome

/**
 * Singleton-scoped bindings are shared only among objects injected through the same component
 * instance.
 */
@Singleton
@Component(
    modules = [
        ContextModule::class,
        ConfigModule::class,
        CoreUserModule::class,
        AuthModule::class,
        AnalyticsModule::class,
        AppBaseModule::class,
        CorePortfolioModule::class,
        CoreKYCModule::class
    ]
)
interface AuthComponent {
    // activity
    fun inject(activity: ConnectedDevicesActivity)
    fun inject(activity: InputEmailActivity)
    fun inject(activity: AccountSecurityActivity)
    fun inject(activity: AccountSecurityVerificationActivity)

    // viewModel
    fun inject(viewModel: AccountSecurityVerificationViewModel)
    fun inject(activity: ALogin)
    fun inject(activity: ALogout)
    fun inject(fragment: FLoginGoogle)

    fun inject(activity: ARegisterGoogleAuth)
    fun inject(activity: ACreatePin)
    fun inject(activity: AVerifyPin)
    fun inject(activity: AResetPin)
    fun inject(activity: ARegister)
    fun inject(activity: ARegisterSocMed)
    fun inject(activity: AOtp)
    fun inject(activity: AForgotPassword)
    fun inject(activity: AUpdatePassword)
    fun inject(activity: AConfirmPassword)
    fun inject(activity: AWelcome)

    /**
     * These fragments get the same singleton instances as the activities above when injected from
     * the same component.
     */
    fun inject(fragment: AccountSecurity2FAFragment)
    fun inject(fragment: AccountSecurityOptionFragment)
    fun inject(fragment: AccountSecuritySetupFragment)
    fun inject(fragment: AccountSecurityVerificationFormFragment)
    fun inject(fragment: AccountSecurityStatusSuspendedFragment)
    fun inject(fragment: AccountSecurityVerificationNotificationFragment)
    fun inject(fragment: AccountSecurityVerificationOptionFragment)
}
