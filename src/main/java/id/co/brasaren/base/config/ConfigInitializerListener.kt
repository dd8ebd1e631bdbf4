package id.co.brasaren.base.config

/**
 * ConfigInitializerListener
 * this listener willing to get state of config
 * whenever state is changes
 * this handling caller can do something with initialized config
 */
interface ConfigInitializerListener {

    /**
     * if state changes basically function will be invoked
     */
    fun onStateChanged(stateConfig: ConfigState)
}
