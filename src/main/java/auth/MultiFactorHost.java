/*
 * Lists the signed-in user's factors for an app, and fails when nobody is signed in.
 */
package auth;

public class MultiFactorHost extends authapi.CredentialHost implements AuthMessages.MultiFactorApi {
    public identity.FactorSet getFactors(AuthMessages.AppRef app) throws base.ServiceException {
        return resolveUser(app);
    }
}
