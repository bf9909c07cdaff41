/*
 * Holds a nullable mapId and mapName; data-class equality compares both fields.
 */
package com.melbelix.app.bean

data class MapInfo(
    var mapId: Int?,
    var mapName: String?
)
