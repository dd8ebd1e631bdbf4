/*
 * A titled guide whose steps list is matched to the JSON key "steps".
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

class MissionGuide(@SerializedName("title")var title :String) {
    var steps : java.util.ArrayList<String> = arrayListOf()
}
