// Stand-in for the ad kit's ResultFlow (ad SDK, not rebuilt): the result flow a push config names.
package com.adkit.core;

public class ResultFlow {
    public enum First { RESULT_START }

    public enum Middle { INTERVAL }

    public enum Result { NONE }

    public final First first;
    public final Middle middle;
    public final Result result;

    public ResultFlow(First first, Middle middle, Result result) {
        this.first = first;
        this.middle = middle;
        this.result = result;
    }
}
