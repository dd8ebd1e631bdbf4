/*
 * Builds the body of an EDD submission request from form input entered page by page. Every
 * property is a mutable string that Gson serializes under its snake_case name. mapEDDData fills
 * only the group of fields that belongs to the page code it is given, reading values from a list
 * of dynamic form entries and, for two fields, from KYCData. Fields of other pages keep what they
 * already held, so calling mapEDDData once per page code on the same instance gathers all groups
 * before the object is serialized.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.model.KYCDynamicForm

/**
 * Every field starts as an empty string, so a block whose page was never mapped is still
 * serialized with empty values instead of being left out.
 */
class RequestSubmitEDD {

    /**
     * Page codes accepted by mapEDDData, one per block of fields below. A code not listed here
     * matches no branch of the when and leaves every field unchanged.
     */
    companion object {
        const val partA = "4a"
        const val partB = "4b"
        const val partC = "4c"
        const val partD = "4d"
        const val partE = "4e"
        const val partF = "4f"
        const val partG = "4g"
    }

    //4A
    @SerializedName("asset_total_cash")
    var assetTotalCash: String = ""
    @SerializedName("asset_total_investment")
    var assetTotalInvestment = ""
    @SerializedName("asset_total_property")
    var assetTotalProperty = ""
    @SerializedName("asset_total_other")
    var assetTotalOther = ""
    @SerializedName("asset_other")
    var assetOther = ""
    @SerializedName("asset_total_legacy")
    var assetTotalLegacy = ""
    @SerializedName("asset_legacy_type")
    var assetLegacyType = ""
    @SerializedName("asset_inherit_date")
    var assetInheritDate :String = ""
    @SerializedName("asset_inherit_from")
    var assetInheritFrom = ""

    //4B
    @SerializedName("job_income")
    var jobIncome :String = ""
    @SerializedName("job_stock_business_inv")
    var jobStockBusinessInv = ""
    @SerializedName("job_income_bonus")
    var jobIncomeBonus = ""
    @SerializedName("job_pension")
    var jobPension = ""

    //4C
    @SerializedName("business_income")
    var businessIncome :String =""
    @SerializedName("bz_ownership_pct")
    var bzOwnershipPct = ""
    @SerializedName("bz_year")
    var bzYear = ""
    @SerializedName("bz_turnover")
    var bzTurnover = ""
    @SerializedName("bz_profit_loss")
    var bzProfitLoss = ""
    @SerializedName("bz_featured_product")
    var bzFeaturedProduct = ""
    @SerializedName("bz_area_and_total_location")
    var bzAreaAndTotalLocation = ""
    @SerializedName("bz_total_employee")
    var bzTotalEmployee = ""

    //4D
    @SerializedName("professional_income")
    var professionalIncome :String = ""
    @SerializedName("prof_title")
    var profTitle = ""
    @SerializedName("prof_lisence")
    var profLisence = ""
    @SerializedName("prof_income")
    var profIncome = ""
    @SerializedName("prof_other")
    var profOther = ""

    //4E
    @SerializedName("pep_income")
    var pepIncome :String = ""
    @SerializedName("pep_local_fgn")
    var pepLocalFgn = ""
    @SerializedName("pep_position")
    var pepPosition = ""
    @SerializedName("pep_institution_name")
    var pepInstitutionName = ""
    @SerializedName("pep_cust_relation")
    var pepCustRelation = ""
    @SerializedName("pep_cust_relation_other")
    var pepCustRelationOther = ""
    @SerializedName("pep_public_info")
    var pepPublicInfo = ""
    @SerializedName("pep_others")
    var pepOthers = ""

    //4F
    @SerializedName("investment_income")
    var investmentIncome :String = ""
    @SerializedName("invest_total_year")
    var investTotalYear = ""
    @SerializedName("invest_source")
    var investSource = ""

    //4G
    @SerializedName("ambasador_flag")
    var ambasadorFlag = ""
    @SerializedName("ambasador_sanction_flag")
    var ambasadorSanctionFlag = ""
    @SerializedName("ambasador_mgmt_flag")
    var ambasadorMgmtFlag = ""
    @SerializedName("economy_sector")
    var economySector :String = ""

