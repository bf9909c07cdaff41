package com.melbelix.baselib.utils

import android.content.Context

/** Shows this helper's loading dialog in the context. */
fun LoadingDialogHelper.showLoadingView(context: Context) {
    LoadingDialogHelper.show(this, context)
}
