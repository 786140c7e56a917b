// Stand-in for moe.codeest.enviews.ENPlayView (library not served): a plain view in place of the play/pause animation view.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
