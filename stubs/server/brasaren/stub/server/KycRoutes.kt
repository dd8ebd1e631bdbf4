// Stand-in for the backend, which can't be had here: the KYC calls of KYCService that a newly
// registered user's coin verification makes (form type, ID-card OCR, population-registry check,
// phone check, occupations, risk check, document checks, submit), answered from the user kept in
// State (the cities its pickers list are CityRoutes'). The
// stand-in reads no picture: its OCR is off, so the user types the ID card's data; the registry
// check tests that data against the NIK (its birth-date digits). A submit keeps the data and puts
// the user's coin KYC in review (IN_PROGRESS). A reviewer may ask submitted fields again (WAIT_USER_RESUBMIT, the
// fields in User.kycAskedAgain): the resubmit form asks them with the values sent, and its corrected values put the
// KYC back in review.
package brasaren.stub.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

class KycRoutes(private val state: State) {

    fun register(r: Router) {
        r.on("GET", "v1/kyc-center/form", ::formType)
        r.on("POST", "v1/kyc-media-verification/ocr", ::ocr)
        r.on("POST", "v1/dukcapil/verify", ::dukcapil)
        r.on("POST", "v1/phone-number", ::phoneNumber)
        r.on("GET", "v1/edd/occupation", ::occupations)
        r.on("GET", "v1/edd/economy-sector", ::economySectors)
        r.on("POST", "v1/edd/checking", ::riskCheck)
        r.on("GET", "v1/kyc-center/user-document/check/video", ::videoCheck)
        r.on("POST", "v1/kyc-center/user-document/submit/video", ::submitVideo)
        r.on("POST", "v1/kyc-center/submit", ::submit)
        r.on("GET", "v4/users/me/kyc/resubmit", ::resubmitForm)
        r.on("POST", "v4/users/me/kyc/resubmit", ::resubmit)
    }

    /** The submitted text fields a reviewer can ask again: key to (title, input type). */
    private val askable = mapOf(
        "id_number" to ("NIK" to "NUMERIC"), "first_name" to ("Nama Lengkap sesuai KTP" to "TEXT"),
        "ktp_address" to ("Alamat sesuai KTP" to "ALPHANUMERIC"), "phone_number" to ("Nomor HP" to "NUMERIC"),
        "account_number" to ("Nomor Rekening" to "NUMERIC")
    )

    /** The form the user fills for the products asked for; one already in review or verified has none. */
    private fun formType(c: Call): MockResponse {
        val u = c.user()
        when (u.kyc) {
            "IN_PROGRESS" -> throw StubError(400, "Data kamu sedang diverifikasi", "EC0421001")
            "ACTIVE" -> throw StubError(400, "Akun kamu sudah terverifikasi", "EC0421002")
        }
        val product = c.query("product") ?: throw StubError(400, "product wajib diisi", "EC0000400")
        return Json.result(obj(
            "type" to "NEW_USER", "id" to product.substringBefore(','), "variant" to null,
            "data" to obj("personal_name" to u.firstName, "parsed_has_valid_bank_account" to u.banks.isNotEmpty().toString())
        ))
    }

    /**
     * The ID card's picture is kept. The stand-in has no OCR: it answers that the card can't be read
     * and that another photo won't change that (EC0010007), so the app asks the user for the card's data.
     */
    private fun ocr(c: Call): MockResponse {
        val u = c.user()
        val picture = c.required("ktp_file")
        u.kycSubmission["ktp_file_length"] = picture.length
        return Json.raw(obj("err_code" to "EC0010007",
            "result" to obj("is_ocr_active" to false, "ocr_status" to "NOT_ACTIVE", "data" to null)))
    }

    /**
     * The population registry's answer: the NIK has 16 digits, its digits 7-12 are the birth date
     * (DDMMYY, women's day + 40) and must match date_of_birth; the name and place are given. A
     * confirmed NIK is kept, with the name (the bank check answers it as the account's holder).
     */
    private fun dukcapil(c: Call): MockResponse {
        val u = c.user()
        val nik = c.field("id_number").orEmpty()
        if (!Regex("\\d{16}").matches(nik)) throw StubError(400, "NIK tidak ditemukan", "EC0009007")
        val day = nik.substring(6, 8).toInt().let { if (it > 40) it - 40 else it }
        val birth = c.field("date_of_birth").orEmpty()
        val parts = Regex("(\\d{1,4})\\D(\\d{1,2})\\D(\\d{1,4})").find(birth)?.groupValues?.drop(1)?.map { it.toInt() }
        val (d, m, y) = when {
            parts == null -> Triple(-1, -1, -1)
            parts[0] > 31 -> Triple(parts[2], parts[1], parts[0]) // yyyy-MM-dd
            else -> Triple(parts[0], parts[1], parts[2]) // dd-MM-yyyy
        }
        val dateMatches = d == day && m == nik.substring(8, 10).toInt() && y % 100 == nik.substring(10, 12).toInt()
        // An identity the registry confirms is kept as the user's.
        if (dateMatches && !c.field("full_name").isNullOrBlank()) {
            u.kycSubmission["id_number"] = nik
            u.kycSubmission["full_name"] = c.field("full_name")
        }
        return Json.raw(obj(
            "full_name" to !c.field("full_name").isNullOrBlank(),
            "place_birth" to !c.field("place_birth").isNullOrBlank(),
            "date_of_birth" to dateMatches
        ))
    }

