package app.permission;

import com.google.android.gms.tasks.Task;

import checks.RequestChecker;
import sources.PermissionSource;

import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.measurement.MeasurementCore;
import app.analytics.measurement.MeasurementFlags;
import app.analytics.measurement.MeasurementScope;

import tasks.CallbackExecutor;
import tasks.CallbackExecutors;
import tasks.ChainedTask;
import tasks.ContinuationListener;
import tasks.TaskExecutionException;

/**
 * Runnable whose kind selects the job: 0 rechecks a permission request, 1 reads a measurement
 * config value, and anything else continues a task chain. The types of target and argument depend
 * on kind.
 */
public final class PermissionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PermissionTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                RequestChecker requestChecker = PermissionRequest.requestChecker;
                PermissionRequest request = (PermissionRequest) this.target;
                PermissionSource source = request.source;
                final String[] permissions = (String[]) this.argument;
                // Recheck with requestChecker: all granted runs the success listener, otherwise
                // the failure listener runs.
                if (PermissionRequest.filterDenied(requestChecker, source, permissions).isEmpty()) {
                    if (request.successListener != null) {
                        Arrays.asList(request.permissions);
                        // An exception thrown by the success listener is reported through the
                        // failure listener.
                        try {
                            request.successListener.onAction();
                            return;
                        } catch (Exception unused) {
                            PermissionAction failureListener = request.failureListener;
                            if (failureListener != null) {
                                failureListener.onAction();
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                PermissionAction deniedListener = request.failureListener;
                if (deniedListener != null) {
                    deniedListener.onAction();
                    return;
                }
                return;
            }
            case 1: {
                // Locks the reference that a waiting thread holds. notify() sits in finally so the
                // waiter wakes even when the lookup throws.
                synchronized ((AtomicReference) this.argument) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.argument;
                        MeasurementCore core = ((MeasurementScope) this.target).core;
                        atomicReference.set(core.config.getValue(core.identity().getId(), MeasurementFlags.CONFIG_KEY));
                    } finally {
                        ((AtomicReference) this.argument).notify();
                    }
                }
                return;
            }
            default: {
                ChainedTask next;
                ContinuationListener listener = (ContinuationListener) this.target;
                try {
                    // Applies the continuation to the finished task's result.
                    next = listener.continuation.apply(((Task) this.argument).j());
                } catch (TaskExecutionException e) {
                    // Reports the underlying cause when it is an Exception. A non-Exception cause,
                    // such as an Error, is reported as the wrapper itself.
                    if (e.getCause() instanceof Exception) {
                        listener.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        listener.onFailure(e);
                        return;
                    }
                } catch (CancellationException canceled) {
                    // Cancellation propagates as cancel, not as a failure.
                    listener.cancel();
                    return;
                } catch (Exception e) {
                    listener.onFailure(e);
                    return;
                }
                // The listener follows the next task, forwarding its success, failure or
                // cancellation on the default executor.
                CallbackExecutor executor = CallbackExecutors.defaultExecutor;
                next.addSuccessListener(executor, listener);
                next.addFailureListener(executor, listener);
                next.addCanceledListener(executor, listener);
                return;
            }
        }
    }
}
