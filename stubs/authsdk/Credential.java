// Stand-in for the Firebase Auth SDK's credential.
package authsdk;

public final class Credential {
    public final String providerId;

    public Credential(String providerId) {
        this.providerId = providerId;
    }
}
