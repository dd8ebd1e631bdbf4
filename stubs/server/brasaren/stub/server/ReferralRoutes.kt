// Stand-in for the backend, which can't be had here: the referral and challenge calls of
// EngagementService (referral tracker, reminders, bonus summary and info, referred coins, posters,
// missions, the carpet game's coin bonus claim, the free-fee, stock and buying-power bonuses) and
// KYCService's referral code of the KYC success page, answered from the users that signed up with
// (or gave) the caller's referral code, the bonuses, cash, orders and stakes kept in State.
package brasaren.stub.server

import okhttp3.mockwebserver.MockResponse

class ReferralRoutes(private val state: State) {

    fun register(r: Router) {
        r.on("GET", "v3/users/referral-tracker/", ::tracker)
        r.on("POST", "v2/users/referral-tracker/remind/", ::remind)
        r.on("GET", "v1/transactions/bonuses/summary/", ::summary)
        r.on("GET", "v1/transactions/bonuses/bonus-info/", ::bonusInfo)
        r.on("GET", "v1/transactions/bonuses/referred-coin/", ::referredCoin)
        r.on("GET", "v1/common/poster/", ::posters)
        r.on("GET", "v1/missions/current_user/", ::missions)
        r.on("POST", "v1/missions/register/", ::startMissions)
        r.on("POST", "v2/transactions/bonuses/free-stock/", ::claimCoin)
        r.on("GET", "v1/transactions/bonuses/free-fee/inquiry", ::freeFeeInquiry)
        r.on("GET", "v1/transactions/bonuses/free-fee/history", ::freeFeeHistory)
        r.on("GET", "v1/stock/bonus/log/") { stockBonuses(it, activeOnly = false) }
        r.on("GET", "v1/stock/bonus/log/active/") { stockBonuses(it, activeOnly = true) }
        r.on("GET", "v1/stock/bonus/log/pending/") { stockBonuses(it, activeOnly = false, pendingOnly = true) }
        r.on("GET", "v1/stock/bonus-rdn", ::buyingPower)
        r.on("POST", "v1/user-referral-center/registration/kyc", ::kycReferral)
    }

    /** The missions and how far the user is: (type, title, description, suffix, progress, maximum). */
    private fun missionProgress(u: User) = listOf(
        listOf("TOP_UP", "Top up pertama", "Isi saldo rupiah pertama kamu", "kali", u.cash.count { it.type == "TOP_UP" }.toDouble(), 1.0),
        listOf("Investment_Count", "Transaksi 5 kali", "Selesaikan 5 order jual atau beli", "order",
            state.orders.count { it.userId == u.id && it.status == "MATCHED" }.toDouble(), 5.0),
        listOf("STAKE", "Stake pertama", "Stake aset kripto untuk pertama kali", "kali",
            state.stakeTxs.count { it.userId == u.id && it.type == "STAKE" }.toDouble(), 1.0),
        listOf("Referred_Friend", "Ajak 3 teman", "Ajak teman mendaftar dengan kode referral kamu", "teman", referred(u).size.toDouble(), 3.0)
    )

    private fun missions(c: Call): MockResponse {
        val u = c.user()
        // Before the user starts the challenge there are no missions to show.
        val all = missionProgress(u).takeIf { u.challengeStartedAt != null }.orEmpty().map { m ->
            val progress = minOf(m[4] as Double, m[5] as Double)
            val max = m[5] as Double
            obj("type" to m[0], "title" to m[1], "description" to m[2], "suffix" to m[3], "image" to null,
                "progress" to progress, "maximum_progress" to max, "is_completed" to (progress >= max),
                "is_bronze" to (progress >= max / 3), "is_silver" to (progress >= max * 2 / 3), "is_gold" to (progress >= max),
                "has_bronze_opened" to (u.challengeStartedAt != null), "has_silver_opened" to (u.challengeStartedAt != null),
                "has_gold_opened" to (u.challengeStartedAt != null))
        }
        val (done, open) = all.partition { it["is_completed"] == true }
        val allDone = all.isNotEmpty() && open.isEmpty()
        return Json.raw(obj("is_all_completed" to allDone, "has_all_completed_opened" to allDone,
            "challenges" to open, "finished_challenges" to done))
    }

