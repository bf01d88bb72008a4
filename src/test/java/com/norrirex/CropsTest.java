/*
 * Drives the crop screens and the latest-things screens from Home through Robolectric, against the
 * JSON data that AppRun.data returns. Tests that change that data (extra crops, notifications or
 * launches, a removed social link, the demo user's seen record) tag each added row with an id
 * prefix (tcr, tnt or tnl). A finally block strips those rows and puts seen back through
 * AppRun.restoreSeen, whether or not the assertions passed. Screens are reached through the chain
 * calendar, openCrop, openStage and openRecommendation: each step waits for its list to fill, taps
 * a row and returns AppRun.next of the current activity. Asynchronous loading is handled by
 * polling with AppRun.waitUntil.
 */
package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrirex.activity.ActCropDetail;
import com.norrirex.activity.ActNewCampaigns;
import com.norrirex.activity.ActNewEvent;
import com.norrirex.activity.ActNewLaunches;
import com.norrirex.activity.ActNewProduct;
import com.norrirex.activity.ActProductDetail;
import com.norrirex.adapter.AdapterCrop;
import com.norrirex.adapter.AdapterNotification;
import com.norrirex.models.CropList;
import com.norrirex.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Crop calendar, stages, recommendations, crop plan, latest things and new items, reached from Home. */
@RunWith(RobolectricTestRunner.class)
public class CropsTest {
    /**
     * These seven names are appended to the crop data. The first test expects twelve crops once
     * they are added, so the data starts with five crops, the same number visitCropsAndEvents
     * waits for.
     */
    private static final List<String> MORE_CROPS = Arrays.asList("Brinjal", "Groundnut", "Onion", "Red gram", "Soybean", "Sugarcane", "Wheat");

