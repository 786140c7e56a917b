/*
 * Exception that carries a cause plus a separate, growable list of collected throwables.
 */
package com.error.collect.util.list.core;

import java.util.ArrayList;
import java.util.List;

public class ErrorList extends Exception {

    private final List<Throwable> errors = new ArrayList<>();

    /**
     * The cause is not added to the list, so a new instance reports size 0.
     */
    public ErrorList(Throwable cause) {
        super(cause);
    }

    public void put(Throwable error) {
        errors.add(error);
    }

    public boolean isEmpty() {
        return errors.isEmpty();
    }

    public int size() {
        return errors.size();
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been put.
     */
    public Throwable getFirst() {
        return errors.get(0);
    }
}
