/*
 * Holds error code strings in one object. Each is plain text, so changing any character, or the
 * length, makes it a different code.
 */
package id.co.brasaren.core.auth.utils

object AuthErrCode {
    const val SUCCESS = "EC0000000"

    const val ERROR_LOGIN = "EC0009000"
    const val ERROR_VERIFICATION_DEVICE_SUSPEND = "EC20000001"
    const val CHECK_EMAIL_LIMIT = "EC5000006"

    const val ERROR_VALIDATE_NIK = "EC0000992"
    const val ERROR_LIMIT_LOGIN = "EC0009008"
    const val ERROR_LIMIT_VALIDATE_NIK = "EC0001002"
}
