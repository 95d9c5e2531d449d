/*
 * Checks under Robolectric that the launcher intent opens MainActivity with four WebView sections
 * in layout order, each its own subclass loading a page under the API base with the same settings.
 * A fresh activity is built before every test, and the link test drives each section's
 * WebViewClient directly.
 */
package cylania.sinha.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each expected URL is this base plus a page name, so names carry no leading slash.
     */
    private static final String API = "https://streaming.example/apps/viewer/api/";
    /**
     * Order matters: the first test compares these ids to the container's children by position.
     */
    private static final int[] SECTIONS = {R.id.banner, R.id.movies, R.id.series, R.id.sports};

    private Intent launch;
    private MainActivity activity;

    @Before
    public void start() {
        // The intent is resolved from the manifest, which lets the first test prove MainActivity
        // is the launcher.
        launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cylania.sinha.dev");
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private WebView section(int id) {
        return activity.findViewById(id);
    }

    private void assertPage(int id, Class<?> type, String page) {
        WebView view = section(id);
        assertEquals(type, view.getClass());
        assertEquals(API + page, shadowOf(view).getLastLoadedUrl());
        // The user agent must equal exactly "1", so a default agent with text appended fails.
        assertEquals("1", view.getSettings().getUserAgentString());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertTrue(view.getSettings().getBuiltInZoomControls());
    }

    @Test
    public void launcherShowsTheFourSectionsFromXml() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The banner's parent stands for the container, so all four sections must share it.
        ViewGroup screen = (ViewGroup) section(R.id.banner).getParent();
        assertEquals(SECTIONS.length, screen.getChildCount());
        for (int i = 0; i < SECTIONS.length; i++) {
            assertEquals(SECTIONS[i], screen.getChildAt(i).getId());
        }
    }

    @Test
    public void bannerShowsTheAdsPage() {
        assertPage(R.id.banner, BannerWebView.class, "ads_main.php");
    }

    @Test
    public void moviesShowsTheMoviesPage() {
        assertPage(R.id.movies, MoviesWebView.class, "main_movies.php");
    }

    @Test
    public void seriesShowsTheSeriesPage() {
        assertPage(R.id.series, SeriesWebView.class, "main_series.php");
    }

    @Test
    public void sportsShowsTheRssPage() {
        assertPage(R.id.sports, SportsWebView.class, "rss.php");
    }

    @Test
    public void clickedLinkOpensInTheSameSection() {
        for (int id : SECTIONS) {
            WebView view = section(id);
            for (String link : new String[] {API + "a.php", "https://other.example/b"}) {
                // True means the client handles the link itself, and the next check shows it loads
                // the link into this same view, both for an API page and for another host.
                assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
                assertEquals(link, shadowOf(view).getLastLoadedUrl());
            }
        }
    }
}
