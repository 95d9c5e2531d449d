/*
 * Builds MainActivity through Robolectric's full setup and prints, for each child of the inflated
 * layout root, its WebView subclass and the URL it last loaded.
 */
package cylania.sinha.dev;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: builds MainActivity as a device would and prints each section with the page it loads. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup screen = activity.findViewById(android.R.id.content);
        // The content frame's first child is the root inflated from activity_main, and its
        // children are the sections.
        ViewGroup sections = (ViewGroup) screen.getChildAt(0);
        for (int i = 0; i < sections.getChildCount(); i++) {
            // The cast throws ClassCastException if any section is not a WebView.
            WebView section = (WebView) sections.getChildAt(i);
            // The shadow reports the URL passed to the last load call, so this prints what was
            // requested, not what a server returned.
            System.out.println(section.getClass().getSimpleName() + " " + shadowOf(section).getLastLoadedUrl());
        }
    }
}
