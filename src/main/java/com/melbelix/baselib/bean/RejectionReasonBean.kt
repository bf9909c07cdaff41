package com.melbelix.baselib.bean

import m9.b_2

/**
 * The list of reasons cannot be null but may be empty.
 */
data class RejectionReasonBean(
    @b_2("rejectionReason") var rejectionReason:List<RejectionReason>
)
