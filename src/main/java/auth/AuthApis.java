package auth;

import com.google.android.gms.common.api.Api;

/**
 * The Play services APIs used for signing in.
 */
public final class AuthApis {
    public static final Api signInApi = new Api("Auth.GOOGLE_SIGN_IN_API");

    private AuthApis() {
    }
}
