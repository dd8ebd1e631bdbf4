// Stand-in for the backend, which can't be had here: the images that the app loads (coin, bank and
// payment-method logos, the portfolio share card's themes) are served by the stand-in itself. Each
// is a plain generated placeholder picture: one solid colour picked from its name, in the size its
// kind is drawn at (a share theme or a banner is a wide card, a referral poster a tall one, anything
// else a square logo); no art is fetched.
package brasaren.stub.server

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/** Where the images are served: StubBackend.start points it at the running server. */
object Assets {
    @Volatile var base = "https://assets.brasaren.test/"

    fun url(path: String) = base + path
}

class AssetRoutes {

    fun register(r: Router) {
        r.on("GET", "assets/{kind}/{name}", ::image)
    }

    private fun image(c: Call): MockResponse {
        val name = c.param("name")
        if (!name.endsWith(".png")) throw StubError(404, "Gambar tidak ditemukan", "EC0000404")
        val (width, height) = when {
            c.param("kind") == "posters" -> 360 to 640
            c.param("kind") == "banners" -> 720 to 240
            c.param("kind") != "share" -> 96 to 96
            name.contains("big") -> 720 to 400
            else -> 720 to 240
        }
        // A mid-tone colour (each channel 64..191), so white or black text stays readable on it.
        val hash = "${c.param("kind")}/$name".hashCode()
        val rgb = intArrayOf(hash and 0x7f, (hash shr 8) and 0x7f, (hash shr 16) and 0x7f).map { 64 + it }
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png(width, height, rgb)))
    }

    /** A PNG of one colour: 8-bit RGB, each row filter 0. */
    private fun png(width: Int, height: Int, rgb: List<Int>): ByteArray {
        val row = ByteArray(1 + width * 3).also { r -> (0 until width).forEach { x -> (0..2).forEach { r[1 + x * 3 + it] = rgb[it].toByte() } } }
        val pixels = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { z -> repeat(height) { z.write(row) } } }.toByteArray()
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val typed = type.toByteArray() + body
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk("IHDR", ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray())
        chunk("IDAT", pixels)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
