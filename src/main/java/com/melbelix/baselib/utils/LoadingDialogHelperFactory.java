/*
 * Creates a new LoadingDialogHelper on each invoke; the lazy singleton in LoadingDialogHelper
 * calls it to build its instance.
 */
package com.melbelix.baselib.utils;

import kotlin.jvm.functions.Function0;

/**
 * 为懒加载单例创建 LoadingDialogHelper
 */
public final class LoadingDialogHelperFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new LoadingDialogHelper();
    }
}
