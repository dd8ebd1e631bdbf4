package id.co.brasaren.base.config

/**
 * Initializing State
 * for checking is the config has been initialized or not yet
 * basically for checking after elvis if not yet, so we can wait
 * until initialize is finished and reinitialized remote config
 */
enum class ConfigState {
    /**
     * Starting value; setupLibConfig moves it to ON_INIT, then INITIALIZED or ERROR.
     */
    NOT_INIT,
    ON_INIT,
    INITIALIZED,
    ERROR
}
