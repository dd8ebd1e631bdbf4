package id.co.brasaren.feature.chat.pages.chatGroup

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the extras from [extrasProducer], falling back to the default ones of [activity]. */
class DefaultViewModelExtras3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A producer that returns null falls back to the activity defaults, the same as having no
     * producer.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
