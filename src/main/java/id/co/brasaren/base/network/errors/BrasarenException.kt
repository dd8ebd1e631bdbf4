/*
 * IOException carrying a caller-supplied message, which mapNetworkErrors passes through untouched.
 */
package id.co.brasaren.base.network.errors

import java.io.IOException

class BrasarenException(message: String) : IOException(message)
