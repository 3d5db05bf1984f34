package jb;

/** The billing client factory: CH k9 builds the clients it stands for. */
public final class c_2 {
}
