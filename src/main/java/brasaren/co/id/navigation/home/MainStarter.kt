/*
 * Opens AMain through the shared Starter, with one exception. When the calling context is already
 * an AMain and route parameters are given, those parameters go to that instance instead of
 * starting a new screen.
 */
package brasaren.co.id.navigation.home

import brasaren.co.id.pages.main.AMain

import android.content.Context
import android.os.Bundle

import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.Starter

class MainStarter : Starter<AMain>() {
    override fun open(context: Context, params: Bundle?, options: StartOptions?) {
        // An already running main screen handles the deep link itself
        if (context is AMain && params != null) {
            context.onHandleDeeplinkRouting(params)
        } else {
            // A null params bundle always takes this path, even from inside AMain.
            super.open(context, params, options)
        }
    }
    override fun getClassToken(): Class<AMain> {
        return AMain::class.java
    }
}
