/*
 * Runs a sync that only updates the security provider through Google Play services and records
 * failures in the SyncResult stats. The constructor's true argument asks for automatic
 * initialization.
 */
package id.co.brasaren.base.navigation.utils

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller

class SyncAdapter(context: Context) : AbstractThreadedSyncAdapter(context, true) {

    override fun onPerformSync(
        account: Account,
        extras: Bundle,
        authority: String,
        provider: ContentProviderClient,
        syncResult: SyncResult
    ) {
        try {
            // Blocks the sync thread while it installs or updates the provider.
            ProviderInstaller.installIfNeeded(context)
        } catch (e: GooglePlayServicesRepairableException) {
            GoogleApiAvailability.getInstance().showErrorNotification(
                context,
                e.connectionStatusCode
            )
            // The user is shown a notification that can repair Play services, and the failure is
            // counted as a soft I/O error.
            syncResult.stats.numIoExceptions++
        } catch (e: GooglePlayServicesNotAvailableException) {
            // An unrecoverable Play services failure is counted as an auth error instead.
            syncResult.stats.numAuthExceptions++
        }
    }
}
