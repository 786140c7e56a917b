package javassist.bytecode;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

/**
 * <code>Deprecated_attribute</code> structure.
 */
public class DeprecatedAttribute extends AttributeInfo {
    /**
     * The name of this attribute <code>"Deprecated"</code>.
     */
    public static final String NAME = "Deprecated";

    public DeprecatedAttribute(ConstPool cp, int n, DataInputStream in)
            throws IOException {
        super(cp, n, in);
    }

    public AttributeInfo copy(ConstPool newCp, Map classnames) {
        return new DeprecatedAttribute(newCp);
    }

    public DeprecatedAttribute(ConstPool cp) {
        super(cp, NAME, new byte[0]);
    }
}
