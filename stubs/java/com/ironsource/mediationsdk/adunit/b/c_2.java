// Stand-in for com.ironsource.mediationsdk.adunit.b.c_2 (ironSource SDK, obfuscated name): supplies the data of an event.
package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

/**
 * Gives the data that goes into the record of an event.
 */
public interface c_2 {
    Map a(b_2 event);
}
