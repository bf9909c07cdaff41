/*
 * Pairs a label with its tag strings, and is Serializable so it can travel through Java object
 * serialization.
 */
package com.melbelix.app.bean

import java.io.Serializable

data class SelectShopFilter(var label: String, var taglist: MutableList<String>):Serializable
