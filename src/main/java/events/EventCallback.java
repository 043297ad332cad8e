package events;

/**
 * Hears the choice made in the upgrade dialog: TRUE to upgrade, anything else to go on.
 */
public interface EventCallback {
    void onUpgradeDialogResult(Boolean choice);
}
