/*
 * FutureCallback for a recorder's encoding future, holding its target as a plain Object. On
 * failure it casts the target to Recording, and Preconditions.checkState(false, ...) then throws
 * IllegalStateException. On success it logs that encoding ended and then throws AssertionError.
 * Neither method returns normally.
 */
package app.dialog;

import java.util.List;

import androidx.core.util.Preconditions;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.video.Recording;
import androidx.camera.core.Logger;

public final class RecordingCallback implements FutureCallback {
    public final Object target;

    public RecordingCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onFailure(Throwable throwable) {
        Recording recording = (Recording) this.target;
        Preconditions.checkState(false, "In-progress recording shouldn't be null");
        recording.getClass();
        throw null;
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        Logger.i("Recorder", "Encodings end successfully.");
        throw new AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.");
    }
}
