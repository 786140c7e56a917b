/*
 * Checks that copying a DeprecatedAttribute into another constant pool gives a DeprecatedAttribute
 * bound to that pool, named Deprecated, with an empty body.
 */
package javassist.bytecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;

public class DeprecatedAttributeTest {

    @Test
    public void copyGivesADeprecatedAttributeInTheOtherPool() {
        ConstPool pool = new ConstPool("a.A");
        ConstPool other = new ConstPool("b.B");
        AttributeInfo copy = new DeprecatedAttribute(pool).copy(other, new HashMap<>());
        assertTrue(copy instanceof DeprecatedAttribute);
        assertSame(other, copy.getConstPool());
        assertEquals("Deprecated", copy.getName());
        // length counts the six header bytes, a two-byte name index and a four-byte length, so
        // subtracting 6 leaves the body size, which must be zero.
        assertEquals(0, copy.length() - 6);
    }
}
