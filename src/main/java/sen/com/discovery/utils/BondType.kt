/*
 * Names the two bond kinds: government and corporate.
 */
package sen.com.discovery.utils

enum class BondType {
    GOVERNMENT,
    CORPORATE
}
