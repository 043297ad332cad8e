// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Play services): the sign-in request's options.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What a Google sign-in asks for: the version, scopes, account, whether an id token or a server
 * auth code is asked and a refresh token forced, the server client id, hosted domain, extensions
 * and log session id.
 */
public class GoogleSignInOptions {

    /** The openid scope, added when an id token is asked. */
    public static final Scope SCOPE_OPENID = new Scope("openid");
    /** The email scope. */
    public static final Scope SCOPE_EMAIL = new Scope("email");
    /** The games scope, dropped when the lite games scope is present. */
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
    /** The lite games scope. */
    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");
    /** The profile scope. */
    public static final Scope SCOPE_PROFILE = new Scope("profile");

    /** The default sign-in options: the profile scope and nothing else. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3,
            new ArrayList<>(List.of(SCOPE_PROFILE)), null, false, false, false, null, null, new HashMap<>(), null);

    public final int version;
    public final ArrayList scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final ArrayList extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap extensions, String logSessionId) {
        this.version = version;
        this.scopes = new ArrayList<>(scopes);
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions == null ? new ArrayList<>() : new ArrayList<>(extensions.values());
        this.logSessionId = logSessionId;
    }

    /** The extensions list as a map keyed by position; an absent list gives an empty map. */
    public static HashMap extensionMap(List extensions) {
        HashMap map = new HashMap<>();
        if (extensions != null) {
            for (int index = 0; index < extensions.size(); index++) {
                map.put(index, extensions.get(index));
            }
        }
        return map;
    }
}
