package app.home2

import home.EmptyCallback

/** The taste list's fetchHome callback: nothing to do with the result. */
typealias TasteResultObserver = EmptyCallback
