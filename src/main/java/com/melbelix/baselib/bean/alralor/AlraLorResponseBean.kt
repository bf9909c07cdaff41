package com.melbelix.baselib.bean.alralor

import java.io.Serializable

/**
 * Serializing this also serializes data, so AlraLorResponseResult must stay Serializable.
 */
data class AlraLorResponseBean (
    var  data :AlraLorResponseResult
): Serializable
