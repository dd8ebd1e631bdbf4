package brasaren.co.id.di

/**
 * The Application must implement this, because the injection base classes cast to it and throw
 * ClassCastException otherwise.
 */
interface ApplicationSubComponentProvider {

    /**
     * callable interface to get factory from the [android.app.Application].
     */
    fun provideApplicationSubComponentFactory(): ApplicationSubComponent.Factory
}
