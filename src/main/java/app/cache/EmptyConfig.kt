package app.cache

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models; a screen with nothing to load uses it as is.
 */
open class EmptyConfig : ViewModel()
