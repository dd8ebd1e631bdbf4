// Stand-in for the backend, which can't be had here: start-up and content calls (app config with
// version gates, welcome slider, news feed and categories, home banners/CTA carousel, FAQ, glossary,
// learn-center courses and schedule), answered from the settings, coins and news kept in State.
package brasaren.stub.server

import okhttp3.mockwebserver.MockResponse

class ContentRoutes(private val state: State) {

    /** Server-side settings of the app config; the version gates match the app's versionCode 81. */
    val settings = linkedMapOf(
        "enable_order_book_stream" to "1", "enable_price_stream" to "1", "enable_trade_stream" to "1",
        "home_challenge_enabled" to "1", "otp_timeout" to "300000", "google_login_enabled" to "1",
        "facebook_login_enabled" to "0", "otp_enabled" to "1", "enable_under_maintenance_android" to "0",
        "force_version" to "1", "latest_version" to "81", "coin_force_version" to "1", "coin_latest_version" to "81",
        "email_customer_service" to "support@brasaren.test", "url_wa_customer_service" to "https://wa.me/6280000000000",
        "default_deposit" to "500000", "community_enabled" to "1", "enable_biometric" to "0",
        "coin_banner_auto_scroll_delay" to "5000", "banner_auto_scroll_delay" to "5000",
        "tnc_link" to "https://brasaren.test/tnc", "tnc_privacy_link" to "https://brasaren.test/privacy",
        "tnc_link_coin" to "https://brasaren.test/tnc-coin", "coin_tnc_base_url" to "https://brasaren.test/tnc-coin",
        "stop_loss_take_profit_tnc" to "https://brasaren.test/tnc-sltp", "email_support" to "support@brasaren.test",
        "coin_rdn_bca_open_time" to "00:00", "coin_rdn_bca_close_time" to "23:59",
        "coin_rdn_permata_open_time" to "00:00", "coin_rdn_permata_close_time" to "23:59",
        "coin_referral_reward_idr_info" to "Rp25.000",
        "url_usp_non_premium" to "https://brasaren.test/premium"
    )

    fun register(r: Router) {
        r.on("GET", "v1/common/config/", ::config)
        r.on("GET", "v1/common/slider/", ::slider)
        r.on("GET", "v1/news/feed/", ::newsFeed)
        r.on("GET", "v1/news/category/", ::newsCategories)
        r.on("GET", "v1/users/cta/", ::carousel)
        r.on("GET", "v1/common/promo/", ::promo)
        r.on("GET", "v1/faq/group/", ::faqGroups)
        r.on("GET", "v1/faq/group/{group_id}/", ::faqById)
        r.on("GET", "v1/faq/group/code/{group_code}/", ::faqByCode)
        r.on("GET", "v1/faq/custom/", ::faqSearch)
        r.on("GET", "v1/users/learn-section-category/", ::learnCategories)
        r.on("GET", "v1/users/learn-section-category/{category_id}/", ::learnByCategory)
        r.on("GET", "v1/users/learn-section/", ::learnSearch)
        r.on("GET", "v1/common/glossaries/", ::glossary)
        r.on("GET", "v1/learn-center/course/", ::learnCourses)
        r.on("GET", "v1/learn-center/schedule/", ::learnSchedules)
    }

    /** FAQ groups: (id, code, name) and their questions and answers. */
    private val faq = listOf(
        Triple(1, "ACCOUNT", "Akun") to listOf(
            "Bagaimana cara masuk ke akun?" to "Masukkan email atau nomor HP dan kata sandi, lalu PIN 4 digit kamu.",
            "Saya lupa PIN, apa yang harus dilakukan?" to "Pilih Lupa PIN di halaman PIN, lalu buat PIN baru setelah masuk kembali."),
        Triple(2, "COIN_TRADING", "Jual beli kripto") to listOf(
            "Berapa minimal transaksi kripto?" to "Minimal transaksi adalah Rp10.000 untuk setiap order.",
            "Berapa biaya transaksi?" to "Biaya transaksi 0,1% ditambah pajak 0,11% dari nilai transaksi.",
            "Apa itu limit order?" to "Limit order dieksekusi saat harga pasar mencapai harga yang kamu tentukan."),
        Triple(3, "COIN_DEPOSIT", "Top up dan tarik dana") to listOf(
            "Bagaimana cara top up?" to "Transfer ke nomor Virtual Account kamu di bank pilihan. Saldo masuk otomatis.",
            "Berapa biaya tarik dana?" to "Gratis mulai Rp100.000, di bawahnya dikenakan biaya Rp4.000."),
        Triple(4, "COIN_STAKE", "Staking") to listOf(
            "Apa itu staking?" to "Staking mengunci aset kripto kamu untuk memperoleh imbal hasil tahunan.",
            "Kapan imbal hasil staking dibagikan?" to "Imbal hasil dibagikan setiap hari setelah masa aktivasi satu hari."),
        Triple(5, "ASET_KRIPTO", "Aset kripto") to listOf(
            "Apa itu aset kripto?" to "Aset kripto adalah aset digital yang tercatat di jaringan blockchain.",
            "Aset kripto apa saja yang bisa dibeli?" to "Semua aset yang tampil di tab Pasar bisa dibeli mulai Rp10.000.")
    )

