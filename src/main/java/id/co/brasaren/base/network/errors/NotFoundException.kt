/*
 * IOException with no message; mapNetworkErrors turns it into connection text.
 */
package id.co.brasaren.base.network.errors

import java.io.IOException

class NotFoundException : IOException()