    /**
     * Copies the values of one page into the matching fields. Each lookup takes the first entry
     * whose key equals the field's JSON name, ignoring case, so with duplicate keys the earlier
     * entry wins. A missing entry or a null value gives an empty string. Each field runs its own
     * search through the list. kyc is read only for pages 4e and 4g and may be null.
     */
    fun mapEDDData(page : String, kyc: KYCData?, forms: ArrayList<KYCDynamicForm>){
        when(page){
            partA->{
                //4A

                assetTotalCash = forms.firstOrNull { it.key.equals("asset_total_cash",true) }?.value?:""
                assetTotalInvestment = forms.firstOrNull { it.key.equals("asset_total_investment",true) }?.value?:""
                assetTotalProperty = forms.firstOrNull { it.key.equals("asset_total_property",true) }?.value?:""
                assetTotalOther = forms.firstOrNull { it.key.equals("asset_total_other",true) }?.value?:""
                assetOther = forms.firstOrNull { it.key.equals("asset_other",true) }?.value?:""
                assetTotalLegacy = forms.firstOrNull { it.key.equals("asset_total_legacy",true) }?.value?:""
                assetLegacyType = forms.firstOrNull { it.key.equals("asset_legacy_type",true) }?.value?:""
                assetInheritDate =
                    forms.firstOrNull { it.key.equals("asset_inherit_date",true) }?.value?:""
                // Reverses the dash-separated parts and joins them with nothing between. For
                // example, "12-05-2020" splits into 12, 05 and 2020, reverses to 2020, 05, 12, and
                // joinToString gives "2020, 05, 12"; removing spaces and commas leaves "20200512".
                // A value without dashes is kept as it is, apart from losing any spaces or commas,
                // and an empty value stays empty.
                assetInheritDate = assetInheritDate.split("-").reversed().joinToString().replace(" ","").replace(",","")
                assetInheritFrom = forms.firstOrNull { it.key.equals("asset_inherit_from",true) }?.value?:""

            }
            partB->{
                //4B
                jobIncome = forms.firstOrNull { it.key.equals("job_income",true) }?.value?:""
                jobStockBusinessInv = forms.firstOrNull { it.key.equals("job_stock_business_inv",true) }?.value?:""
                jobIncomeBonus = forms.firstOrNull { it.key.equals("job_income_bonus",true) }?.value?:""
                jobPension = forms.firstOrNull { it.key.equals("job_pension",true) }?.value?:""
            }
            partC->{
                //4C
                businessIncome = forms.firstOrNull { it.key.equals("business_income",true) }?.value?:""
                // Percentage, year and counts stay strings here. No parsing or range check is
                // done, so any text the form holds is passed through.
                bzOwnershipPct = forms.firstOrNull { it.key.equals("bz_ownership_pct",true) }?.value?:""
                bzYear = forms.firstOrNull { it.key.equals("bz_year",true) }?.value?:""
                bzTurnover = forms.firstOrNull { it.key.equals("bz_turnover",true) }?.value?:""
                bzProfitLoss = forms.firstOrNull { it.key.equals("bz_profit_loss",true) }?.value?:""
                bzFeaturedProduct = forms.firstOrNull { it.key.equals("bz_featured_product",true) }?.value?:""
                bzAreaAndTotalLocation = forms.firstOrNull { it.key.equals("bz_area_and_total_location",true) }?.value?:""
                bzTotalEmployee = forms.firstOrNull { it.key.equals("bz_total_employee",true) }?.value?:""
            }
            partD->{
                //4D
                professionalIncome = forms.firstOrNull { it.key.equals("professional_income",true) }?.value?:""
                profTitle = forms.firstOrNull { it.key.equals("prof_title",true) }?.value?:""
                profLisence = forms.firstOrNull { it.key.equals("prof_lisence",true) }?.value?:""
                profIncome = forms.firstOrNull { it.key.equals("prof_income",true) }?.value?:""
                profOther = forms.firstOrNull { it.key.equals("prof_other",true) }?.value?:""
            }
            partE->{
                //4E
                pepIncome = forms.firstOrNull { it.key.equals("pep_income",true) }?.value?:""
                pepLocalFgn = forms.firstOrNull { it.key.equals("pep_local_fgn",true) }?.value?:""
                // Unlike the other 4e fields, the position comes from the KYC data rather than the
                // form list. A null kyc or a null selectedJobPosition gives an empty string.
                pepPosition = kyc?.selectedJobPosition?:""
                pepInstitutionName = forms.firstOrNull { it.key.equals("pep_institution_name",true) }?.value?:""
                pepCustRelation = forms.firstOrNull { it.key.equals("pep_cust_relation",true) }?.value?:""
                pepCustRelationOther = forms.firstOrNull { it.key.equals("pep_cust_relation_other",true) }?.value?:""
                pepPublicInfo = forms.firstOrNull { it.key.equals("pep_public_info",true) }?.value?:""
                pepOthers = forms.firstOrNull { it.key.equals("pep_others",true) }?.value?:""
            }
            partF->{
                //4F
                investmentIncome = forms.firstOrNull { it.key.equals("investment_income",true) }?.value?:""
                investTotalYear = forms.firstOrNull { it.key.equals("invest_total_year",true) }?.value?:""
                investSource = forms.firstOrNull { it.key.equals("invest_source",true) }?.value?:""
            }
            partG->{
                //4G
                ambasadorFlag = forms.firstOrNull { it.key.equals("ambasador_flag",true) }?.value?:""
                ambasadorSanctionFlag = forms.firstOrNull { it.key.equals("ambasador_sanction_flag",true) }?.value?:""
                ambasadorMgmtFlag = forms.firstOrNull { it.key.equals("ambasador_mgmt_flag",true) }?.value?:""
                // Sector is taken from officeField as its toString text. If kyc or officeField is
                // null, the field is left empty.
                economySector = kyc?.officeField?.toString()?:""
            }
        }
    }

}
