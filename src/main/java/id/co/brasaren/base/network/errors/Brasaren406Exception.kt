/*
 * Fixed-message IOException, passed through unchanged by mapNetworkErrors before its IOException
 * catch-all.
 */
package id.co.brasaren.base.network.errors

import java.io.IOException

class Brasaren406Exception :
    IOException(
        "Input or Request will not be processed, Err-code: A-S01"
    )
