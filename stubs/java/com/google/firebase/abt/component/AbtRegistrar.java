// Stand-in for com.google.firebase.abt.component.AbtRegistrar (Firebase A/B): the component registrar, with no service behind it.
package com.google.firebase.abt.component;

/**
 * Registers the Firebase A/B component. No such service runs here: its factory gives a plain
 * component that only remembers the container it was made from.
 */
public class AbtRegistrar {

    /** The component made from a container. */
    public final Object container;

    public AbtRegistrar(Object container) {
        this.container = container;
    }

    /** The factory of the component: a new component for the container. */
    public static Object a(Object container) {
        return new AbtRegistrar(container);
    }
}