    private fun faqItems(group: Triple<Int, String, String>, items: List<Pair<String, String>>) = items.mapIndexed { i, (q, a) ->
        obj("id" to group.first * 100 + i + 1, "position" to i + 1, "question" to q, "answer" to a, "group_name" to group.third)
    }

    private fun faqGroups(c: Call): MockResponse = Json.raw(faq.map { (g, _) ->
        obj("id" to g.first, "code" to g.second, "group_name" to g.third, "position" to g.first, "product" to (c.query("product") ?: "COIN"), "icon" to null)
    })

    private fun faqById(c: Call): MockResponse {
        val (g, items) = faq.firstOrNull { it.first.first.toString() == c.param("group_id") } ?: throw StubError(404, "FAQ tidak ditemukan", "EC0009404")
        return Json.raw(faqItems(g, items))
    }

    private fun faqByCode(c: Call): MockResponse {
        val (g, items) = faq.firstOrNull { it.first.second.equals(c.param("group_code"), true) } ?: throw StubError(404, "FAQ tidak ditemukan", "EC0009404")
        return Json.raw(faqItems(g, items))
    }

    private fun faqSearch(c: Call): MockResponse {
        val q = c.query("search")?.lowercase()
        return Json.raw(faq.flatMap { (g, items) -> faqItems(g, items) }
            .filter { q == null || (it["question"] as String).lowercase().contains(q) || (it["answer"] as String).lowercase().contains(q) })
    }

    /** Glossary terms (title, content), in alphabetical order. */
    private val glossaryTerms = listOf(
        "Aset Kripto" to "Aset digital yang tercatat di jaringan blockchain dan bisa diperdagangkan.",
        "Bear Market" to "Kondisi pasar ketika harga aset turun dalam waktu yang lama.",
        "Blockchain" to "Buku besar digital terdesentralisasi yang mencatat setiap transaksi secara berurutan.",
        "Bull Market" to "Kondisi pasar ketika harga aset naik dalam waktu yang lama.",
        "Dompet Kripto" to "Tempat menyimpan kunci untuk mengakses dan mengirim aset kripto.",
        "Halving" to "Pemotongan imbalan penambangan menjadi setengahnya pada jadwal tertentu.",
        "Kapitalisasi Pasar" to "Harga aset dikali jumlah yang beredar.",
        "Limit Order" to "Order yang dieksekusi saat harga pasar mencapai harga yang kamu tentukan.",
        "Market Order" to "Order yang langsung dieksekusi pada harga pasar terbaik saat itu.",
        "Stablecoin" to "Aset kripto yang nilainya mengikuti mata uang atau aset lain.",
        "Staking" to "Mengunci aset kripto untuk membantu jaringan dan memperoleh imbal hasil.",
        "Stop Loss" to "Order jual otomatis saat harga turun ke batas yang kamu tentukan.",
        "Take Profit" to "Order jual otomatis saat harga naik ke target yang kamu tentukan.",
        "Volatilitas" to "Besarnya naik turun harga aset dalam periode tertentu."
    )

    /** index is a first letter ("**" for every letter); keyword is searched in the term and its explanation. */
    private fun glossary(c: Call): MockResponse {
        val index = c.query("index")?.takeIf { it != "**" }
        val q = c.query("keyword")?.lowercase()
        return Json.raw(Json.paginate(glossaryTerms
            .filter { (t, _) -> index == null || t.startsWith(index, true) }
            .filter { (t, d) -> q == null || t.lowercase().contains(q) || d.lowercase().contains(q) }
            .map { (t, d) -> obj("title" to t, "content" to d) }, c))
    }

