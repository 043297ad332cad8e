package auth;

/**
 * The Play services APIs used for signing in.
 */
public final class AuthApis {
    public static final com.google.android.gms.common.api.i_2 signInApi =
            new com.google.android.gms.common.api.i_2("Auth.GOOGLE_SIGN_IN_API");

    private AuthApis() {
    }
}
