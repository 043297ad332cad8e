// Stand-in for com.google.firebase.messaging.FirebaseMessagingRegistrar (Firebase Messaging): the component registrar, with no service behind it.
package com.google.firebase.messaging;

/**
 * Registers the Firebase Messaging component. No such service runs here: its factory gives a plain
 * component that only remembers the container it was made from.
 */
public class FirebaseMessagingRegistrar {

    /** The component made from a container. */
    public final Object container;

    public FirebaseMessagingRegistrar(Object container) {
        this.container = container;
    }

    /** The factory of the component: a new component for the container. */
    public static Object a(Object container) {
        return new FirebaseMessagingRegistrar(container);
    }
}
