/*
 * Dagger component in PerView scope, without modules, injecting members into AToolTip.
 */
package id.co.brasaren.base.layout.di

import dagger.Component

import id.co.brasaren.base.layout.popup.toolTip.AToolTip

@PerView
@Component
interface SharedViewComponent {
    fun inject(activity: AToolTip)
}
