/*
 * Education repository that holds a BrasarenPreference and defines no methods of its own.
 */
package id.co.brasaren.core.education.repository.local

import id.co.brasaren.base.storage.models.BrasarenPreference

class LocalEducationRepoImpl : LocalEducationRepo {
    /**
     * Reading this before getInstance assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var preference: BrasarenPreference

    companion object {
        fun getInstance(
            preference: BrasarenPreference
        ): LocalEducationRepoImpl {
            return LocalEducationRepoImpl().apply {
                this.preference = preference
            }
        }
    }


}
