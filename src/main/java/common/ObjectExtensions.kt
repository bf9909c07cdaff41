package common

import extensions.ObjectUtils

/** True when the value is neither null nor empty (strings, collections, maps, arrays). */
fun Any?.isNotNullOrEmpty(): Boolean = ObjectUtils.isNotNullOrEmpty(this)
