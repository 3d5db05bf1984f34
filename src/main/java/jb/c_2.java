package jb;

/** The billing client factory: startConnection builds its clients. */
public final class c_2 {
}
