package com.norrirex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.norrirex.activity.ActSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of the start command (README): launches the launcher activity as a device does, lets
 * the splash's timer fire, and for each screen reached writes a screenshot to target/screens/ and prints
 * its texts. Not a job test: surefire runs it only when named with -Dtest=AppHost.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void start() throws Exception {
        Activity splash = AppRun.start(ActSplash.class, new Intent(Intent.ACTION_MAIN));
        show(1, splash);
        AppRun.idleFor(3000);
        Activity next = AppRun.next(splash);
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            AppRun.idle();
        }
        show(2, next);
    }

    private static void show(int number, Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File folder = new File("target/screens");
        folder.mkdirs();
        File file = new File(folder, number + "-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        AppRun.texts(root, texts);
        System.out.println("Screen " + screen.getClass().getSimpleName() + " (" + file + "): " + texts);
        choices(root);
    }

    /** Prints what each spinner on the screen offers. */
    private static void choices(View view) {
        if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            List<String> items = new ArrayList<>();
            for (int i = 0; i < spinner.getCount(); i++) {
                AppRun.texts(spinner.getAdapter().getDropDownView(i, null, spinner), items);
            }
            System.out.println("  choices: " + items);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) choices(((ViewGroup) view).getChildAt(i));
        }
    }
}