    private fun startMissions(c: Call): MockResponse {
        val u = c.user()
        if (u.challengeStartedAt == null) u.challengeStartedAt = state.now()
        return missions(c)
    }

    private fun referred(u: User) = synchronized(state) { state.users.filter { it.referredBy == u.id } }

    /** A friend of u's row: the tracker id is the friend's id; bonus_id is set once u has played for the friend. */
    private fun trackerJson(u: User, friend: User): Map<String, Any?> {
        val deposited = friend.cash.any { it.type == "TOP_UP" }
        val nextRemind = friend.remindedAt + DAY
        val claim = u.referralClaims.indexOf(friend.id)
        return obj("id" to friend.id, "user_id" to friend.id, "user_name" to friend.firstName, "bonus_id" to if (claim >= 0) claim + 1 else null,
            "register_status" to true, "kyc_status" to (friend.kyc == "ACTIVE"), "deposit_status" to deposited,
            "can_claim" to (isQualified(friend) && claim < 0), "can_remind" to (!deposited && nextRemind <= state.now()),
            // The app always parses the date; when a reminder is allowed it is now.
            "next_remind" to Fmt.iso(maxOf(nextRemind, state.now())))
    }

    /** The friend's code given on the KYC success page: another user's code makes the caller that user's referral. */
    private fun kycReferral(c: Call): MockResponse {
        val u = c.user()
        val code = c.required("referred_code")
        val referrer = state.userByReferralCode(code)?.takeIf { it.id != u.id }
            ?: return Json.result(obj("is_valid" to false, "message" to "Kode referral $code tidak ditemukan"))
        u.referredBy = referrer.id
        return Json.result(obj("is_valid" to true, "message" to null))
    }

    private fun tracker(c: Call): MockResponse {
        val u = c.user()
        return Json.raw(Json.paginate(referred(u).map { trackerJson(u, it) }, c))
    }

    private fun remind(c: Call): MockResponse {
        val u = c.user()
        val friend = referred(u).firstOrNull { it.id.toString() == c.required("referral_tracker_id") }
            ?: throw StubError(404, "Teman tidak ditemukan", "EC0010040")
        if (friend.remindedAt + DAY > state.now()) throw StubError(400, "Kamu sudah mengingatkan hari ini", "EC0010001")
        friend.remindedAt = state.now()
        return Json.result(trackerJson(u, friend))
    }

    private fun isQualified(f: User) = f.kyc == "ACTIVE" && f.cash.any { it.type == "TOP_UP" }

    /** Coins a friend's first deposit earns the referrer, in this stand-in one per qualified friend. */
    private fun qualified(u: User) = referred(u).count(::isQualified)

    /** Qualified friends not yet played for: the carpet game gives one play for each. */
    private fun unplayed(u: User) = referred(u).filter { isQualified(it) && it.id !in u.referralClaims }

    private fun plays(u: User) = unplayed(u).size

    /**
     * The carpet game's claim: one play for the first qualified friend not yet played for, which
     * grants the referral bonus (referred_bonus_amount in rupiah) in one of the coins, maturing in 30 days.
     */
    private fun claimCoin(c: Call): MockResponse {
        val u = c.user()
        val friend = unplayed(u).firstOrNull() ?: throw StubError(400, "Kesempatan bermain kamu sudah habis", "EC0010002")
        val coin = state.coin(listOf("BTC", "ETH", "SOL")[u.referralClaims.size % 3])
        val quantity = Math.round(REFERRAL_BONUS_IDR / coin.price * 1e8) / 1e8
        u.referralClaims += friend.id
        u.bonuses += Bonus(coin.id, quantity, state.now(), 30)
        return Json.andrew(obj("asset_id" to coin.id, "name" to coin.name, "icon_url" to coin.logo,
            "quantity" to Fmt.num(quantity, 8), "mature_progress" to 0))
    }

