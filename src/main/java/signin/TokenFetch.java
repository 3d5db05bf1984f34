/*
 * Fetches the token for the email from the account store, which it reaches through the delegate's
 * context.
 */
package signin;

public record TokenFetch(SignInPlugin.Delegate delegate, String email) implements java.util.concurrent.Callable<String> {
    @Override
    public String call() {
        return signinstore.AccountStore.getInstance(delegate.context).getToken(email);
    }
}
