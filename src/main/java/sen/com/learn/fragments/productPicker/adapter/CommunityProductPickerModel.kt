/*
 * Display row for one result; its id is the key used to resolve clicks.
 */
package sen.com.learn.fragments.productPicker.adapter

data class CommunityProductPickerModel(
  val id: String,
  val icon: String,
  val name: String,
  val note: String
)
