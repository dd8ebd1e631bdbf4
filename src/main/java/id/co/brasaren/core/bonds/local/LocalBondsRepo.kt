/*
 * Contract for locally stored bonds data; CoreBondsModule binds it to LocalBondsRepoImpl as a
 * singleton.
 */
package id.co.brasaren.core.bonds.local

interface LocalBondsRepo {
}