    /** The calendar loads the crops page by page as the grid scrolls; a search narrows them, one without a match shows no data, closing it brings them back. */
    @Test
    public void cropCalendarPagesOnScrollAndSearches() throws Exception {
        JsonArray crops = AppRun.data("crops").getAsJsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement c : crops) names.add(c.getAsJsonObject().get("name").getAsString());
        for (int i = 0; i < MORE_CROPS.size(); i++) {
            // Each extra crop is a deep copy of the first crop, so it carries every field the
            // first one has. Only its _id, which starts with tcr, and its name are changed.
            JsonObject crop = crops.get(0).getAsJsonObject().deepCopy();
            crop.addProperty("_id", "tcr" + i);
            crop.addProperty("name", MORE_CROPS.get(i));
            crops.add(crop);
            names.add(MORE_CROPS.get(i));
        }
        // The calendar is expected to list crops in name order, so the expected names are sorted.
        // With twelve crops, the first page must match the first ten sorted names.
        Collections.sort(names);
        try {
            Activity calendar = calendar();
            RecyclerView list = calendar.findViewById(R.id.recycler_crop);
            AdapterCrop adapter = (AdapterCrop) list.getAdapter();
            // The first load brings at least ten crops. Scrolling to the last row must bring the
            // rest, for exactly twelve.
            AppRun.waitUntil(() -> adapter.getListCrop().size() >= 10);
            list.scrollToPosition(adapter.getItemCount() - 1);
            AppRun.waitUntil(() -> adapter.getListCrop().size() == 12);
            // Equality with the full sorted list also shows that the second page added no
            // duplicate and left no crop out.
            assertEquals(names, names(adapter.getListCrop()));
            assertEquals(12, adapter.getItemCount());

            // The lower-case query must leave only "Paddy", so the match does not depend on letter
            // case. With a match, txt_nodata stays hidden.
            SearchView view = AppRun.search(calendar, "paddy");
            AppRun.waitUntil(() -> names(adapter.getListCrop()).equals(Collections.singletonList("Paddy")));
            assertEquals(View.GONE, calendar.findViewById(R.id.txt_nodata).getVisibility());
            // A query that matches no crop empties the adapter and shows txt_nodata.
            view.setQuery("zzzz", true);
            AppRun.waitUntil(() -> calendar.findViewById(R.id.txt_nodata).getVisibility() == View.VISIBLE);
            assertEquals(0, adapter.getItemCount());
            // Closing the search reloads from the first page: at least ten crops again, equal to
            // the first ten sorted names, with txt_nodata hidden.
            AppRun.close(view);
            AppRun.waitUntil(() -> adapter.getListCrop().size() >= 10);
            assertEquals(names.subList(0, 10), names(adapter.getListCrop()).subList(0, 10));
            assertEquals(View.GONE, calendar.findViewById(R.id.txt_nodata).getVisibility());
        } finally {
            // The loop walks backwards so that remove(i) does not shift the rows still to be
            // checked. Every row whose _id starts with tcr was added above.
            for (int i = crops.size() - 1; i >= 0; i--)
                if (crops.get(i).getAsJsonObject().get("_id").getAsString().startsWith("tcr")) crops.remove(i);
        }
    }

    /** A crop's stages are listed in order with their days under the crop's name, and the call icon dials the helpline. */
    @Test
    public void cropStagesListedAndHelplineDialled() throws Exception {
        // Paddy has four stages. Only the first two cells of each row, the stage name and its day
        // range, are compared.
        Activity stages = openCrop(calendar(), "Paddy");
        RecyclerView list = stages.findViewById(R.id.recycler_cropstage);
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        List<List<String>> shown = new ArrayList<>();
        for (List<String> row : AppRun.rows(list)) shown.add(row.subList(0, 2));
        assertEquals(Arrays.asList(Arrays.asList("Nursery", "0-25 days"), Arrays.asList("Vegetative growth", "26-60 days"),
                Arrays.asList("Flowering", "61-90 days"), Arrays.asList("Maturity", "91-120 days")), shown);
        // The crop name appears with a trailing " /" after it.
        assertEquals("Paddy /", AppRun.text(stages, R.id.txt_crop));
        // dial() keeps clicking until a real number is dialled. The number must equal
        // settings.call.number in the data.
        assertEquals("tel:" + setting("call", "number"), dial(stages, R.id.img_call));
    }

    /** A stage shows its header and its pest recommendations. */
    @Test
    public void stageShowsHeaderAndRecommendations() throws Exception {
        // Stage index 1 of Paddy is "Vegetative growth", as the header assertion below confirms.
        Activity stage = openStage(openCrop(calendar(), "Paddy"), 1);
        RecyclerView list = stage.findViewById(R.id.recycler_cropstagedetail);
        // The wait also needs the title to be filled, so the header assertions never read it
        // before it is set. A list of two rows alone would not ensure that.
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 2 && AppRun.text(stage, R.id.txt_title).length() > 0);
        assertEquals(Arrays.asList("Stem borer", "Brown plant hopper"), AppRun.titles(list));
        assertEquals(Arrays.asList("Paddy /", "Vegetative growth", "26-60 days"),
                Arrays.asList(AppRun.text(stage, R.id.txt_crop), AppRun.text(stage, R.id.txt_title), AppRun.text(stage, R.id.txt_days)));
        assertEquals(View.GONE, stage.findViewById(R.id.txt_nodata).getVisibility());
    }

    /** A recommendation lists its products with the label-expansion notice and its symptom pictures; only a published product opens its detail. */
    @Test
    public void recommendationShowsProductsAndOpensOnlyPublishedOnes() throws Exception {
        // Opens Chilli's first stage, then that stage's first recommendation.
        Activity pest = openRecommendation(openStage(openCrop(calendar(), "Chilli"), 0), 0);
        RecyclerView list = pest.findViewById(R.id.recycler_croppestdetail);
        // The notice text is settings.label_expansion.message. Waiting for equality with it proves
        // that the settings have reached this screen.
        String notice = setting("label_expansion", "message");
        // The adapter is null until the screen sets it, so it is checked before the stage text and
        // the rows are read.
        AppRun.waitUntil(() -> list.getAdapter() != null && AppRun.text(pest, R.id.txt_stage).length() > 0
                && AppRun.text(pest, R.id.txt_labelExpansion).equals(notice));
        assertEquals(Arrays.asList("Chilli /", "Vegetative growth /", "Leaf curl"),
                Arrays.asList(AppRun.text(pest, R.id.txt_crop), AppRun.text(pest, R.id.txt_stage), AppRun.text(pest, R.id.txt_title)));
        // Each row reads serial number, product name and dose, in that order.
        assertEquals(Arrays.asList(Arrays.asList("1", "*Curlfree 25 EC", "100 ml per acre"), Arrays.asList("2", "Bollstop 5 SG", "80 g per acre")),
                AppRun.rows(list));
        assertEquals(View.VISIBLE, pest.findViewById(R.id.txt_labelExpansion).getVisibility());
        // There is one symptom picture in the pager.
        assertEquals(1, ((ViewPager) pest.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(View.GONE, pest.findViewById(R.id.txt_nodata).getVisibility());
        // Tapping the first product starts no activity. Tapping the second starts ActProductDetail
        // with extra_id pr3.
        AppRun.tapRow(list, 0);
        assertNull(shadowOf(pest).getNextStartedActivity());
        AppRun.tapRow(list, 1);
        Intent product = shadowOf(pest).getNextStartedActivity();
        assertEquals(ActProductDetail.class.getName(), product.getComponent().getClassName());
        assertEquals("pr3", product.getStringExtra("extra_id"));
    }

    /** A crop without stages, a stage without recommendations and a recommendation without pictures say so. */
    @Test
    public void missingStagesRecommendationsAndPicturesShowNoData() throws Exception {
        Activity calendar = calendar();
        // Tomato has no stages in the data, so its stage screen shows txt_nodata.
        Activity tomato = openCrop(calendar, "Tomato");
        AppRun.waitUntil(() -> tomato.findViewById(R.id.txt_nodata).getVisibility() == View.VISIBLE);
        // All three chains start from the same calendar instance. Each openCrop taps a row on it
        // and takes the next activity it started. Paddy's stage 0 has no recommendations.
        Activity nursery = openStage(openCrop(calendar, "Paddy"), 0);
        AppRun.waitUntil(() -> nursery.findViewById(R.id.txt_nodata).getVisibility() == View.VISIBLE);
        // Maize's first recommendation has no pictures, so txt_nodata is shown. Its product list
        // still has one row, so txt_nodata_list stays hidden.
        Activity armyworm = openRecommendation(openStage(openCrop(calendar, "Maize"), 0), 0);
        AppRun.waitUntil(() -> armyworm.findViewById(R.id.txt_nodata).getVisibility() == View.VISIBLE);
        assertEquals(1, ((RecyclerView) armyworm.findViewById(R.id.recycler_croppestdetail)).getAdapter().getItemCount());
        assertEquals(View.GONE, armyworm.findViewById(R.id.txt_nodata_list).getVisibility());
    }

    /** A crop-activity notification opens the crop's plan with its activities and a call button; a crop without a plan shows no data. */
    @Test
    public void cropActivityNotificationOpensCropPlan() throws Exception {
        // The demo user's seen record is taken out for this test. restoreSeen puts it back in the
        // finally block.
        JsonElement seen = AppRun.demoUser().remove("seen");
        JsonArray notes = AppRun.data("notifications").getAsJsonArray();
        // Two crop-activity notifications are added: Paddy (cr1) has a plan and Tomato (cr5) has
        // none. Both ids start with tnt so the finally block can find them.
        notes.add(note("tnt1", "Paddy", "cr1"));
        notes.add(note("tnt2", "Tomato", "cr5"));
        try {
            Activity home = AppRun.signIn();
            // The bell is a toolbar menu item, and performIdentifierAction must report it as
            // handled.
            assertTrue(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_notification, 0));
            Activity notifications = AppRun.next(home);
            RecyclerView list = notifications.findViewById(R.id.recycler_notification);
            AdapterNotification adapter = (AdapterNotification) list.getAdapter();
            // Waiting for "Tomato" waits for the added rows to arrive. Rows are then tapped by
            // their title's index, not by a fixed position.
            AppRun.waitUntil(() -> AppRun.titles(adapter).contains("Tomato"));
            AppRun.tapRow(list, AppRun.titles(adapter).indexOf("Paddy"));
            Activity plan = AppRun.next(notifications);
            assertEquals(ActCropDetail.class, plan.getClass());
            RecyclerView activities = plan.findViewById(R.id.recycler_crop_detail);
            // Paddy's plan has three activities. Each row is one text made of the day range and
            // the task.
            AppRun.waitUntil(() -> activities.getAdapter().getItemCount() == 3);
            assertEquals(Arrays.asList(Collections.singletonList("0 - 10 days - Prepare the nursery bed and soak the seed for 24 hours before sowing."),
                    Collections.singletonList("25 - 30 days - Transplant the seedlings, two or three per hill."),
                    Collections.singletonList("45 - 50 days - Apply the second dose of nitrogen and keep 5 cm of water in the field.")), AppRun.rows(activities));
            // The title is the crop name, a space and the crop_planning string resource.
            assertEquals("Paddy " + plan.getString(R.string.crop_planning), AppRun.text(plan, R.id.txt_title));
            assertEquals("tel:" + setting("call", "number"), dial(plan, R.id.btn_call));
            // The notifications screen is still the one the plan was started from, so a second tap
            // on it opens Tomato's plan, which must show txt_nodata.
            AppRun.tapRow(list, AppRun.titles(adapter).indexOf("Tomato"));
            Activity empty = AppRun.next(notifications);
            AppRun.waitUntil(() -> empty.findViewById(R.id.txt_nodata).getVisibility() == View.VISIBLE);
        } finally {
            // The same backwards removal as above, this time for rows whose _id starts with tnt.
            for (int i = notes.size() - 1; i >= 0; i--)
                if (notes.get(i).getAsJsonObject().get("_id").getAsString().startsWith("tnt")) notes.remove(i);
            AppRun.restoreSeen(seen);
        }
    }

    /** Latest things shows each category's count of new items and opens the follow-us links; a link the server lacks does nothing. */
    @Test
    public void latestThingsShowsBadgesAndFollowUsLinks() throws Exception {
        // With the seen record removed, each badge must equal the full count of its type in
        // newLaunches, as count() computes it. The linkedin entry is removed so that a missing
        // link can be tested, and it is put back in the finally block.
        JsonElement seen = AppRun.demoUser().remove("seen");
        JsonObject social = AppRun.data("settings").getAsJsonObject().getAsJsonObject("social");
        JsonElement linkedin = social.remove("linkedin");
        try {
            Activity home = AppRun.signIn();
            home.findViewById(R.id.linear_latest_things).performClick();
            Activity latest = AppRun.next(home);
            // The campaign badge is used as the signal to read. The four badges are then read in
            // the order product, launch, event, campaign.
            AppRun.waitUntil(() -> latest.findViewById(R.id.txt_campaign_count).getVisibility() == View.VISIBLE);
            assertEquals(Arrays.asList(count("product"), count("launch"), count("event"), count("campaign")),
                    Arrays.asList(AppRun.text(latest, R.id.txt_product_count), AppRun.text(latest, R.id.txt_launches_count),
                            AppRun.text(latest, R.id.txt_event_count), AppRun.text(latest, R.id.txt_campaign_count)));
            // A one-element array lets the lambda pass the intent out. The click repeats inside
            // the wait, so a click made before the links arrive, which starts nothing, is simply
            // tried again.
            Intent[] open = new Intent[1];
            AppRun.waitUntil(() -> {
                latest.findViewById(R.id.img_facebook).performClick();
                open[0] = shadowOf(latest).getNextStartedActivity();
                return open[0] != null;
            });
            assertEquals(Intent.ACTION_VIEW, open[0].getAction());
            assertEquals(social.get("facebook").getAsString(), open[0].getDataString());
            // linkedin is no longer in the data, so its click must start nothing. This check runs
            // at once, because the facebook wait already proved the settings were loaded.
            latest.findViewById(R.id.img_linkedin).performClick();
            assertNull(shadowOf(latest).getNextStartedActivity());
        } finally {
            social.add("linkedin", linkedin);
            AppRun.restoreSeen(seen);
        }
    }

    /** Each tile opens a list of only its type's items, ten at a time as it scrolls; a search narrows them, one without a match shows no data; opening a list clears its count. */
    @Test
    public void newItemListsPageSearchAndClearTheirCounts() throws Exception {
        JsonElement seen = AppRun.demoUser().remove("seen");
        JsonArray launches = AppRun.data("newLaunches").getAsJsonArray();
        // These four arrays run in parallel and are indexed by t: the launch type, the screen its
        // tile opens, the tile view and the tile's badge.
        String[] types = {"product", "launch", "event", "campaign"};
        Class<?>[] screens = {ActNewProduct.class, ActNewLaunches.class, ActNewEvent.class, ActNewCampaigns.class};
        int[] tiles = {R.id.sl_new_product, R.id.sl_new_launches, R.id.sl_new_events, R.id.sl_new_campaigns};
        int[] badges = {R.id.txt_product_count, R.id.txt_launches_count, R.id.txt_event_count, R.id.txt_campaign_count};
        try {
            Activity home = AppRun.signIn();
            home.findViewById(R.id.linear_latest_things).performClick();
            Activity latest = AppRun.next(home);
            for (int t = 0; t < types.length; t++) {
                List<String> names = new ArrayList<>();
                // names starts with the existing items of this type. first, the first of them in
                // data order, is later used as a search term that must match only itself.
                for (JsonElement e : launches)
                    if (types[t].equals(e.getAsJsonObject().get("launchType").getAsString())) names.add(e.getAsJsonObject().get("name").getAsString());
                String first = names.get(0);
                // The nine additions are made inside one block synchronized on AppRun.server(), so
                // the changes to the shared array happen in a single locked step.
                synchronized (AppRun.server()) {
                    // Ids are tnl, then the type index, then i; for the products that gives tnl01
                    // to tnl09. day becomes a midnight createdAt through launch(). The list must
                    // then hold 11 titles, so each type starts with two items.
                    for (int i = 1; i <= 9; i++) names.add(launch(launches, types[t], "tnl" + t + i, types[t] + " news " + i, "2023-01-0" + i));
                }
                Collections.sort(names);
                latest.findViewById(tiles[t]).performClick();
                // The badge must already be hidden right after the tile is clicked, before the
                // list screen is examined.
                assertEquals(View.GONE, latest.findViewById(badges[t]).getVisibility());
                Activity screen = AppRun.next(latest);
                assertEquals(screens[t], screen.getClass());
                RecyclerView list = screen.findViewById(R.id.recycler_newlaunch);
                AppRun.waitUntil(() -> AppRun.titles(list).size() == 11);
                // The shown titles are sorted before the comparison, so only the set of titles is
                // checked here, not their order.
                List<String> shown = AppRun.titles(list);
                Collections.sort(shown);
                assertEquals(names, shown);
                // Searching for first must leave only that title, and "zzzz" must leave nothing
                // and show txt_nodata. Closing the search must bring back at least ten titles.
                SearchView view = AppRun.search(screen, first);
                AppRun.waitUntil(() -> AppRun.titles(list).equals(Collections.singletonList(first)));
                view.setQuery("zzzz", true);
                AppRun.waitUntil(() -> screen.findViewById(R.id.txt_nodata).getVisibility() == View.VISIBLE);
                AppRun.close(view);
                AppRun.waitUntil(() -> AppRun.titles(list).size() >= 10);
                // Each list screen is finished before the next type's tile is clicked on the
                // latest-things screen.
                screen.finish();
            }
            // One more item per type is added, dated after the nine. Because every list has been
            // opened by now, each badge should count only this new item.
            synchronized (AppRun.server()) {
                for (int t = 0; t < types.length; t++) launch(launches, types[t], "tnl" + t + "0", types[t] + " news 0", "2023-01-10");
            }
            // Pausing and resuming the latest-things screen has it read its counts again. The wait
            // needs all four badges visible, and each must then read "1".
            ShadowInstrumentation.getInstrumentation().callActivityOnPause(latest);
            ShadowInstrumentation.getInstrumentation().callActivityOnResume(latest);
            AppRun.waitUntil(() -> {
                for (int badge : badges) if (latest.findViewById(badge).getVisibility() != View.VISIBLE) return false;
                return true;
            });
            for (int badge : badges) assertEquals("1", AppRun.text(latest, badge));
        } finally {
            // This removes every row tagged tnl, including the four added after the loop.
            for (int i = launches.size() - 1; i >= 0; i--)
                if (launches.get(i).getAsJsonObject().get("_id").getAsString().startsWith("tnl")) launches.remove(i);
            AppRun.restoreSeen(seen);
        }
    }

    /** An event opens its detail with its name, date and description under the list's title; it has no link to show. */
    @Test
    public void newEventOpensItsDetail() throws Exception {
        Activity home = AppRun.signIn();
        home.findViewById(R.id.linear_latest_things).performClick();
        Activity latest = AppRun.next(home);
        latest.findViewById(R.id.sl_new_events).performClick();
        Activity events = AppRun.next(latest);
        RecyclerView list = events.findViewById(R.id.recycler_newlaunch);
        // The events type starts with two items in the data.
        AppRun.waitUntil(() -> AppRun.titles(list).size() == 2);
        AppRun.tapRow(list, AppRun.titles(list).indexOf("Kisan mela at Warangal"));
        Activity detail = AppRun.next(events);
        AppRun.waitUntil(() -> AppRun.text(detail, R.id.txt_name).length() > 0);
        // The detail's title is the new_events string, the same title as the list it came from.
        assertEquals(detail.getString(R.string.new_events), detail.getTitle().toString());
        // The date is shown formatted as day, short month and year. The date row is visible, and
        // txt_more_detail is hidden.
        assertEquals(Arrays.asList("Kisan mela at Warangal", "12 Aug, 2024", "Meet experts and see new products at the farmers' fair."),
                Arrays.asList(AppRun.text(detail, R.id.txt_name), AppRun.text(detail, R.id.txt_event_date), AppRun.text(detail, R.id.txt_description)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txt_event_date).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.txt_more_detail).getVisibility());
    }

    /** Offline: the crops, stages, recommendations, new items and detail seen online are shown again from the database without a network. */
    @Test
    public void offlineScreensShowWhatTheyStored() throws Exception {
        Activity home = AppRun.signIn();
        // The first walk runs while online. The active network is then set to null on the
        // ConnectivityManager shadow, and Utils.isConnected must report false. The second walk
        // must produce exactly the same lists and detail texts.
        List<List<String>> online = visitCropsAndEvents(home);
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Utils.isConnected(home));
        assertEquals(online, visitCropsAndEvents(home));
    }

    // ---------------------------------------------------------------- helpers

    private static String setting(String name, String field) {
        // Reads settings.<name>.<field> as a string. For example, setting("call", "number") gives
        // the number the dial assertions expect.
        return AppRun.data("settings").getAsJsonObject().getAsJsonObject(name).get(field).getAsString();
    }

    /**
     * Counts the newLaunches items whose launchType equals type. The count is returned as text so
     * it compares directly with a badge.
     */
    private static String count(String type) {
        int n = 0;
        for (JsonElement e : AppRun.data("newLaunches").getAsJsonArray()) if (type.equals(e.getAsJsonObject().get("launchType").getAsString())) n++;
        return String.valueOf(n);
    }

    /**
     * Deep-copies the first item of the given type and gives the copy the id, the name and a
     * midnight UTC createdAt built from day. It appends the copy and returns the name. It fails
     * the test if the data has no item of that type.
     */
    private static String launch(JsonArray launches, String type, String id, String name, String day) {
        for (JsonElement e : launches)
            if (type.equals(e.getAsJsonObject().get("launchType").getAsString())) {
                JsonObject copy = e.getAsJsonObject().deepCopy();
                copy.addProperty("_id", id);
                copy.addProperty("name", name);
                copy.addProperty("createdAt", day + "T00:00:00.000Z");
                launches.add(copy);
                return name;
            }
        throw new AssertionError("no " + type);
    }

    /**
     * Builds a notification of type cropactivity whose referenceId is the crop id; the tap test
     * shows that tapping it opens that crop's plan.
     */
    private static JsonObject note(String id, String title, String cropId) {
        JsonObject n = new JsonObject();
        n.addProperty("_id", id);
        n.addProperty("title", title);
        n.addProperty("description", "See this season's work for your crop.");
        n.addProperty("notificationType", "cropactivity");
        n.addProperty("referenceId", cropId);
        n.addProperty("createdAt", "2030-01-01T00:00:00.000Z");
        return n;
    }

    /**
     * Returns the crop names in adapter order. Both the paging and the search assertions depend on
     * that order.
     */
    private static List<String> names(List<CropList> crops) {
        List<String> names = new ArrayList<>();
        for (CropList c : crops) names.add(c.getName());
        return names;
    }

    private static Activity calendar() throws Exception {
        // Opens the crop calendar through AppRun.fromHome, using the crop calendar tile's id.
        return AppRun.fromHome(R.id.linear_crop_cal);
    }

    /**
     * Waits until the crop has loaded, even if it arrives on a later page. It taps the row at that
     * crop's index in the adapter list and returns the stage screen that was started.
     */
    private static Activity openCrop(Activity calendar, String crop) throws Exception {
        RecyclerView list = calendar.findViewById(R.id.recycler_crop);
        AdapterCrop adapter = (AdapterCrop) list.getAdapter();
        AppRun.waitUntil(() -> names(adapter.getListCrop()).contains(crop));
        AppRun.tapRow(list, names(adapter.getListCrop()).indexOf(crop));
        return AppRun.next(calendar);
    }

    private static Activity openStage(Activity stages, int position) throws Exception {
        RecyclerView list = stages.findViewById(R.id.recycler_cropstage);
        // The wait needs more than position rows, so the index is valid before the tap.
        // openRecommendation below does the same on the recommendation list.
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() > position);
        AppRun.tapRow(list, position);
        return AppRun.next(stages);
    }

    private static Activity openRecommendation(Activity stage, int position) throws Exception {
        RecyclerView list = stage.findViewById(R.id.recycler_cropstagedetail);
        AppRun.waitUntil(() -> list.getAdapter().getItemCount() > position);
        AppRun.tapRow(list, position);
        return AppRun.next(stage);
    }

    /**
     * Walks from the calendar to Paddy and its stage 1, then from latest things to events and the
     * "Kisan mela at Warangal" detail. It collects five lists: crop names, stage titles,
     * recommendation titles, sorted event titles, and the detail's name, description and date. It
     * runs once online and once offline, so every wait in it must hold in both states.
     */
    private static List<List<String>> visitCropsAndEvents(Activity home) throws Exception {
        List<List<String>> shown = new ArrayList<>();
        home.findViewById(R.id.linear_crop_cal).performClick();
        Activity calendar = AppRun.next(home);
        AdapterCrop crops = (AdapterCrop) ((RecyclerView) calendar.findViewById(R.id.recycler_crop)).getAdapter();
        // Exactly five crops with no scrolling, the number in the data.
        AppRun.waitUntil(() -> crops.getListCrop().size() == 5);
        shown.add(names(crops.getListCrop()));
        Activity stages = openCrop(calendar, "Paddy");
        RecyclerView stageList = stages.findViewById(R.id.recycler_cropstage);
        AppRun.waitUntil(() -> stageList.getAdapter().getItemCount() == 4);
        shown.add(AppRun.titles(stageList));
        Activity stage = openStage(stages, 1);
        RecyclerView recs = stage.findViewById(R.id.recycler_cropstagedetail);
        AppRun.waitUntil(() -> recs.getAdapter().getItemCount() == 2);
        shown.add(AppRun.titles(recs));
        home.findViewById(R.id.linear_latest_things).performClick();
        Activity latest = AppRun.next(home);
        latest.findViewById(R.id.sl_new_events).performClick();
        Activity events = AppRun.next(latest);
        RecyclerView list = events.findViewById(R.id.recycler_newlaunch);
        AppRun.waitUntil(() -> AppRun.titles(list).size() == 2);
        // The index is taken before sorting, because tapRow needs the position as shown. Sorting
        // only makes the stored list independent of the order.
        List<String> titles = AppRun.titles(list);
        AppRun.tapRow(list, titles.indexOf("Kisan mela at Warangal"));
        Collections.sort(titles);
        shown.add(titles);
        Activity detail = AppRun.next(events);
        AppRun.waitUntil(() -> AppRun.text(detail, R.id.txt_name).length() > 0);
        shown.add(Arrays.asList(AppRun.text(detail, R.id.txt_name), AppRun.text(detail, R.id.txt_description), AppRun.text(detail, R.id.txt_event_date)));
        return shown;
    }

    /**
     * Clicks the button until the next started intent is ACTION_DIAL with a real number, and
     * returns the tel: URI. "tel:null" and "tel:" are rejected, because they are what a number
     * that is missing or empty gives.
     */
    private static String dial(Activity screen, int button) throws Exception {
        String[] uri = new String[1];
        AppRun.waitUntil(() -> {
            screen.findViewById(button).performClick();
            Intent dial = shadowOf(screen).getNextStartedActivity();
            uri[0] = dial.getDataString();
            return Intent.ACTION_DIAL.equals(dial.getAction()) && !uri[0].equals("tel:null") && !uri[0].equals("tel:");
        });
        return uri[0];
    }
}
