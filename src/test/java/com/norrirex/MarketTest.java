/*
 * Tests the market price and dealer screens under Robolectric. Each test picks state, district,
 * market, date and crop, or uses a location with a distance, then submits and follows the started
 * screens until the stub server's data shows. The location helpers grant permissions and set a
 * last known GPS fix before a screen opens. The paging test adds rows to the server's crop and
 * price data and removes them afterwards, so later tests see the original data. Forms that are
 * refused must show a message and start no new screen.
 */
package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norrirex.activity.ActDealerList;
import com.norrirex.activity.ActMarketByLocation;
import com.norrirex.activity.ActMarketByState;
import com.norrirex.activity.ActMarketCropDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Market prices by place and nearby, and dealers, from the Home tiles against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {

    /** State, district, mandi, date and crop lead to the price, its trend list and the min/max/modal chart. */
    @Test
    public void marketByPlaceShowsPriceTrendAndChart() throws Exception {
        Activity market = AppRun.fromHome(R.id.linear_marketplace);
        // Choices go in order, from state to district to market, so each spinner is filled only
        // once the choice before it is made.
        AppRun.select(market, R.id.spin_state, "Telangana");
        AppRun.select(market, R.id.spin_dist, "Warangal");
        AppRun.select(market, R.id.spin_mandal, "Enumamula market");
        // The DatePickerDialog month counts from zero, so (2024, 6, 4) is 4 July 2024, which the
        // price screen shows as "04/07/2024".
        pickDate(market, 2024, 6, 4);
        AppRun.select(market, R.id.spin_crop, "Paddy");
        click(market, "Submit");
        Activity price = AppRun.next(market);
        assertEquals(ActMarketByState.class, price.getClass());
        RecyclerView trends = price.findViewById(R.id.recycler_market);
        // Both the trend rows and the price text are awaited, because they may arrive separately.
        AppRun.waitUntil(() -> trends.getAdapter().getItemCount() > 0 && AppRun.texts(price).contains("2150 Rs/Quintal"));
        List<String> shown = AppRun.texts(price);
        assertTrue(shown.toString(), shown.contains("Paddy") && shown.contains("Enumamula market") && shown.contains("04/07/2024"));
        assertEquals(4, trends.getAdapter().getItemCount());
        price.findViewById(R.id.img_toggle_chart).performClick();
        LineData chart = ((LineChart) price.findViewById(R.id.line_chart)).getData();
        // The chart has three data sets, with Max at index 1. Its first and fourth points, 2250
        // and 2300, line up with the four trend rows.
        assertEquals(3, chart.getDataSetCount());
        LineDataSet max = (LineDataSet) chart.getDataSets().get(1);
        assertEquals("Max", max.getLabel());
        assertEquals(2250f, max.getEntryForIndex(0).getY(), 0f);
        assertEquals(2300f, max.getEntryForIndex(3).getY(), 0f);
        assertEquals(View.VISIBLE, price.findViewById(R.id.card_chart).getVisibility());
    }

    /** A mandi chosen without a date is refused with the 'select a date' message. */
    @Test
    public void marketByPlaceWithoutDateAsksForDate() throws Exception {
        Activity market = AppRun.fromHome(R.id.linear_marketplace);
        AppRun.select(market, R.id.spin_state, "Telangana");
        AppRun.select(market, R.id.spin_dist, "Warangal");
        AppRun.select(market, R.id.spin_mandal, "Enumamula market");
        AppRun.select(market, R.id.spin_crop, "Paddy");
        click(market, "Submit");
        assertEquals("Please select a date", AppRun.snackbar(market));
        // The refusal must show "Please select a date" and start no screen.
        assertNoScreenStarted(market);
    }

    /** The device's location and a distance list the markets near it; a market's crop compares with the district, state and country maximum. */
    @Test
    public void marketsNearbyLeadToCropPriceAgainstAreaMaxima() throws Exception {
        // The location is set before sign-in so the market screen can find a last known fix. The
        // market screen is opened from the navigation drawer instead of a Home tile.
        locateAt(17.98, 79.59);
        Activity home = AppRun.signIn();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_market_place, 0);
        Activity market = AppRun.next(home);
        market.findViewById(R.id.rbtn_nearby).performClick();
        ((SeekBar) market.findViewById(R.id.seek_distance)).setProgress(100);
        AppRun.idle();
        click(market, "Submit");
        Activity nearby = AppRun.next(market);
        assertEquals(ActMarketByLocation.class, nearby.getClass());
        View karimnagar = AppRun.row(nearby.findViewById(R.id.recycler_market), 1);
        List<String> markets = AppRun.texts(nearby);
        // Within this distance Enumamula comes before Karimnagar, and the Guntur yard is not
        // listed.
        assertTrue(markets.toString(), markets.indexOf("Enumamula market") < markets.indexOf("Karimnagar market"));
        assertFalse(markets.contains("Guntur chilli yard"));
        karimnagar.performClick();
        Activity crops = AppRun.next(nearby);
        assertEquals("Karimnagar market", ((TextView) crops.findViewById(R.id.txt_mandi)).getText().toString());
        AppRun.row(crops.findViewById(R.id.recycler_market), "Paddy").performClick();
        Activity detail = AppRun.next(crops);
        assertEquals(ActMarketCropDetail.class, detail.getClass());
        // The crop detail shows the Paddy price next to the district, state and country maxima,
        // with the market for each; the test waits until the Tenali entry has loaded.
        AppRun.waitUntil(() -> AppRun.texts(detail).contains("Tenali market") && AppRun.texts(detail).contains("2320 Rs/Quintal"));
        List<String> shown = AppRun.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("2240 Rs/Quintal", "Enumamula market", "2420 Rs/Quintal")));
    }

    /** Asking for nearby markets before the device has a location says it is fetching the location. */
    @Test
    public void marketsNearbyWithoutLocationSaysFetching() throws Exception {
        // Permission is granted but no location is set, so pressing Submit must only show the
        // fetching toast.
        allowLocation();
        Activity market = AppRun.fromHome(R.id.linear_marketplace);
        market.findViewById(R.id.rbtn_nearby).performClick();
        AppRun.idle();
        click(market, "Submit");
        assertEquals("Fetching your location…", ShadowToast.getTextOfLatestToast());
        assertNoScreenStarted(market);
    }

    /** A market's crops come page by page as the list is scrolled, and the earlier pages stay. */
    @Test
    public void marketCropsKeepEarlierPagesOnScroll() throws Exception {
        JsonArray crops = AppRun.server().data("crops").getAsJsonArray();
        JsonArray prices = AppRun.server().data("prices").getAsJsonArray();
        // The sizes are saved because the arrays are changed in place; the finally block trims
        // them back to these sizes even when the test fails.
        int cropCount = crops.size(), priceCount = prices.size();
        try {
            for (int i = 1; i <= 10; i++) {
                JsonObject crop = new JsonObject();
                crop.addProperty("_id", "j15crop" + i);
                crop.addProperty("name", "Trial crop " + i);
                crops.add(crop);
                JsonObject price = new JsonObject();
                price.addProperty("_id", "j15price" + i);
                // All ten prices point at market mk2 with the same date, so that market's crop
                // list grows past one page.
                price.addProperty("marketId", "mk2");
                price.addProperty("cropId", "j15crop" + i);
                price.addProperty("date", "2024-07-05T00:00:00.000Z");
                prices.add(price);
            }
            AppRun.signIn();
            // The extras take the place of the form, so the results screen opens directly at 100
            // km around the same coordinates.
            Intent search = new Intent(RuntimeEnvironment.getApplication(), ActMarketByLocation.class)
                    .putExtra("extra_distance", 100).putExtra("extra_latitude", 17.98).putExtra("extra_longitude", 79.59);
            Activity markets = AppRun.start(ActMarketByLocation.class, search);
            AppRun.row(markets.findViewById(R.id.recycler_market), 1).performClick();
            Activity cropList = AppRun.next(markets);
            RecyclerView list = cropList.findViewById(R.id.recycler_market);
            // The first page holds 11 items. Scrolling to the last one must load more, and the
            // count must end at 12.
            AppRun.waitUntil(() -> list.getAdapter().getItemCount() == 11);
            list.scrollToPosition(10);
            AppRun.waitUntil(() -> list.getAdapter().getItemCount() != 11);
            assertEquals(12, list.getAdapter().getItemCount());
            list.scrollToPosition(0);
            // Scrolling back and finding the Maize row checks that the earlier rows stayed after
            // the next page was added.
            AppRun.row(cropList.findViewById(R.id.recycler_market), "Maize");
        } finally {
            while (crops.size() > cropCount) crops.remove(crops.size() - 1);
            while (prices.size() > priceCount) prices.remove(prices.size() - 1);
        }
    }

    /** Dealers of a chosen state and district are listed. */
    @Test
    public void dealersByDistrictAreListed() throws Exception {
        allowLocation();
        Activity dealer = AppRun.fromHome(R.id.linear_dealer);
        AppRun.select(dealer, R.id.spin_state, "Telangana");
        AppRun.select(dealer, R.id.spin_dist, "Warangal");
        click(dealer, "Submit");
        Activity list = AppRun.next(dealer);
        assertEquals(ActDealerList.class, list.getClass());
        RecyclerView dealers = list.findViewById(R.id.recycler_dealer);
        // Warangal in Telangana has exactly two dealers.
        AppRun.waitUntil(() -> dealers.getAdapter().getItemCount() == 2);
        List<String> shown = AppRun.texts(list);
        assertTrue(shown.toString(), shown.contains("Srinivas ") && shown.contains("Lakshmi "));
    }

    /** Submitting the district form with nothing chosen asks for the state first. */
    @Test
    public void dealersWithoutStateAskForState() throws Exception {
        allowLocation();
        Activity dealer = AppRun.fromHome(R.id.linear_dealer);
        // Waits until states have loaded, so the refusal is caused by nothing being chosen and not
        // by an empty spinner.
        AppRun.waitUntil(() -> ((Spinner) dealer.findViewById(R.id.spin_state)).getCount() > 1);
        click(dealer, "Submit");
        assertEquals("Please select a state", AppRun.snackbar(dealer));
        AppRun.select(dealer, R.id.spin_state, "Andhra Pradesh");
        click(dealer, "Submit");
        // Once a state is chosen, the refusal moves on to the district.
        assertEquals("Please select a district", AppRun.snackbar(dealer));
    }

    /** Dealers within a distance of the device are listed nearest first, and a dealer's photos open full screen. */
    @Test
    public void dealersNearbyShowTheirPhotos() throws Exception {
        locateAt(17.98, 79.59);
        Activity dealer = AppRun.fromHome(R.id.linear_dealer);
        dealer.findViewById(R.id.rbtn_nearby).performClick();
        ((SeekBar) dealer.findViewById(R.id.seek_distance)).setProgress(50);
        AppRun.idle();
        click(dealer, "Submit");
        Activity list = AppRun.next(dealer);
        RecyclerView dealers = list.findViewById(R.id.recycler_dealer);
        AppRun.waitUntil(() -> dealers.getAdapter().getItemCount() == 3);
        List<String> shown = AppRun.texts(list);
        assertTrue(shown.toString(), shown.indexOf("Srinivas ") < shown.indexOf("Lakshmi "));
        // The toggle shows the cards with each dealer's place and distance, such as "Hanamkonda
        // (4.49Km)", and a photo list with one item.
        list.findViewById(R.id.img_toggle).performClick();
        AppRun.idle();
        List<String> cards = AppRun.texts(list);
        assertTrue(cards.toString(), cards.contains("Hanamkonda (4.49Km)"));
        RecyclerView photos = list.findViewById(R.id.recycler_dealer_photo);
        assertEquals(1, photos.getAdapter().getItemCount());
        AppRun.row(list.findViewById(R.id.recycler_dealer_photo), 0).performClick();
        // Tapping the photo opens a dialog whose pager holds that one photo.
        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
    }

    private static void assertNoScreenStarted(Activity from) {
        // Every queued started intent is drained. Any intent that names a component means a screen
        // was opened and fails the test; intents without a component are allowed.
        for (Intent started; (started = shadowOf(from).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }

    private static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void locateAt(double latitude, double longitude) {
        allowLocation();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix carries the current time, so it counts as recent when a screen reads the last
        // known location.
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    private static void pickDate(Activity activity, int year, int month, int day) {
        activity.findViewById(R.id.txt_showingdate).performClick();
        AppRun.idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument counts from zero, as DatePickerDialog requires, and idling afterwards
        // lets the screen apply the picked date.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }

    private static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        // The first match is clicked, and if none is found get(0) throws and the test fails.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        AppRun.idle();
    }
}
