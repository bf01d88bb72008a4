/*
 * Inflates every layout in R.layout that the data-binding mapper knows, inside an activity built
 * by Robolectric, and checks that the binding and each of its public View fields are non-null. The
 * mapper is asked for the key "layout/<name>_0", and a zero id means the layout is not data-bound,
 * so it is skipped. The number of bound layouts must be exactly 83, so adding or removing a bound
 * layout means changing that number.
 */
package com.norrirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Every data-bound layout inflates into its binding class, with each view field found. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void everyBoundLayoutInflatesIntoItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.velvirio.DataBinderMapperImpl mapper = new com.velvirio.DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(
                    activity.getLayoutInflater(), layout.getInt(null), new FrameLayout(activity), false);
            assertNotNull(layout.getName(), binding);
            // Only public fields whose type is View or a subclass are checked; any other field of
            // the binding is ignored.
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
            bound++;
        }
        // This fails if a bound layout was silently skipped, or if the mapper gained a layout the
        // count does not include.
        assertEquals(83, bound);
    }
}
