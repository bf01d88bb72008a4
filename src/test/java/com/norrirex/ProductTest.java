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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.norrirex.activity.ActProduct;
import com.norrirex.activity.ActProductDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J38, J39: the product catalogue and a product's page, reached from the Home tile. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    /** J38: both pages load; the sort toggle, the category/crop/pest filter and the search each reload the grid. */
    @Test
    public void browseSortFilterAndSearch() throws Exception {
        ActProduct products = openProducts(AppRun.signIn());
        AppRun.waitUntil(() -> names(products).size() == 12);
        assertEquals("Shield 20 SC", names(products).get(0));
        products.findViewById(R.id.linear_sort).performClick();
        AppRun.waitUntil(() -> names(products).size() == 12 && names(products).get(0).equals("Magsul 9.6"));

        products.findViewById(R.id.linear_filter).performClick();
        View apply = products.findViewById(R.id.btn_apply);
        select(products, R.id.spin_category, "Insecticides");
        AppRun.waitUntil(() -> ((Spinner) products.findViewById(R.id.spin_pest)).getCount() == 7);
        select(products, R.id.spin_crop, "Paddy");
        apply.performClick();
        AppRun.waitUntil(() -> names(products).equals(Arrays.asList("Hopperguard 50 WG", "Shield 20 SC")));
        products.findViewById(R.id.linear_filter).performClick();
        select(products, R.id.spin_pest, "Stem borer");
        apply.performClick();
        AppRun.waitUntil(() -> names(products).equals(Arrays.asList("Shield 20 SC")));

        search(products, "guard");
        AppRun.waitUntil(() -> names(products).equals(Arrays.asList("Hopperguard 50 WG", "Leafguard 75 WP")));
    }

    /** J38: Apply stays off until a filter is chosen, and Reset turns it off again. */
    @Test
    public void applyNeedsAFilter() throws Exception {
        ActProduct products = openProducts(AppRun.signIn());
        AppRun.waitUntil(() -> ((Spinner) products.findViewById(R.id.spin_crop)).getCount() > 1);
        products.findViewById(R.id.linear_filter).performClick();
        View apply = products.findViewById(R.id.btn_apply);
        assertFalse(apply.isEnabled());
        select(products, R.id.spin_crop, "Cotton");
        assertTrue(apply.isEnabled());
        products.findViewById(R.id.btn_reset).performClick();
        AppRun.idleFor(100);
        assertFalse(apply.isEnabled());
    }

    /** J38: offline, the grid, the category filter and the search read the products cached online. */
    @Test
    public void cachedListOffline() throws Exception {
        Activity home = AppRun.signIn();
        ActProduct online = openProducts(home);
        AppRun.waitUntil(() -> names(online).size() == 12);
        offline();
        ActProduct products = openProducts(home);
        assertEquals(12, names(products).size());
        assertEquals("Bollstop 5 SG", names(products).get(0));
        products.findViewById(R.id.linear_filter).performClick();
        select(products, R.id.spin_category, "Insecticides");
        products.findViewById(R.id.btn_apply).performClick();
        AppRun.idle();
        assertEquals(Arrays.asList("Bollstop 5 SG", "Hopperguard 50 WG", "Shield 20 SC"), names(products));
        search(products, "guard");
        assertEquals(Arrays.asList("Hopperguard 50 WG", "Leafguard 75 WP"), names(products));
    }

    /** J39: a tile opens the product with its images, videos, both pages of recommendations and the label text; call dials the helpline; share makes a link that opens the same product. */
    @Test
    public void productPageCallAndShare() throws Exception {
        ActProduct products = openProducts(AppRun.signIn());
        AppRun.waitUntil(() -> names(products).size() == 12);
        Activity detail = open(products, "Bollstop 5 SG");
        AppRun.waitUntil(() -> rows(detail, R.id.recycler_recommand, R.id.txt_crop).size() == 11);
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(Arrays.asList("Mixing Bollstop", "Bollstop in the field"), rows(detail, R.id.recycler_videos, R.id.txt_title));
        assertTrue(rows(detail, R.id.recycler_recommand, R.id.txt_crop).toString().contains("Maize"));
        TextView label = detail.findViewById(R.id.txt_labelExpansion);
        AppRun.waitUntil(() -> label.getText().toString().startsWith("* Label expansion"));
        assertEquals(View.VISIBLE, label.getVisibility());

        detail.findViewById(R.id.img_call).performClick();
        assertEquals("tel:18005550100", shadowOf(detail).getNextStartedActivity().getData().toString());

        detail.findViewById(R.id.action_share).performClick();
        AppRun.idle();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        Activity shared = AppRun.start(ActProductDetail.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        AppRun.waitUntil(() -> texts(shared).contains("Bollstop 5 SG"));
    }

    /** J39: offline, a product seen twice shows its recommendations once each, and one never opened shows an empty page. */
    @Test
    public void productPageOffline() throws Exception {
        ActProduct products = openProducts(AppRun.signIn());
        AppRun.waitUntil(() -> names(products).size() == 12);
        for (int i = 0; i < 2; i++) {
            Activity detail = open(products, "Bollstop 5 SG");
            AppRun.waitUntil(() -> rows(detail, R.id.recycler_recommand, R.id.txt_crop).size() == 11);
        }
        offline();
        Activity cached = open(products, "Bollstop 5 SG");
        assertTrue(texts(cached).contains("Bollstop 5 SG"));
        assertEquals(11, rows(cached, R.id.recycler_recommand, R.id.txt_crop).size());
        Activity unseen = open(products, "Calnit 15.5");
        assertEquals(View.VISIBLE, unseen.findViewById(R.id.txt_nodata).getVisibility());
    }

    private static ActProduct openProducts(Activity home) throws Exception {
        home.findViewById(R.id.linear_product).performClick();
        return (ActProduct) AppRun.next(home);
    }

    /** The product names the grid shows, in order. */
    private static List<String> names(Activity products) {
        RecyclerView grid = products.findViewById(R.id.recycler_product);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            AppRun.idle();
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            TextView name = holder == null ? null : holder.itemView.findViewById(R.id.txt_product);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    private static void select(Activity activity, int spinnerId, String text) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(text)) {
                spinner.setSelection(i);
                AppRun.idleFor(100);
                return;
            }
        }
        throw new AssertionError("no " + text + " in the spinner");
    }

    /** Opens the search field, types the text and submits it. */
    private static void search(Activity activity, String text) {
        SearchView view = find(activity.getWindow().getDecorView(), SearchView.class);
        view.setIconified(false);
        view.setQuery(text, true);
        AppRun.idle();
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Taps the product's tile and returns the page it opens. */
    private static Activity open(Activity products, String name) throws Exception {
        RecyclerView grid = products.findViewById(R.id.recycler_product);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            AppRun.idle();
            View tile = grid.findViewHolderForAdapterPosition(i).itemView;
            TextView text = tile.findViewById(R.id.txt_product);
            if (text != null && text.getText().toString().equals(name)) {
                tile.performClick();
                return AppRun.next(products);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The texts of one view in each row a list shows. */
    private static List<String> rows(Activity activity, int listId, int textId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        AppRun.texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
