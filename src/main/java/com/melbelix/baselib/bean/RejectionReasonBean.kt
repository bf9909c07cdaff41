/*
 * Wraps the list of RejectionReason entries found under the rejectionReason key.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class RejectionReasonBean(
    @SerializedName("rejectionReason") var rejectionReason:List<RejectionReason>
)
