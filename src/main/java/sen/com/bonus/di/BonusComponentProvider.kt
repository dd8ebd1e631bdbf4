/*
 * Implemented by the application so that bonus activities and fragments can obtain their
 * component.
 */
package sen.com.bonus.di

interface BonusComponentProvider {
    fun provideBonusComponent(): BonusComponent
}
