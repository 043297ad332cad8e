// Stand-in for com.google.firebase.datatransport.TransportRegistrar (Firebase data transport): the registrar, with no transport behind it.
package com.google.firebase.datatransport;

/**
 * Registers the data transport components. No transport runs here: each factory gives a plain
 * component that remembers the container and which of the three it is.
 */
public class TransportRegistrar {

    public final Object container;
    public final int kind;

    public TransportRegistrar(Object container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    public static Object a(Object container) {
        return new TransportRegistrar(container, 0);
    }

    public static Object b(Object container) {
        return new TransportRegistrar(container, 1);
    }

    public static Object c(Object container) {
        return new TransportRegistrar(container, 2);
    }
}
