/*
 * Single-method interface whose implementations receive a File and may throw IOException.
 */
package com.danikula.videocache.file;

import java.io.File;
import java.io.IOException;

public interface OooO00o {

    void OooO00o(File file) throws IOException;
}
