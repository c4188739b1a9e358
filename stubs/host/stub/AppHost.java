/*
 * The host's part of the start command (see README), with Robolectric as the Android host: starts
 * the QWService stand-in and points the app at it, lets Robolectric create App and the manifest's
 * launcher activity, starts each activity that the app starts, in turn, and prints the screen the
 * app lands on. The test run leaves it out.
 */
package stub;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        QWServiceStub servicio = new QWServiceStub(0);
        System.setProperty("qw.domain", servicio.url());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // The app has landed once it starts nothing more for five seconds.
        for (long quiet = System.currentTimeMillis(); System.currentTimeMillis() - quiet < 5000; ) {
            if (intent != null) {
                Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("Starting " + activity.getSimpleName());
                screen = Robolectric.buildActivity(activity, intent).setup().get();
                quiet = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("The app landed on " + screen.getClass().getSimpleName());
        servicio.stop();
    }
}
