/*
 * View built from XML attributes that adds nothing to View.
 */
package app.ui.widget.state;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StateView extends View {

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
