/*
 * Declares the singleton-scoped Dagger component built from the context, stock, user, auto-trade,
 * analytics, base and KYC modules. The Application hands it out through
 * AutoTradeComponentProvider, and AutoTradeActivity and AutoTradeFragment receive it in
 * injectComponent.
 */
package sen.com.stock.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.stock.di.AutoTradeModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ContextModule::class,
        CoreStockModule::class,
        CoreUserModule::class,
        AutoTradeModule::class,
        AnalyticsModule::class,
        AppBaseModule::class,
        CoreKYCModule::class
    ]
)
abstract class AutoTradeComponent
