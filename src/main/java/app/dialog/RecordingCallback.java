package app.dialog;

import java.util.List;

import g2.Preconditions;
import j0.FutureCallback;
import w0.Recording;
import y.Logger;

/**
 * Both callbacks end by throwing, so neither returns to the caller normally; onSuccess logs before
 * raising its AssertionError.
 */
public final class RecordingCallback implements FutureCallback {
    public final Object target;

    public RecordingCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onFailure(Throwable throwable) {
        Recording recording = (Recording) this.target;
        Preconditions.checkState("In-progress recording shouldn't be null", false);
        recording.getClass();
        throw null;
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        Logger.info("Recorder", "Encodings end successfully.");
        throw new AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.");
    }
}
