/*
 * Supplies a bottom sheet fragment, which an implementation may return as null.
 */
package id.co.brasaren.base.layout.platform.fragments

import id.co.brasaren.base.android.base.BaseFragmentBottomSheet

interface EmailSupportProductBoS {
    fun createFragment(): BaseFragmentBottomSheet?
}
