/*
 * Serializable value holding the name of one chosen sign; the name cannot change after
 * construction.
 */
package com.privatra.eggoxlq.device;

import java.io.Serializable;

public class SignResult implements Serializable {

    private final String name;

    public SignResult(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
