/*
 * Drives the knowledge centre and weather screens under Robolectric, starting from Home and then
 * tapping tiles, tabs, rows and menu items. Each test waits until lists, texts, video ids or chart
 * data equal fixed expected values, so those values must match what the stub server and the test
 * setup provide. The private helpers at the end do the shared work: they open the knowledge
 * centre, read the first text of each list row, pull the shared text out of a chooser intent,
 * answer a permission request with a denial, and print chart data sets as "label [values]".
 */
package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.VideoView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.norrirex.activity.ActBlogDetail;
import com.norrirex.activity.ActKnowledgeCenter;
import com.norrirex.activity.ActVideoDetail;
import com.norrirex.activity.ActYoutubeVideo;
import com.norrirex.fragment.FragBlog;
import com.norrirex.fragment.FragPopLink;
import com.norrirex.fragment.FragVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The knowledge centre, its blog, pop-link and video details, and weather, reached from Home. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {
    /** Home's tile opens the four tabs filled; the blog tab follows the chosen language and a search. */
    @Test
    public void knowledgeCentreListsSearchesAndFiltersByLanguage() throws Exception {
        // The same fragment class fills more than one tab, so fragments are found by class and
        // index; FragVideo 0 holds the demonstration videos and FragVideo 1 the training lessons.
        ActKnowledgeCenter kc = openKnowledgeCentre();
        Fragment blog = AppRun.fragment(kc, FragBlog.class, 0);
        waitForRows(blog, R.id.recycler_blog, "Testing your soil", "Saving water in paddy");
        waitForRows(AppRun.fragment(kc, FragPopLink.class, 0), R.id.recycler_link,
                "Drip irrigation basics", "Spraying safely", "Mulching vegetable beds");
        waitForRows(AppRun.fragment(kc, FragVideo.class, 0), R.id.recycler_video,
                "Field demonstration: paddy transplanting", "Field demonstration: cotton spacing");
        waitForRows(AppRun.fragment(kc, FragVideo.class, 1), R.id.recycler_video,
                "Training: storing grain", "Training: using pheromone traps");

        // Spinner position 1 is English and position 2 gives only "Seed treatment". Going back to
        // 1 must bring both English rows back, so each language change has to replace the rows and
        // not just narrow them.
        Spinner languages = blog.getView().findViewById(R.id.spin_lang);
        assertEquals("English", languages.getSelectedItem().toString());
        languages.setSelection(2);
        waitForRows(blog, R.id.recycler_blog, "Seed treatment");
        languages.setSelection(1);
        waitForRows(blog, R.id.recycler_blog, "Testing your soil", "Saving water in paddy");

        // The action view is expanded before the query is set, and the query is submitted (true),
        // so only the title containing "water" should remain.
        MenuItem search = shadowOf(kc).getOptionsMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("water", true);
        waitForRows(blog, R.id.recycler_blog, "Saving water in paddy");
    }

    /** Choosing the "select a language" entry keeps the blogs shown. */
    @Test
    public void languagePlaceholderKeepsTheBlogs() throws Exception {
        ActKnowledgeCenter kc = openKnowledgeCentre();
        Fragment blog = AppRun.fragment(kc, FragBlog.class, 0);
        waitForRows(blog, R.id.recycler_blog, "Testing your soil", "Saving water in paddy");
        ((Spinner) blog.getView().findViewById(R.id.spin_lang)).setSelection(0);
        settle();
        assertEquals(Arrays.asList("Testing your soil", "Saving water in paddy"), rows(blog, R.id.recycler_blog));
    }

    /** A tapped blog shows its detail and shares a link that opens the same blog. */
    @Test
    public void blogDetailSharesALinkThatOpensTheBlog() throws Exception {
        ActKnowledgeCenter kc = openKnowledgeCentre();
        Fragment blog = AppRun.fragment(kc, FragBlog.class, 0);
        waitForRows(blog, R.id.recycler_blog, "Testing your soil", "Saving water in paddy");
        // Row 1 is the second blog, "Saving water in paddy". The detail must show that title, and
        // the shared link, opened as an ACTION_VIEW intent on a new ActBlogDetail, must show it
        // again.
        AppRun.tapRow(blog.getView().findViewById(R.id.recycler_blog), 1);
        Activity detail = AppRun.next(kc);
        waitForText(detail, "Saving water in paddy");
        String link = share(detail);
        waitForText(AppRun.start(ActBlogDetail.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))), "Saving water in paddy");
    }

    /** A tapped pop link plays the video id taken from its URL and shares a link that plays it again. */
    @Test
    public void popLinkPlaysItsYouTubeVideoAndSharesIt() throws Exception {
        ActKnowledgeCenter kc = openKnowledgeCentre();
        ((TabLayout) kc.findViewById(R.id.tabs)).getTabAt(1).select();
        Fragment pop = AppRun.fragment(kc, FragPopLink.class, 0);
        waitForRows(pop, R.id.recycler_link, "Drip irrigation basics", "Spraying safely", "Mulching vegetable beds");
        AppRun.tapRow(pop.getView().findViewById(R.id.recycler_link), 2);
        Activity video = AppRun.next(kc);
        waitForVideo(video, "aaaaaaaaaa5");
        assertEquals("Mulching vegetable beds", video.getTitle().toString());
        waitForVideo(AppRun.start(ActYoutubeVideo.class, new Intent(Intent.ACTION_VIEW, Uri.parse(share(video)))), "aaaaaaaaaa5");
    }

    /** A demo video plays its video, a training lesson its audio, both from the assets host. */
    @Test
    public void videoDetailPlaysTheVideoOrTheAudioFromTheAssetsHost() throws Exception {
        // The assets base comes from the farmapp.server system property, so the expected URLs
        // follow whatever server the test run points at.
        String assets = System.getProperty("farmapp.server") + "/assets/";
        ActKnowledgeCenter kc = openKnowledgeCentre();
        TabLayout tabs = kc.findViewById(R.id.tabs);
        tabs.getTabAt(2).select();
        Fragment demo = AppRun.fragment(kc, FragVideo.class, 0);
        waitForRows(demo, R.id.recycler_video, "Field demonstration: paddy transplanting", "Field demonstration: cotton spacing");
        AppRun.tapRow(demo.getView().findViewById(R.id.recycler_video), 1);
        ActVideoDetail video = (ActVideoDetail) AppRun.next(kc);
        assertEquals("Demo Video", video.getTitle().toString());
        assertEquals(assets + "kc_cotton.mp4", shadowOf((VideoView) video.findViewById(R.id.videoview)).getVideoURIString());
        // A demonstration plays in the VideoView, so no MediaPlayer exists for it.
        assertEquals(null, video.getMediaPlayer());

        String audio = assets + "lesson_traps.wav";
        // The media info is registered before the lesson opens, so the shadow player knows this
        // source: 3000 ms long and ready with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(3000, 0));
        tabs.getTabAt(3).select();
        Fragment training = AppRun.fragment(kc, FragVideo.class, 1);
        waitForRows(training, R.id.recycler_video, "Training: storing grain", "Training: using pheromone traps");
        AppRun.tapRow(training.getView().findViewById(R.id.recycler_video), 1);
        ActVideoDetail lesson = (ActVideoDetail) AppRun.next(kc);
        assertEquals("Training Video", lesson.getTitle().toString());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.audio_view).getVisibility());
        MediaPlayer player = lesson.getMediaPlayer();
        assertEquals(DataSource.toDataSource(audio), shadowOf(player).getDataSource());
        // Idling lets the queued prepare and start steps run before isPlaying is checked.
        AppRun.idle();
        assertTrue(player.isPlaying());
        // A direct request to the same audio URL must answer HTTP 200, which shows the file the
        // player was given really exists on the assets host.
        assertEquals(200, ((HttpURLConnection) new URL(audio).openConnection()).getResponseCode());
    }

    /** Weather for the device's location: current readings, the notice, and each reading charted by hours, 7 and 15 days. */
    @Test
    public void weatherChartsTheReadingsAtTheDeviceLocation() throws Exception {
        Activity home = AppRun.signIn();
        // Permissions and a simulated GPS fix at 16.31, 80.44 are set up before the weather screen
        // opens, so the screen can take this location without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location guntur = new Location(LocationManager.GPS_PROVIDER);
        guntur.setLatitude(16.31);
        guntur.setLongitude(80.44);
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(guntur);
        home.findViewById(R.id.linear_farmer_profile).performClick();
        Activity weather = AppRun.next(home);
        waitForText(weather, "Guntur, Andhra Pradesh (AWS Location)");
        waitForText(weather, "Weather data is provided by a third-party weather service.");
        assertTrue(AppRun.texts(weather).containsAll(Arrays.asList("34 °C", "58%", "18 Kmph", "0 mm")));
        LineChart chart = weather.findViewById(R.id.chartWeather);
        AppRun.waitUntil(() -> chart.getData() != null && chart.getData().getEntryCount() > 0);
        // With no reading or range chosen, the chart holds one hourly temperature line of three
        // points.
        assertEquals(Arrays.asList("Temperature [31.0, 34.0, 36.0]"), lines(chart));
        weather.findViewById(R.id.linear_humidity).performClick();
        assertEquals(Arrays.asList("Humidity [63.0, 58.0, 52.0]"), lines(chart));
        // The range is changed first and the reading chosen after it. Seven-day temperature gives
        // two lines, Max and Min, of seven points each, while rainfall stays a single line.
        weather.findViewById(R.id.linear_7days).performClick();
        weather.findViewById(R.id.linear_temp).performClick();
        assertEquals(Arrays.asList("Temperature Max [36.0, 35.0, 37.0, 36.0, 35.0, 34.0, 35.0]",
                "Temperature Min [27.0, 27.0, 28.0, 27.0, 27.0, 26.0, 26.0]"), lines(chart));
        weather.findViewById(R.id.linear_rainfall).performClick();
        assertEquals(Arrays.asList("Rainfall [0.0, 2.0, 0.0, 0.5, 3.2, 6.8, 4.1]"), lines(chart));
        // Fifteen days of wind gives one line of fifteen values.
        weather.findViewById(R.id.linear_15days).performClick();
        weather.findViewById(R.id.linear_wind).performClick();
        assertEquals(Arrays.asList("Wind [18.0, 17.0, 19.0, 18.0, 16.0, 15.0, 16.0, 18.0, 20.0, 19.0, 15.0, 14.0, 15.0, 17.0, 19.0]"),
                lines(chart));
    }

    /** Denied location access brings a message that asks again or closes the screen. */
    @Test
    public void weatherWithoutLocationAccessAsksAgainOrCloses() throws Exception {
        Activity home = AppRun.signIn();
        // Making the rationale show on a denial is what leads the screen to the message with its
        // two buttons.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        home.findViewById(R.id.linear_farmer_profile).performClick();
        Activity weather = AppRun.next(home);
        // The first request is kept so the test can check that the positive button makes a new
        // request object and does not leave the old one in place.
        ShadowActivity.PermissionsRequest asked = shadowOf(weather).getLastRequestedPermission();
        deny(weather).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotSame(asked, shadowOf(weather).getLastRequestedPermission());
        // A second denial brings the message again; its negative button has to finish the
        // activity.
        deny(weather).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(weather.isFinishing());
    }

    private static ActKnowledgeCenter openKnowledgeCentre() throws Exception {
        // Starts from newFarmerHome rather than signIn, then taps the knowledge tile and returns
        // the screen it started.
        Activity home = AppRun.newFarmerHome();
        home.findViewById(R.id.linear_knowledge).performClick();
        return (ActKnowledgeCenter) AppRun.next(home);
    }

    private static void waitForRows(Fragment f, int recyclerId, String... titles) throws Exception {
        List<String> want = Arrays.asList(titles);
        try {
            // If the wait ends in an AssertionError, assertEquals runs on a fresh read so the
            // failure shows the expected list next to the actual one.
            AppRun.waitUntil(() -> rows(f, recyclerId).equals(want));
        } catch (AssertionError e) {
            assertEquals(want, rows(f, recyclerId));
        }
    }

    /** The first text of each row of the fragment's list. */
    private static List<String> rows(Fragment f, int recyclerId) {
        List<String> out = new ArrayList<>();
        // Rows with no text are skipped, so placeholder or empty rows never shift the compared
        // titles.
        for (List<String> texts : AppRun.rows(f.getView().findViewById(recyclerId))) if (!texts.isEmpty()) out.add(texts.get(0));
        return out;
    }

    private static AlertDialog deny(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The request must include fine location. Two DENIED results are returned, one for each of
        // the two permissions this screen is expected to request.
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog has to carry the allow_permission message; it is returned so the
        // caller can press one of its buttons.
        assertEquals(activity.getString(R.string.allow_permission), shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    private static String share(Activity activity) {
        // Idling after the menu click lets the share intent be started. getNextStartedActivity
        // removes that intent from the queue, and the text comes from the EXTRA_TEXT of the intent
        // wrapped inside the chooser.
        shadowOf(activity).clickMenuItem(R.id.action_share);
        AppRun.idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void waitForVideo(Activity activity, String id) throws Exception {
        // Works only on an ActYoutubeVideo; any other activity fails the cast. The player fragment
        // is looked up once and then polled until its video id equals id.
        YouTubePlayerSupportFragment player = (YouTubePlayerSupportFragment)
                ((ActYoutubeVideo) activity).getSupportFragmentManager().findFragmentById(R.id.frag_youtube);
        AppRun.waitUntil(() -> id.equals(player.getVideoId()));
    }

    private static void waitForText(Activity activity, String text) throws Exception {
        AppRun.waitUntil(() -> AppRun.texts(activity).contains(text));
    }

    /**
     * Each data set becomes its label, a space and the List.toString of its y values, for example
     * "Humidity [63.0, 58.0, 52.0]".
     */
    private static List<String> lines(LineChart chart) {
        List<String> out = new ArrayList<>();
        for (ILineDataSet set : chart.getData().getDataSets()) {
            List<Float> values = new ArrayList<>();
            for (int i = 0; i < set.getEntryCount(); i++) values.add(set.getEntryForIndex(i).getY());
            out.add(set.getLabel() + " " + values);
        }
        return out;
    }

    private static void settle() throws Exception {
        // Ten rounds of sleeping 100 ms and then idling give background loads about a second to
        // finish when there is no condition to wait on.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            AppRun.idle();
        }
    }
}
