package pb;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

/**
 * The in-app messaging entry point: the collaborators handed to each message's callbacks (a)
 * and the display that shows the messages (c, null until one is registered).
 */
public final class InAppMessaging {

    public final zb.DisplayCollaborators a;
    public FirebaseInAppMessagingDisplay c;

    public InAppMessaging(zb.DisplayCollaborators collaborators) {
        this.a = collaborators;
    }
}
