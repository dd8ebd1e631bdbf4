/*
 * Marker interface with no members, implemented by LocalEducationRepoImpl.
 */
package id.co.brasaren.core.education.repository.local

interface LocalEducationRepo
