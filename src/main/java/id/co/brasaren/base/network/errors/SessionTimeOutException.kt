/*
 * Emitted by mapNetworkErrors for HTTP 401 in Single and Completable chains.
 */
package id.co.brasaren.base.network.errors

import java.io.IOException

class SessionTimeOutException : IOException("Sesi anda telah berakhir")