    /** Learn-center videos: (name, description, YouTube video id). */
    private val courses = listOf(
        Triple("Mengenal Aset Kripto", "Apa itu aset kripto, blockchain dan dompet kripto, untuk pemula.", "brs-kripto-101"),
        Triple("Cara Membeli Kripto Pertama", "Langkah top up, memilih aset dan membeli mulai Rp10.000.", "brs-beli-pertama"),
        Triple("Limit Order dan Stop Loss", "Mengatur harga beli dan batas rugi agar transaksi lebih terencana.", "brs-limit-stoploss"),
        Triple("Staking untuk Imbal Hasil", "Cara kerja staking, masa aktivasi dan pembagian imbal hasil harian.", "brs-staking")
    )

    private fun learnCourses(c: Call): MockResponse {
        c.user()
        return Json.raw(Json.paginate(courses.mapIndexed { i, (name, desc, video) ->
            obj("id" to i + 1, "name" to name, "description" to desc, "learning_material_link" to "https://www.youtube.com/watch?v=$video")
        }, c))
    }

    /** Learn-center events: (name, speaker, days from now, minutes long, venue, description). */
    private val schedules = listOf(
        listOf("Webinar Dasar Investasi Kripto", "Rina Hartono", 3, 90, "Zoom", "Mengenal risiko dan cara memulai investasi kripto."),
        listOf("Analisis Teknikal untuk Pemula", "Budi Santoso", 7, 60, "Zoom", "Membaca grafik harga, support dan resistance."),
        listOf("Kelas Staking dan Imbal Hasil", "Dewi Lestari", 14, 120, "Brasaren Hub, Jakarta", "Praktik staking dan menghitung imbal hasil tahunan.")
    )

    private fun learnSchedules(c: Call): MockResponse {
        c.user()
        return Json.raw(Json.paginate(schedules.mapIndexed { i, e ->
            val start = state.now() + (e[2] as Int) * DAY
            obj("id" to i + 1, "event_name" to e[0], "speaker_name" to e[1],
                "start_time" to Fmt.iso(start), "end_time" to Fmt.iso(start + (e[3] as Int) * HOUR / 60),
                "venue" to e[4], "description" to e[5], "image" to null, "event_link" to "https://brasaren.test/event/${i + 1}")
        }, c))
    }

    /** Learning sections are the news items, grouped by the news categories. */
    private fun learnSection(n: News) = obj(
        "id" to n.id, "title" to n.title, "content" to n.content, "link" to "https://news.brasaren.test/${n.id}", "video_url" to null,
        "image_url" to state.coins[n.assets.first()]?.logo, "thumbnail" to state.coins[n.assets.first()]?.logo,
        "button_text" to "Baca", "created_at" to Fmt.iso(n.pubDate),
        "category" to categories.indexOfFirst { it.first == n.category }.let { i -> obj("id" to i + 1, "name" to categories[i].second) })

    private fun learnCategories(c: Call): MockResponse =
        Json.raw(categories.mapIndexed { i, (_, name) -> obj("id" to i + 1, "name" to name) })

    private fun learnByCategory(c: Call): MockResponse {
        val key = categories.getOrNull((c.param("category_id").toIntOrNull() ?: 0) - 1)?.first
            ?: throw StubError(404, "Kategori tidak ditemukan", "EC0009405")
        val q = c.query("search")?.lowercase()
        return Json.raw(Json.paginate(state.news.filter { it.category == key && (q == null || it.title.lowercase().contains(q)) }
            .sortedByDescending { it.pubDate }.map(::learnSection), c))
    }

    private fun learnSearch(c: Call): MockResponse {
        val q = c.query("search")?.lowercase()
        return Json.raw(Json.paginate(state.news.filter { q == null || it.title.lowercase().contains(q) || it.content.lowercase().contains(q) }
            .sortedByDescending { it.pubDate }.map(::learnSection), c))
    }

    private fun config(c: Call): MockResponse {
        // A signed-in caller gets the same settings; an expired token is still refused.
        if (!c.header("Authorization").isNullOrBlank()) c.user()
        return Json.raw(settings + mapOf(
            "coin_rdn_bca_deposit_min" to 10_000.0, "coin_rdn_bca_deposit_max" to 100_000_000.0, "coin_rdn_bca_deposit_fee" to 0.0,
            "coin_rdn_permata_deposit_min" to 10_000.0, "coin_rdn_permata_deposit_max" to 100_000_000.0, "coin_rdn_permata_deposit_fee" to 0.0
        ))
    }

