// Stand-in for the backend, which can't be had here: ConfigService's city codes, the cities a user
// picks an address from (CityPickerActivity), by their statistics-bureau codes. The app shows the
// first five as the popular ones.
package brasaren.stub.server

import okhttp3.mockwebserver.MockResponse

class CityRoutes {

    val cities = listOf(
        "3171" to "Kota Jakarta Pusat", "3174" to "Kota Jakarta Selatan", "3273" to "Kota Bandung", "3578" to "Kota Surabaya",
        "3671" to "Kota Tangerang", "3172" to "Kota Jakarta Utara", "3173" to "Kota Jakarta Barat", "3175" to "Kota Jakarta Timur",
        "3275" to "Kota Bekasi", "3276" to "Kota Depok", "3374" to "Kota Semarang", "3471" to "Kota Yogyakarta",
        "1275" to "Kota Medan", "5171" to "Kota Denpasar", "7371" to "Kota Makassar"
    )

    fun register(r: Router) {
        r.on("GET", "v1/users/me/city-code", ::cityCodes)
    }

    private fun cityCodes(c: Call): MockResponse {
        c.user()
        return Json.raw(obj("data" to cities.map { (id, name) -> obj("id" to id, "name" to name, "type" to "Kota") }))
    }
}
