/*
 * Checks the generated view binding for the solar-terms screen. The test inflates it with the
 * shared inflater, checks every listed field through assertFields, then passes the root, the id
 * solar_terms_time and the bind method to assertMissing.
 */
package com.app.main.feature.common;

import static app.ui.common.view.databinding.BindingsTest.assertFields;
import static app.ui.common.view.databinding.BindingsTest.assertMissing;
import static app.ui.common.view.databinding.BindingsTest.inflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SolarTermsBindingTest {

    @Test
    public void solarTermsBinds() throws Exception {
        SolarTermsBinding b = SolarTermsBinding.inflate(inflater());
        // Each entry is a field name, optionally followed by a colon and the view id it should
        // hold. headerStatusBar and titleBar are given as bare names.
        assertFields(b, "headerStatusBar", "back:solar_terms_back", "backSecond:solar_terms_back_1",
                "backLayout:solar_terms_back_layout", "bottomLayout:solar_terms_bottom",
                "features:solar_terms_features", "firstSection:solar_terms_first",
                "health:solar_terms_health", "image:solar_terms_img",
                "implication:solar_terms_implication", "informationLayout:solar_terms_information",
                "introduction:solar_terms_introduction", "nextLayout:solar_terms_next",
                "nextText:solar_terms_next_text", "preLayout:solar_terms_pre",
                "preText:solar_terms_pre_text", "scrollView:solar_terms_scroll",
                "secondSection:solar_terms_second", "thirdSection:solar_terms_third",
                "threeTimes:solar_terms_three_times", "time:solar_terms_time",
                "times:solar_terms_times", "titleBar", "titleText:titleBar_text");
        // bind is handed in as a method reference, so assertMissing can run it itself against a
        // tree built around the solar_terms_time id.
        assertMissing(b.getRoot(), "solar_terms_time", SolarTermsBinding::bind);
    }
}
