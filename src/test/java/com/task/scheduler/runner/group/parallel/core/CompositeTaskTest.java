/*
 * Checks how CompositeTask drives its children and reports through TaskListener. It starts itself
 * and then its children in order, and succeeds once after the last child. It fails with the single
 * child error or with an ErrorList of all of them. When cancelled before starting, it reports only
 * the cancel. The listener logs each callback as text so the whole order compares as one string.
 */
package com.task.scheduler.runner.group.parallel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.error.collect.util.list.core.ErrorList;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import almanac.calendar.TaskListener;

public class CompositeTaskTest {

    /**
     * A child task whose call does nothing; tests end it by hand with success, fail or complete,
     * and its name shows in the log.
     */
    static class Leaf extends Task {
        final String name;
        Leaf(String name) { this.name = name; }
        public void call() {}
        public String toString() { return name; }
    }

    final List<String> log = new ArrayList<>();
    Throwable failure;

    CompositeTask composite(Task... tasks) {
        CompositeTask c = new CompositeTask(tasks) {
            public String toString() { return "C"; }
        };
        c.setListener(new TaskListener() {
            // Only an error on the composite itself is stored in failure; child errors are only
            // logged.
            public void onError(Task t, Throwable e) { log.add("error " + t); if (t == c) failure = e; }
            public void onStart(Task t) { log.add("start " + t); }
            public void onSuccess(Task t) { log.add("success " + t); }
            public void onFinish() { log.add("finish"); }
            public void onCancel() { log.add("cancel"); }
        });
        return c;
    }

    @Test
    public void succeedsOnceAfterTheLastChild() {
        Leaf a = new Leaf("a"), b = new Leaf("b");
        composite(a, b).start();
        a.success();
        b.success();
        // This second success of b is a duplicate and must not produce another success for C.
        b.success();
        assertEquals("[start C, start a, start b, success a, success b, success C, finish]", log.toString());
        log.clear();
        // With no children, the composite succeeds right after starting.
        composite().start();
        assertEquals("[start C, success C, finish]", log.toString());
    }

    @Test
    public void failsWithTheChildErrorOrAnErrorList() {
        Leaf a = new Leaf("a"), b = new Leaf("b");
        Exception e1 = new Exception(), e2 = new Exception();
        composite(a, b).start();
        a.fail(e1);
        // b's success still ends the group after a has failed. With one error, the composite
        // passes on that error itself rather than a list.
        b.success();
        assertSame(e1, failure);
        assertEquals("finish", log.get(log.size() - 1));

        Leaf c = new Leaf("c"), d = new Leaf("d");
        composite(c, d).start();
        c.fail(e1);
        d.fail(e2);
        // Two child errors arrive wrapped in an ErrorList whose first entry is the first error
        // reported.
        ErrorList errors = (ErrorList) failure;
        assertEquals(2, errors.size());
        assertSame(e1, errors.getFirst());
    }

    @Test
    public void completingChildCompletesAndCancelReachesChildren() {
        Leaf a = new Leaf("a"), b = new Leaf("b");
        CompositeTask c = composite(a, b);
        c.start();
        // complete ends a without a success callback. After b succeeds, the composite is complete
        // and logs finish but no success for C.
        a.complete();
        b.success();
        assertTrue(c.isComplete());
        assertEquals("[start C, start a, start b, success b, finish]", log.toString());

        log.clear();
        Leaf x = new Leaf("x"), y = new Leaf("y");
        // The group is cancelled without being started, so x and y never log a start, and their
        // later results add nothing to the log.
        composite(x, y).cancel();
        x.success();
        y.fail(new Exception());
        assertEquals("[cancel]", log.toString());
    }
}
