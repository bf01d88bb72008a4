/*
 * Robolectric tests open the product grid from Home's product tile and check it against the twelve
 * products the tests expect, with sort, filter and search each changing the grid's order or
 * contents. The offline tests first load pages while connected so the app can keep them, then
 * offline() clears the active network through the ConnectivityManager shadow and the screens are
 * reopened. names reads the grid's product texts in order. open finds a tile by its index in that
 * list before tapping it, so a product must already be shown before it can be opened.
 */
package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.norrirex.activity.ActProduct;
import com.norrirex.activity.ActProductDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The product catalogue and a product's page, reached from the Home tile. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    /** Both pages load; the sort toggle, the category/crop/pest filter and the search each reload the grid. */
    @Test
    public void browseSortFilterAndSearch() throws Exception {
        ActProduct products = openProducts(AppRun.signIn());
        AppRun.waitUntil(() -> names(products).size() == 12);
        // The first load puts Shield 20 SC at the top. One tap of the sort toggle must bring
        // Magsul 9.6 to the top while still showing all twelve.
        assertEquals("Shield 20 SC", names(products).get(0));
        products.findViewById(R.id.linear_sort).performClick();
        AppRun.waitUntil(() -> names(products).size() == 12 && names(products).get(0).equals("Magsul 9.6"));

        products.findViewById(R.id.linear_filter).performClick();
        // The apply button is looked up once and reused for both filter rounds.
        View apply = products.findViewById(R.id.btn_apply);
        AppRun.select(products, R.id.spin_category, "Insecticides");
        // Choosing a category reloads the pest list. Seven entries there tell the test the
        // Insecticides pests have arrived before a crop is chosen.
        AppRun.waitUntil(() -> ((Spinner) products.findViewById(R.id.spin_pest)).getCount() == 7);
        AppRun.select(products, R.id.spin_crop, "Paddy");
        apply.performClick();
        AppRun.waitUntil(() -> names(products).equals(Arrays.asList("Hopperguard 50 WG", "Shield 20 SC")));
        products.findViewById(R.id.linear_filter).performClick();
        // The second round adds a pest to the category and crop still selected, narrowing the two
        // Paddy insecticides down to one.
        AppRun.select(products, R.id.spin_pest, "Stem borer");
        apply.performClick();
        AppRun.waitUntil(() -> names(products).equals(Arrays.asList("Shield 20 SC")));

        // The search matches part of a name, so both products whose names contain guard are found.
        AppRun.search(products, "guard");
        AppRun.waitUntil(() -> names(products).equals(Arrays.asList("Hopperguard 50 WG", "Leafguard 75 WP")));
    }

    /** Apply stays off until a filter is chosen, and Reset turns it off again. */
    @Test
    public void applyNeedsAFilter() throws Exception {
        ActProduct products = openProducts(AppRun.signIn());
        // Waits for the crop spinner to hold more than its first entry, so Cotton is there to be
        // selected.
        AppRun.waitUntil(() -> ((Spinner) products.findViewById(R.id.spin_crop)).getCount() > 1);
        products.findViewById(R.id.linear_filter).performClick();
        View apply = products.findViewById(R.id.btn_apply);
        assertFalse(apply.isEnabled());
        AppRun.select(products, R.id.spin_crop, "Cotton");
        assertTrue(apply.isEnabled());
        products.findViewById(R.id.btn_reset).performClick();
        // A 100 ms idle lets the reset take effect before apply is checked to be disabled again.
        AppRun.idleFor(100);
        assertFalse(apply.isEnabled());
    }

    /** Offline, the grid, the category filter and the search read the products cached online. */
    @Test
    public void cachedListOffline() throws Exception {
        Activity home = AppRun.signIn();
        ActProduct online = openProducts(home);
        AppRun.waitUntil(() -> names(online).size() == 12);
        offline();
        ActProduct products = openProducts(home);
        // Offline, the grid still shows all twelve products but in another order, with Bollstop 5
        // SG first instead of Shield 20 SC.
        assertEquals(12, names(products).size());
        assertEquals("Bollstop 5 SG", names(products).get(0));
        products.findViewById(R.id.linear_filter).performClick();
        AppRun.select(products, R.id.spin_category, "Insecticides");
        products.findViewById(R.id.btn_apply).performClick();
        // No server is reached offline, so a single idle is enough for the filtered grid.
        AppRun.idle();
        assertEquals(Arrays.asList("Bollstop 5 SG", "Hopperguard 50 WG", "Shield 20 SC"), names(products));
        AppRun.search(products, "guard");
        assertEquals(Arrays.asList("Hopperguard 50 WG", "Leafguard 75 WP"), names(products));
    }

    /** A tile opens the product with its images, videos, both pages of recommendations and the label text; call dials the helpline; share makes a link that opens the same product. */
    @Test
    public void productPageCallAndShare() throws Exception {
        ActProduct products = openProducts(AppRun.signIn());
        AppRun.waitUntil(() -> names(products).size() == 12);
        Activity detail = open(products, "Bollstop 5 SG");
        // Eleven crop rows are taken as both recommendation pages having loaded, before the
        // images, videos and label are checked.
        AppRun.waitUntil(() -> AppRun.rowTexts(detail.findViewById(R.id.recycler_recommand), R.id.txt_crop).size() == 11);
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(Arrays.asList("Mixing Bollstop", "Bollstop in the field"), AppRun.rowTexts(detail.findViewById(R.id.recycler_videos), R.id.txt_title));
        assertTrue(AppRun.rowTexts(detail.findViewById(R.id.recycler_recommand), R.id.txt_crop).toString().contains("Maize"));
        TextView label = detail.findViewById(R.id.txt_labelExpansion);
        AppRun.waitUntil(() -> label.getText().toString().startsWith("* Label expansion"));
        assertEquals(View.VISIBLE, label.getVisibility());

        detail.findViewById(R.id.img_call).performClick();
        // The call button must start an activity whose data is a tel: URI for the helpline number.
        assertEquals("tel:18005550100", shadowOf(detail).getNextStartedActivity().getData().toString());

        detail.findViewById(R.id.action_share).performClick();
        AppRun.idle();
        // Share starts a chooser. The link text sits in the Intent under the chooser's
        // EXTRA_INTENT, and opening it as ACTION_VIEW must show the same product name.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        Activity shared = AppRun.start(ActProductDetail.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        AppRun.waitUntil(() -> AppRun.texts(shared).contains("Bollstop 5 SG"));
    }

    /** Offline, a product seen twice shows its recommendations once each, and one never opened shows an empty page. */
    @Test
    public void productPageOffline() throws Exception {
        ActProduct products = openProducts(AppRun.signIn());
        AppRun.waitUntil(() -> names(products).size() == 12);
        // The product is opened twice online, so the offline page can show that its eleven
        // recommendations are not doubled.
        for (int i = 0; i < 2; i++) {
            Activity detail = open(products, "Bollstop 5 SG");
            AppRun.waitUntil(() -> AppRun.rowTexts(detail.findViewById(R.id.recycler_recommand), R.id.txt_crop).size() == 11);
        }
        offline();
        Activity cached = open(products, "Bollstop 5 SG");
        assertTrue(AppRun.texts(cached).contains("Bollstop 5 SG"));
        assertEquals(11, AppRun.rowTexts(cached.findViewById(R.id.recycler_recommand), R.id.txt_crop).size());
        // Calnit 15.5 was never opened online, so its offline page must show the no-data view.
        Activity unseen = open(products, "Calnit 15.5");
        assertEquals(View.VISIBLE, unseen.findViewById(R.id.txt_nodata).getVisibility());
    }

    private static ActProduct openProducts(Activity home) throws Exception {
        home.findViewById(R.id.linear_product).performClick();
        return (ActProduct) AppRun.next(home);
    }

    /** The product names the grid shows, in order. */
    private static List<String> names(Activity products) {
        return AppRun.rowTexts(products.findViewById(R.id.recycler_product), R.id.txt_product);
    }

    private static void offline() {
        // With a null active network info the app sees no connection for the rest of this test.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Taps the product's tile and returns the page it opens. */
    private static Activity open(Activity products, String name) throws Exception {
        // indexOf gives -1 for a name the grid does not show. That fails with an AssertionError
        // naming the product, instead of tapping a wrong row.
        int position = names(products).indexOf(name);
        if (position < 0) throw new AssertionError("no tile " + name);
        AppRun.tapRow(products.findViewById(R.id.recycler_product), position);
        return AppRun.next(products);
    }
}
