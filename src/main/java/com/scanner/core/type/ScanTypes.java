/*
 * Holds the Kind enum, which has a single value, BOOST.
 */
package com.scanner.core.type;

public class ScanTypes {

    public enum Kind {
        BOOST
    }
}