    /** One slide per tradable coin group: the biggest coins by market cap. */
    private fun slider(c: Call): MockResponse {
        val top = state.coins.values.sortedByDescending { it.marketCap }.take(3)
        return Json.raw(top.mapIndexed { i, coin ->
            obj("image" to coin.logo, "title" to "Investasi ${coin.name} mulai Rp10.000",
                "description" to "${coin.name} (${coin.id}) sekarang ${Fmt.idr(coin.price)}, ${Fmt.pct(coin.change24h)} dalam 24 jam.",
                "backgroundHex" to listOf("#0B3D91", "#1B5E20", "#4A148C")[i % 3])
        })
    }

    private val categories = listOf("market" to "Pasar", "technology" to "Teknologi", "education" to "Edukasi")

    private fun newsFeed(c: Call): MockResponse {
        val q = c.query("q")?.lowercase()
        val category = c.query("category")
        val items = state.news
            .filter { q == null || it.title.lowercase().contains(q) || it.content.lowercase().contains(q) || it.assets.any { a -> a.lowercase() == q } }
            .filter { category == null || it.category == category || categories.indexOfFirst { k -> k.first == it.category }.plus(1).toString() == category }
            .sortedByDescending { it.pubDate }
            .map { n ->
                obj("id" to n.id, "title" to n.title, "content" to n.content, "source" to n.source,
                    "img_url" to state.coins[n.assets.first()]?.logo, "link" to "https://news.brasaren.test/${n.id}",
                    "pub_date" to Fmt.iso(n.pubDate),
                    "prices" to n.assets.mapNotNull { state.coins[it] }.map { coin ->
                        // The ticker reads change_pct as a ratio (0.0218 shows as +2,18%), the day's change as the watchlist computes it.
                        obj("code" to coin.id, "name" to coin.name, "price" to coin.price, "change" to coin.changeSince(DAY),
                            "change_pct" to coin.rateSince(DAY) / 100, "img_url" to coin.logo, "members_length" to 0)
                    })
            }
        return Json.raw(Json.paginate(items, c))
    }

    private fun newsCategories(c: Call): MockResponse =
        Json.result(categories.mapIndexed { i, (key, name) ->
            obj("id" to i + 1, "name" to name, "is_active" to state.news.any { it.category == key }, "icon" to null)
        })

    /**
     * Home banners: the top mover of the day as the spotlight, and a deposit call-to-action while
     * the user has no IDR balance, a staking one (to the Stake tab) while an eligible coin is held unstaked.
     * The spotlight banners carry their picture (background_image, from /assets/banners/).
     */
    private fun carousel(c: Call): MockResponse {
        val u = c.user()
        val banners = mutableListOf<Map<String, Any?>>()
        if (u.idr < 10_000) banners += obj("id" to 1, "action" to "brasaren://crypto_top_up", "action_text" to "Top up",
            "title" to "Isi saldo untuk mulai", "description" to "Saldo kamu ${Fmt.idr(u.idr)}. Top up mulai Rp10.000.",
            "color" to "#FFFFFF", "background_color" to "#0B3D91", "is_sticky" to true, "android_version" to "0")
        u.holdings.keys.mapNotNull { state.coins[it] }.firstOrNull { it.stakeInterest != null && u.stakes[it.id] == null }?.let { coin ->
            banners += obj("id" to 2, "action" to "main/stake", "action_text" to "Stake",
                "title" to "Stake ${coin.id} kamu", "description" to "Dapatkan hingga ${Fmt.num(coin.stakeInterest!!, 2)}% per tahun.",
                "image" to coin.logo, "background_image" to Assets.url("banners/stake-${coin.id.lowercase()}.png"),
                "color" to "#FFFFFF", "background_color" to "#1B5E20", "is_sticky" to false, "android_version" to "0")
        }
        state.coins.values.maxByOrNull { it.change24h }?.let { coin ->
            banners += obj("id" to 3, "action" to "brasaren://coin_detail?asset_id=${coin.id}", "action_text" to "Lihat",
                "title" to "${coin.name} ${Fmt.pct(coin.change24h)} hari ini", "description" to "Harga sekarang ${Fmt.idr(coin.price)}",
                "image" to coin.logo, "background_image" to Assets.url("banners/mover-${coin.id.lowercase()}.png"),
                "color" to "#FFFFFF", "background_color" to "#4A148C", "is_sticky" to false, "android_version" to "0")
        }
        val sticky = when (c.query("banner_type")?.uppercase()) {
            "IMPORTANT" -> true
            "EXPLORE" -> false
            else -> null
        }
        return Json.raw(banners.filter { sticky == null || it["is_sticky"] == sticky })
    }

    private fun promo(c: Call): MockResponse {
        c.user()
        return Json.raw(emptyList<Any>())
    }
}
