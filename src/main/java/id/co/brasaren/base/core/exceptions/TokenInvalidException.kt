/*
 * Exception whose message defaults to "Token Invalid" when none is given.
 */
package id.co.brasaren.base.core.exceptions

class TokenInvalidException(
    message: String = "Token Invalid"
) : Exception(message)
