package observables;

/** Marks a delegate that can cancel its subscriptions. */
public interface CancelableListener {
}
