// Stand-in for the ad kit's TipFlow (ad SDK, not rebuilt): the tip flow a push config names.
package com.adkit.core;

public class TipFlow {
    public enum First { TIP_ANIM_INTERVAL }

    public enum Result { NATIVE }

    public final First first;
    public final Result result;

    public TipFlow(First first, Result result) {
        this.first = first;
        this.result = result;
    }
}
