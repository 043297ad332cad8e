package tokens;

/**
 * An authentication token, the time it expires (milliseconds) and the outcome of the request that
 * gave it. The token and code may be null.
 */
public class AuthToken {
    public final String token;
    public final Long tokenExpirationTimestamp;
    public final ResponseCode responseCode;

    public AuthToken(String token, Long tokenExpirationTimestamp, ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    /** True once the expiration time has passed. */
    public boolean isExpired(long nowMillis) {
        return nowMillis >= tokenExpirationTimestamp;
    }
}
