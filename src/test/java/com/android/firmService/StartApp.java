package com.android.firmService;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): mvn -B -ntp test -Pstart. Starts the replacement server on 127.0.0.1, has Robolectric
 * create Baseapplicton from the manifest and start the launcher, then goes on as a first-time user does: consent on
 * GuideActivity, through the guide to LoginActivity, closed to MainActivity. Prints each screen's name and texts and
 * writes a PNG of each to target/screenshots.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("== server: " + SERVER.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity is taken from the manifest, not from a fixed class.
        Activity screen = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        show(screen);
        // follow fails unless the launcher has started a next screen.
        screen = Robo.follow(screen);
        Robo.settle(300, 5000);
        show(screen);
        // Consent is given first, then skip_tv leaves the guide, which starts the login screen.
        click(screen, R.id.btn_pos);
        click(screen, R.id.skip_tv);
        screen = Robo.follow(screen);
        Robo.settle(300, 5000);
        show(screen);
        // Closing the login screen leads on to MainActivity, which gets a longer settle for its
        // loads.
        click(screen, R.id.ivClose);
        screen = Robo.follow(screen);
        Robo.settle(500, 8000);
        show(screen);
    }

    private static void click(Activity screen, int id) {
        System.out.println("== click " + screen.getResources().getResourceEntryName(id));
        screen.findViewById(id).performClick();
        Robo.settle(200, 3000);
    }

    private static void show(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        String name = screen.getClass().getSimpleName();
        System.out.println("== " + name + ": " + Robo.texts(screen));
        File dir = new File("target/screenshots");
        // mkdirs returns false when the folder already exists, which does not matter here.
        dir.mkdirs();
        // The size is that of the decor view laid out for w360dp-h640dp-xhdpi, which is 720 x 1280
        // px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // There is one file per class name, so a screen shown twice keeps only its last picture.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
