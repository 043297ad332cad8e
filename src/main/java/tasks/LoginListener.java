package tasks;

/**
 * Hears a sign-in request: onStart before it is sent, then the result ("1" parsed, "0" failed),
 * the reply's "success" value, its message and the user's id, name, gender, phone and picture.
 */
public interface LoginListener {
    void onStart();

    void onLoginComplete(String result, String status, String message, String userId, String name,
                         String gender, String phone, String image);
}
