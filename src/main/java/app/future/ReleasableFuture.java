package app.future;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A future's holder: CaptchaListener, as the CallbackToFutureAdapter resolver, hands it the
 * completer, through which the holder completes the future later.
 */
public final class ReleasableFuture {
    public CallbackToFutureAdapter.Completer completer;
}
