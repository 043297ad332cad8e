// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar (Firebase Installations): the component registrar, with no service behind it.
package com.google.firebase.installations;

/**
 * Registers the Firebase Installations component. No such service runs here: its factory gives a plain
 * component that only remembers the container it was made from.
 */
public class FirebaseInstallationsRegistrar {

    /** The component made from a container. */
    public final Object container;

    public FirebaseInstallationsRegistrar(Object container) {
        this.container = container;
    }

    /** The factory of the component: a new component for the container. */
    public static Object a(Object container) {
        return new FirebaseInstallationsRegistrar(container);
    }
}
