/*
 * Singleton LocalBondsRepo implementation that Dagger builds with an Android Context and a
 * BrasarenPreference, kept as private fields.
 */
package id.co.brasaren.core.bonds.local

import android.content.Context
import id.co.brasaren.base.storage.models.BrasarenPreference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalBondsRepoImpl @Inject constructor(
    private val context: Context,
    private val preference: BrasarenPreference
) :
    LocalBondsRepo {
}
