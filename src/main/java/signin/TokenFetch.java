package signin;

public final class TokenFetch implements java.util.concurrent.Callable<String> {
    private final SignInPlugin.Delegate delegate;
    private final String email;

    public TokenFetch(SignInPlugin.Delegate delegate, String email) {
        this.delegate = delegate;
        this.email = email;
    }

    @Override
    public String call() {
        return signinstore.AccountStore.getInstance(delegate.context).getToken(email);
    }
}
