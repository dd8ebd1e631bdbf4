/*
 * Fixed-message IOException; its text equals commonError in NetworkMapper.
 */
package id.co.brasaren.base.network.errors

import java.io.IOException

class Brasaren500Exception :
    IOException(
        "Ada yang salah, cobalah beberapa saat lagi."
    )
