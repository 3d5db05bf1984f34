package nb;

/** Holds the type that the shared channel handler implements. */
public final class m0_2 {
    public interface a_2 {}
}
