/*
 * Checks generated view bindings against their inflated layouts under Robolectric. Each test
 * inflates a binding, uses assertFields to confirm that each public field holds the view found by
 * its resource id, then uses assertMissing to remove one view and confirm that bind fails with a
 * NullPointerException naming that id.
 */
package app.ui.common.view.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Uses the Robolectric application as the inflater's context.
     */
    public static LayoutInflater inflater() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    /**
     * Looks the id up by name at run time in the root's package; getIdentifier returns 0 when no
     * such id exists.
     */
    static int id(View root, String name) {
        return root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
    }

    /** Each "field" or "field:id" names a binding field and the id of the view it must be. */
    public static void assertFields(ViewBinding binding, String... fields) throws Exception {
        View root = binding.getRoot();
        for (String f : fields) {
            // With no colon, split gives one part, used as both field name and id name, so
            // "current" means field current and id current.
            String[] p = f.split(":");
            Object view = binding.getClass().getField(p[0]).get(binding);
            // A field that is itself a nested binding is compared through its root view.
            if (view instanceof ViewBinding) view = ((ViewBinding) view).getRoot();
            // assertSame checks identity, so each field must be the very view found in the
            // hierarchy; the field string serves as the failure message.
            assertSame(f, root.findViewById(id(root, p[p.length - 1])), view);
        }
    }

    /** Removes the view with that id; bind must then throw naming the id's resource. */
    public static void assertMissing(View root, String name, Consumer<View> bind) {
        View v = root.findViewById(id(root, name));
        ((ViewGroup) v.getParent()).removeView(v);
        String msg = assertThrows(NullPointerException.class, () -> bind.accept(root)).getMessage();
        // The message holds the full resource name, and only its ":id/" suffix is checked, not the
        // package part before it.
        assertTrue(msg, msg.endsWith(":id/" + name));
    }

    @Test
    public void recyclerLayoutBinds() throws Exception {
        RecyclerLayoutBinding b = RecyclerLayoutBinding.inflate(inflater());
        assertFields(b, "layoutFrame:apfh5iknvlq", "contentView:apfh5iknvtd", "recyclerView:apfh5iknwgk");
        assertMissing(b.getRoot(), "apfh5iknwgk", RecyclerLayoutBinding::bind);
    }

    @Test
    public void videoPlayerBinds() throws Exception {
        VideoPlayerBinding b = VideoPlayerBinding.inflate(inflater());
        assertFields(b, "back", "backTiny:back_tiny", "bottomProgressBar:bottom_progressbar",
                "current", "fullscreen", "layoutBottom:layout_bottom", "layoutTop:layout_top",
                "loading", "lockScreen:lock_screen", "progress", "smallClose:small_close", "start",
                "surfaceContainer:surface_container", "thumb", "thumbImage", "title", "total");
        assertMissing(b.getRoot(), "title", VideoPlayerBinding::bind);
    }
}
