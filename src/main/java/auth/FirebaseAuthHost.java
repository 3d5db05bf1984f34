/*
 * Joins the auth entry point with the user host marker.
 */
package auth;

public class FirebaseAuthHost extends authapi.FirebaseAuthHost implements AuthMessages.UserHostApi {}
