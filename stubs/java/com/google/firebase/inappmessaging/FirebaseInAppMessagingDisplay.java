// Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay (Firebase In-App Messaging).
package com.google.firebase.inappmessaging;

/**
 * Shows an in-app message and reports what the user did through the callbacks.
 */
public interface FirebaseInAppMessagingDisplay {
    void displayMessage(Object inAppMessage, Object callbacks);
}
