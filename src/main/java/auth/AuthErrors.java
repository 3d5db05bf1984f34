/*
 * Gives the auth error factories of AuthResults a second name.
 */
package auth;

public final class AuthErrors extends authapi.AuthResults {}
