/*
 * A Play services Task whose outcome is decided once, by a small state machine. The constructor
 * registers the task and queues its work. The work's result or exception, or an earlier cancel,
 * moves it out of RUNNING exactly once, which settles the inner completion source and raises the
 * listener queues. Complete and cancel listeners go through the queues, so one added late is still
 * told. Other listeners and the results are read from the settled source.
 */
package tasks;

import android.app.Activity;

import com.google.android.gms.tasks.*;

import java.util.*;
import java.util.concurrent.*;

/** A storage task: its work runs once on the executor; its queues hear how it ended. */
public final class ManagedTask extends Task<Object> {
    /**
     * Only RUNNING has outgoing moves, so every other state is final.
     */
    public static final int RUNNING = 4, FAILURE = 64, SUCCESS = 128, CANCELED = 256;
    /**
     * For example, c() after SUCCESS finds no entry for SUCCESS and returns false.
     */
    public static final Map<Integer, Set<Integer>> validTransitions = Map.of(RUNNING, Set.of(FAILURE, SUCCESS, CANCELED));

    /**
     * Volatile, so the executor thread sees a cancel made on another thread before it starts the
     * work.
     */
    public volatile int state = RUNNING;
    private final TaskCompletionSource<Object> end = new TaskCompletionSource<>();
    private final ListenerQueue completed = new ListenerQueue(new bridge.ChannelHandler(this, 0));
    private final ListenerQueue canceled = new ListenerQueue(new bridge.PluginHandler(this, 0));

    public ManagedTask(Executor executor, Callable<Object> work) {
        // The task joins the registry before its work can run.
        TaskRegistry.instance.add(this);
        executor.execute(() -> {
            try {
                // A task cancelled before its turn does no work.
                if (state == RUNNING) moveTo(SUCCESS, work.call(), null);
            } catch (Exception e) {
                // If a cancel won the race, this move or the success move is refused and the
                // outcome is discarded.
                moveTo(FAILURE, null, e);
            }
        });
    }

    /** Cancels the task: true when it was still running. */
    public boolean c() {
        return moveTo(CANCELED, null, new CancellationException("The task was cancelled."));
    }

    /**
     * Synchronized, so a cancel and the end of the work cannot both pass the check; the one that
     * loses gets false.
     */
    private synchronized boolean moveTo(int to, Object result, Exception e) {
        Set<Integer> next = validTransitions.get(state);
        if (next == null || !next.contains(to)) return false;
        state = to;
        // The source is settled before the queues are raised, so listeners reading the result find
        // it set.
        if (e == null) end.setResult(result);
        else end.setException(e);
        completed.raise(this);
        // Completion listeners hear every end; cancel listeners hear only a cancel, after the
        // completion listeners.
        if (to == CANCELED) canceled.raise(this);
        return true;
    }

    @Override
    public synchronized Task<Object> addOnCompleteListener(OnCompleteListener<Object> l) {
        completed.add(l);
        return this;
    }

    @Override
    public synchronized Task<Object> addOnCanceledListener(OnCanceledListener l) {
        canceled.add(l);
        return this;
    }

    // The rest of the Task contract is the settled end's.
    private Task<Object> t() { return end.getTask(); }

    @Override public Task<Object> addOnFailureListener(OnFailureListener l) { t().addOnFailureListener(l); return this; }
    @Override public Task<Object> addOnFailureListener(Activity a, OnFailureListener l) { t().addOnFailureListener(a, l); return this; }
    @Override public Task<Object> addOnFailureListener(Executor x, OnFailureListener l) { t().addOnFailureListener(x, l); return this; }
    @Override public Task<Object> addOnSuccessListener(OnSuccessListener<? super Object> l) { t().addOnSuccessListener(l); return this; }
    @Override public Task<Object> addOnSuccessListener(Activity a, OnSuccessListener<? super Object> l) { t().addOnSuccessListener(a, l); return this; }
    @Override public Task<Object> addOnSuccessListener(Executor x, OnSuccessListener<? super Object> l) { t().addOnSuccessListener(x, l); return this; }
    @Override public Exception getException() { return t().getException(); }
    /**
     * Like any Play services task, this throws IllegalStateException before completion and
     * RuntimeExecutionException after a failure.
     */
    @Override public Object getResult() { return t().getResult(); }
    @Override public <X extends Throwable> Object getResult(Class<X> c) throws X { return t().getResult(c); }
    /**
     * Read from state, so it turns true as soon as moveTo sets CANCELED, just before the source
     * settles.
     */
    @Override public boolean isCanceled() { return state == CANCELED; }
    @Override public boolean isComplete() { return t().isComplete(); }
    @Override public boolean isSuccessful() { return t().isSuccessful(); }
}
