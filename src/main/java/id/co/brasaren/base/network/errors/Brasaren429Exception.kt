/*
 * Fixed-message IOException that mapNetworkErrors rethrows as is, keeping its text.
 */
package id.co.brasaren.base.network.errors

import java.io.IOException

class Brasaren429Exception : IOException("Ups! Ada yang salah, cobalah beberapa saat lagi.")
