/*
 * Looks up a code's multiplier, returning 0.0 whenever the code is null.
 */
@file:JvmName("CoreODTMultiplierResponseKt")

package id.co.brasaren.core.odt.repository.model.response

import id.co.brasaren.base.android.orZero

fun CoreODTMultiplierResponse.getMultiplier(code: String?) : Double {
    return code?.let { multiplier[it].orZero() } ?: 0.0
}
