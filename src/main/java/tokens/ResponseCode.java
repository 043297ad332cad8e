package tokens;

/**
 * The outcome of a token request.
 */
public enum ResponseCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
