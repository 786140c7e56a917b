// Stand-in for moe.codeest.enviews.ENDownloadView (library not served): a plain view in place of the download/loading animation view.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
