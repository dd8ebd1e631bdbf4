/*
 * Validates email and password input. Each returns a ValidationInfo whose error list holds string
 * resource IDs and whose isValid is true only when that list is empty.
 */
package sen.com.auth.utils

import id.co.brasaren.base.android.isValidEmail
import id.co.brasaren.core.auth.model.ValidationInfo
import sen.com.auth.R

fun String.validateEmail(): ValidationInfo {
    val message = arrayListOf<Int>()
    // The when stops at its first matching branch, so an empty email yields only the empty-email
    // message, never the invalid one as well.
    when {
        this.isEmpty() -> {
            message.add(R.string.LOGIN_INPUT_ERROR_EMAIL_EMPTY)
        }
        !this.isValidEmail() -> {
            message.add(R.string.LOGIN_INPUT_ERROR_EMAIL_INVALID)
        }
    }
    return ValidationInfo(
        isValid = message.isEmpty(),
        errorMessages = message,
    )
}

fun String.validatePassword(): ValidationInfo {
    val message = arrayListOf<Int>()
    // Only emptiness is checked, so any non-empty password passes, even a single space.
    if (this.isEmpty()) {
        message.add(R.string.LOGIN_INPUT_ERROR_PASSWORD_EMPTY)
    }
    return ValidationInfo(
        isValid = message.isEmpty(),
        errorMessages = message,
    )
}