    /** A phone number given on the form is valid unless another user already has it. */
    private fun phoneNumber(c: Call): MockResponse {
        val u = c.user()
        val phone = c.required("phone_number")
        val local = phone.removePrefix("+62").removePrefix("62").removePrefix("0")
        val taken = state.users.any { it !== u && it.phone.isNotEmpty() && it.phone.removePrefix("+62").removePrefix("0") == local }
        return Json.result(obj("is_valid" to !taken, "message" to if (taken) "Nomor HP sudah terdaftar di akun lain" else null))
    }

    private fun occupations(c: Call): MockResponse {
        c.user()
        val positions = listOf("Staf", "Manajer", "Direktur").mapIndexed { i, name -> obj("position_enum" to i + 1, "position_name" to name) }
        return Json.result(listOf("Pegawai Swasta", "Wiraswasta", "Pelajar/Mahasiswa", "Ibu Rumah Tangga").mapIndexed { i, name ->
            obj("occupation_enum" to i + 1, "occupation_name" to name, "positions" to if (i < 2) positions else emptyList())
        })
    }

    private fun economySectors(c: Call): MockResponse {
        c.user()
        return Json.result(listOf("Perdagangan", "Keuangan", "Teknologi Informasi", "Pendidikan").mapIndexed { i, name ->
            obj("economy_sector_name" to name, "economy_sector_enum" to i + 1, "type" to "BUSINESS_SECTOR")
        })
    }

    /** Enhanced due diligence is asked for high salaries only (salary band 5 and up). */
    private fun riskCheck(c: Call): MockResponse {
        c.user()
        val salary = c.field("salary")?.toIntOrNull() ?: 0
        return Json.result(obj("need_edd" to (salary >= 5)))
    }

    private fun videoCheck(c: Call): MockResponse {
        val u = c.user()
        return Json.result(u.kycSubmission.containsKey("video_length"))
    }

    private fun submitVideo(c: Call): MockResponse {
        val u = c.user()
        u.kycSubmission["video_length"] = c.required("image").length
        return Json.empty()
    }

    /** Keeps the submitted data (type, id and the form's fields) and puts the user's coin KYC in review. */
    private fun submit(c: Call): MockResponse {
        val u = c.user()
        if (u.kyc != "INACTIVE") throw StubError(400, "Data kamu sedang diverifikasi", "EC0421001")
        val body = c.json as? JsonObject ?: throw StubError(400, "Body tidak valid", "EC0000400")
        val data = body.getAsJsonObject("data") ?: throw StubError(400, "data wajib diisi", "EC0000400")
        data.entrySet().forEach { (key, value) -> u.kycSubmission[key] = if (value.isJsonPrimitive) value.asString else value.toString() }
        u.kycSubmission["type"] = body.get("type")?.asString
        u.kycSubmission["id"] = body.get("id")?.asString
        u.kyc = "IN_PROGRESS"
        return Json.result(true)
    }

    /** The fields a reviewer asks again: each with the value the user sent and, as its hint, the reviewer's reason. */
    private fun resubmitForm(c: Call): MockResponse {
        val u = c.user()
        if (u.kyc != "WAIT_USER_RESUBMIT") throw StubError(400, "Tidak ada data yang perlu diperbaiki", "EC0000400")
        return Json.result(obj(
            "description" to u.kycAskedAgain.keys.joinToString("<br>") { "${askable.getValue(it).first} yang kamu kirim: ${u.kycSubmission[it]}" },
            "items" to u.kycAskedAgain.map { (key, reason) ->
                obj("form_type" to "TEXT", "key" to key, "title" to askable.getValue(key).first, "input_type" to askable.getValue(key).second,
                    "hint" to reason, "value" to u.kycSubmission[key]?.toString(), "required" to true)
            }
        ))
    }

    /** Keeps the corrected values of the fields asked again and puts the user's coin KYC back in review. */
    private fun resubmit(c: Call): MockResponse {
        val u = c.user()
        if (u.kyc != "WAIT_USER_RESUBMIT") throw StubError(400, "Tidak ada data yang perlu diperbaiki", "EC0000400")
        u.kycAskedAgain.keys.associateWith { c.required(it) }.forEach { (key, value) -> u.kycSubmission[key] = value }
        u.kycAskedAgain.clear()
        u.kyc = "IN_PROGRESS"
        return Json.result(true)
    }
}