    /** The claim page's coins left (the plays); this stand-in grants no free-fee quota. */
    private fun freeFeeInquiry(c: Call): MockResponse = Json.raw(obj("coin_left" to plays(c.user()),
        "free_fee_max_quota" to 0, "free_fee_quota_left" to 0, "free_fee_used_quota" to 0))

    private fun summary(c: Call): MockResponse {
        val u = c.user()
        return Json.raw(obj("total_mutual_fund_bonus" to 0.0, "pending_free_stock_value" to 0.0, "playable_coin" to plays(u)))
    }

    private fun bonusInfo(c: Call): MockResponse {
        val u = c.user()
        val referrer = u.referredBy?.let { state.userById(it) }
        return Json.raw(obj("coin_expiring" to 0, "is_granted_to_play" to (plays(u) > 0), "max_amount" to 100_000.0, "min_amount" to 10_000.0,
            "referral_points" to plays(u), "referred_bonus_amount" to REFERRAL_BONUS_IDR, "referred_name" to referrer?.firstName,
            "referred_user_count" to referred(u).size, "referred_user_coin" to qualified(u)))
    }

    private fun referredCoin(c: Call): MockResponse {
        val u = c.user()
        val pending = u.bonuses.filter { it.maturesAt > state.now() }
        val next = pending.minByOrNull { it.grantedAt }
        // The period in days and the days of it gone by: the app shows the difference as the days left.
        return Json.raw(obj("mature_in" to (next?.maturityDays ?: 0), "mature_progress" to (next?.let { ((state.now() - it.grantedAt) / DAY).toInt() } ?: 0),
            "coin_granted" to u.bonuses.size))
    }

    /** The posters are the same for everyone: the app asks without Authorization and prints the user's code on them. */
    private fun posters(c: Call): MockResponse =
        Json.raw(listOf("Ajak teman", "Bonus kripto").mapIndexed { i, name ->
            obj("name" to name, "image" to Assets.url("posters/${i + 1}.png"), "order_num" to i + 1)
        })

    private fun matured(b: Bonus) = b.maturesAt <= state.now()

    /** The free-fee bonuses claimed, and the day the last of them ends (null with none). */
    private fun freeFeeHistory(c: Call): MockResponse {
        val fees = c.user().freeFees
        return Json.andrew(obj("items" to fees.map { f ->
            obj("claim_date" to Fmt.iso(f.grantedAt), "duration_days" to f.maturityDays, "duration_end_date" to Fmt.iso(f.maturesAt))
        }, "free_fee_end_date" to fees.maxOfOrNull { it.maturesAt }?.let(Fmt::iso)))
    }

    /** The stock bonuses, one page: all of them in the log, the ones already matured under active/. */
    private fun stockBonuses(c: Call, activeOnly: Boolean, pendingOnly: Boolean = false): MockResponse {
        val shown = c.user().stockBonuses.filter { (!activeOnly || matured(it)) && (!pendingOnly || !matured(it)) }
        return Json.raw(Json.paginate(shown.map { b ->
            val days = ((state.now() - b.grantedAt) / DAY).toInt()
            obj("created_at" to Fmt.iso(b.grantedAt), "activate_at" to Fmt.iso(b.maturesAt), "code" to b.assetId,
                "name" to b.assetId, "lot" to b.quantity / 100, "shares" to b.quantity, "has_activated" to matured(b),
                "mature_in" to b.maturityDays, "mature_progress" to minOf(days, b.maturityDays))
        }, c))
    }

    /** The buying-power bonuses in rupiah: held until each matures, then released. */
    private fun buyingPower(c: Call): MockResponse {
        val (released, held) = c.user().buyingPowerBonuses.partition(::matured)
        return Json.result(obj("total_bonus" to (released + held).sumOf { it.quantity }, "total_hold" to held.sumOf { it.quantity },
            "total_release" to released.sumOf { it.quantity }))
    }
}

private const val REFERRAL_BONUS_IDR = 25_000.0
