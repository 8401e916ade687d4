/*
 * Follows the app's own navigation screen by screen. Each round builds the activity its intent
 * names, runs it to resumed and lets queued and delayed main-looper work play out. It then dumps
 * the visible text tree and takes the next activity the screen started as the following round's
 * intent. The walk ends after three screens, when a screen starts nothing, or when the next intent
 * names no component.
 */
package launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way Android does (MyApp from the manifest, then the manifest's launcher
 * activity), drives the lifecycle and prints each screen it reaches with its visible texts.
 * Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The three-screen cap keeps the walk bounded when screens keep starting one another.
        for (int screen = 0; screen < 3 && intent != null; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Lets delayed work that the screen posts (a splash timeout, say) run as time passes.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            System.out.println("Screen: " + type.getSimpleName());
            print(activity.getWindow().getDecorView());
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
            // An intent without a component is implicit and resolves outside the app, so it cannot
            // be built here and ends the walk.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("Leaves the app with: " + intent);
                intent = null;
            }
        }
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. TextViews with empty
     * text, buttons among them, print nothing, but their children are still visited.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
