/*
 * The application implements this so common screens can obtain their CommonComponent.
 */
package sen.com.common.di

interface CommonComponentProvider {

    fun provideCommonComponent(): CommonComponent

}
