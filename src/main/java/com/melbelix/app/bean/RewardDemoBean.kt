/*
 * Wraps a list of RewardListBean entries in a data property.
 */
package com.melbelix.app.bean

data class RewardDemoBean(
    var data: List<RewardListBean>
)
