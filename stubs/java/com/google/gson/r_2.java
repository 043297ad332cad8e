// Stand-in for com.google.gson.r_2 (Gson, obfuscated name): the error thrown for a type Gson cannot handle.
package com.google.gson;

/**
 * Thrown when a JSON type adapter meets a type it cannot read or write.
 */
public class r_2 extends RuntimeException {

    public r_2(String message) {
        super(message);
    }
}
