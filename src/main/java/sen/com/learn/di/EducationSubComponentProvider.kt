/*
 * Lets the application supply the factory for EducationSubComponent instances.
 */
package sen.com.learn.di

interface EducationSubComponentProvider {
    fun provideEducationSubComponentFactory(): EducationSubComponent.Factory
}
