// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Play services): the sign-in request's options, under the names the code reads.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What a Google sign-in asks for. The fields carry the one-letter names the code reads: a the
 * version, b the scopes, c the account, d whether an id token is asked, e whether a server auth
 * code is asked, f whether a refresh token is forced, g the server client id, h the hosted
 * domain, i the extensions and j the log session id.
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
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<>(List.of(SCOPE_PROFILE)),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final int a;
    public final ArrayList b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String g;
    public final String h;
    public final ArrayList i;
    public final String j;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap extensions, String logSessionId) {
        this.a = version;
        this.b = new ArrayList<>(scopes);
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.g = serverClientId;
        this.h = hostedDomain;
        this.i = extensions == null ? new ArrayList<>() : new ArrayList<>(extensions.values());
        this.j = logSessionId;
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
