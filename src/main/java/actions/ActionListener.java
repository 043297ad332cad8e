package actions;

/**
 * Hears that an action finished successfully.
 */
public interface ActionListener {
    void onSuccess();
}
