/*
 * Displays the name from a SignResult carried in the launching intent as the activity's only
 * content, a single TextView.
 */
package com.quararo.sign.daily.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.base.ui.activity.common.core.BaseActivity;
import com.privatra.eggoxlq.device.SignResult;

public class SignResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the Serializable extra stored under the key "unsigned" and casts it to SignResult.
        SignResult result = (SignResult) getIntent().getSerializableExtra("unsigned");
        TextView text = new TextView(this);
        text.setText(result.getName());
        setContentView(text);
    }
}
