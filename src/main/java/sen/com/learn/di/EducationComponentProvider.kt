/*
 * Lets the application hand the shared EducationComponent to learn screens.
 */
package sen.com.learn.di

interface EducationComponentProvider {
    fun provideLearnComponent(): EducationComponent
}
