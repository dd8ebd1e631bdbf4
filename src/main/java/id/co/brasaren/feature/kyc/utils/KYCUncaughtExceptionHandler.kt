package id.co.brasaren.feature.kyc.utils

import android.content.Intent
import android.os.Bundle
import android.os.Process
import id.co.brasaren.base.navigation.NavigationMapper
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.feature.kyc.di.KYCActivity
import kotlin.system.exitProcess

class KYCUncaughtExceptionHandler(
    private val kycActivity: KYCActivity,
    private val navigationMapper: NavigationMapper
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        // jump back to the main activity
        // Need to set the following flags otherwise MainActivity will use crashed thread
        val bundle = Bundle().apply {
            // The throwable is wrapped in a new Exception and stored under "DATA" for the main
            // screen.
            putSerializable("DATA", Exception(e))
        }
        navigationMapper.launchInternalRoute(
            direction = "main",
            context = kycActivity,
            params = bundle,
            startOptions = StartOptions(
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        )
        // and stop the system where if blow up
        Process.killProcess(Process.myPid())
        // Runs only if killProcess returns without ending the process. It exits with status 1.
        exitProcess(1)
    }
}
