package rpc;

/**
 * The status a call ended with: a code (0 is OK) and an optional description.
 */
public class CallStatus {
    public final int code;
    public final String description;

    public CallStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return code == 0;
    }

    @Override
    public String toString() {
        return description == null ? "Status{" + code + "}" : "Status{" + code + ", " + description + "}";
    }
}
