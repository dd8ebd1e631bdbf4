/*
 * Size variants as five named constants, with no behavior attached.
 */
package id.co.brasaren.base.android.adapters

enum class Size {
	SMALL,
	NORMAL,
	CLOUD,
	FAT,
	NORMAL_V3
}
