// Stand-in for the Firebase Auth SDK's credential.
package authsdk;

public final class Credential {
    public final String providerId;
    public final String key;

    public Credential(String providerId, String token) {
        this.providerId = providerId;
        key = providerId + ":" + token;
    }
}
