/*
 * Parses a UserBonus from JSON and pushes each of its fields to the details view. It chooses a
 * title, an image type, totals and terms, with fallbacks for missing values.
 */
package sen.com.bonus.pages.userBonusDetails

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.model.UserBonus
import java.util.Locale
import javax.inject.Inject

class PUserBonusDetails @Inject constructor(
    private val manager: EngagementManager
) : BasePresenter<VUserBonusDetails>() {
    private lateinit var bonus: UserBonus

    fun setData(data: String) {
        // Empty input stops here, so bonus stays uninitialised and no other view method is called.
        if (data.isEmpty()) {
            v.fatalError("INVALID DATA")
            return
        }

        this.bonus = GsonUtils.fromJson<UserBonus>(data, UserBonus::class.java)

        // Title priority is bonusName if it is non-empty, otherwise a title built from typeBonus,
        // otherwise the plain "Bonus".
        v.showTitle(
            if (bonus.bonusName.isNullOrEmpty().not()) {
                bonus.bonusName ?: ""
            } else if (bonus.typeBonus.isNullOrEmpty().not()) {
                makeProperTitle(bonus.typeBonus)
            } else {
                "Bonus"
            }
        )

        v.showImage(bonus.typeBonus ?: "")
        v.showCreatedDate(bonus.createdAt)
        v.showFundName(bonus.fundName)
        v.showTotal(bonus.amount.toDoubleOrNull() ?: 0.0)
        // Current value minus the original amount: for example, amount "100000" and currentAmount
        // 105000.0 give 5000.0; a non-numeric amount counts as 0, so the return equals
        // currentAmount.
        v.showReturn(bonus.currentAmount - (bonus.amount.toDoubleOrNull() ?: 0.0))
        v.showLatestPrice(bonus.updatedAt)
        // Terms fall back from bonusTnc to bonusTemplate, then to an empty string.
        v.showTNC(bonus.bonusTnc ?: bonus.bonusTemplate ?: "")
    }

    private fun makeProperTitle(typeBonus: String?): String {
        if (typeBonus.isNullOrEmpty()) {
            return "Bonus"
        }

        // A single character is appended unchanged, for example "a" gives "Bonus a".
        if (typeBonus.length <= 1) {
            return "Bonus $typeBonus"
        }

        // Longer types are lowercased and their first letter title-cased, for example "CASHBACK"
        // gives "Bonus Cashback".
        return "Bonus ${typeBonus.toLowerCase(Locale.getDefault()).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }}"
    }
}
