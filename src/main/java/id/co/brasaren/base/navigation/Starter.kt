/*
 * Base for starters that build an Intent for the activity class given by getClassToken and launch
 * it. Both open and openWithResult go through getIntent, which logs the destination and its
 * params, then applies the StartOptions flags. openWithResult hands the intent to a launcher the
 * caller registered instead of starting it directly.
 */
package id.co.brasaren.base.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.constants.NavigationCenter
import id.co.brasaren.base.navigation.utils.generateIntent
import timber.log.Timber

abstract class Starter<T : AppCompatActivity> {
    protected abstract fun getClassToken(): Class<T>

    open fun open(context: Context, params: Bundle?, options: StartOptions?) {
        val intent = getIntent(context, params, options)
        val option = options?.activityOption?.toBundle()
        val requestCode = options?.requestCode
        // A requestCode with a non-Activity context falls back to a plain startActivity, so no
        // result comes back.
        if (requestCode != null && context is Activity) context.startActivityForResult(intent, requestCode, option)
        else context.startActivity(intent, option)
        // Only an AppCompatActivity can set a result and finish. Other contexts ignore
        // finishAfterOpen and resultCode.
        if (context is AppCompatActivity && options?.finishAfterOpen == true) {
            // setResult
            options.resultCode?.let { resultCode ->
                context.setResult(resultCode)
            }
            // finish last screen
            context.finish()
        }
    }

    open fun openWithResult(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        params: Bundle?,
        options: StartOptions?
    ) {
        val intent = getIntent(context, params, options)
        launcher.launch(intent, options?.activityOption)
    }

    open fun getIntent(context: Context, params: Bundle?, options: StartOptions?): Intent {
        val logger = LogWrapper.tag(NavigationCenter.TAG)
        cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter(
                "Navigate to ${getClassToken().simpleName} with ${
                    params?.keySet()?.associateWith { key -> params.get(key).toString() }
                        ?: "empty params"
                }"
            )
        ).apply {
            logger.run {
                if (hasSetTag()) {
                    Timber.tag(LogWrapper.getTAG(this)).d(null as Throwable?, this@apply)
                } else {
                    Timber.d(null as Throwable?, this@apply)
                }
            }
        }
        val intent = context.generateIntent(getClassToken(), params)
        options?.run {
            // Assigning flags replaces whatever flags the generated intent already had.
            flag?.let { intent.flags = it }
            // This flag is added after the assignment, so animate = false keeps no-animation even
            // when custom flags are given.
            if (!animate) intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        return intent
    }
}
