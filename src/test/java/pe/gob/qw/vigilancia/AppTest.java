package pe.gob.qw.vigilancia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.network.RetrofitClient;
import stub.QWServiceStub;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric against a fresh service stand-in for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected QWServiceStub servicio;

    @Before
    public void startService() throws Exception {
        servicio = new QWServiceStub(0);
        System.setProperty("qw.domain", servicio.url());
        // The app builds its service client once per process, and each test is a new process.
        Field qwService = RetrofitClient.class.getDeclaredField("qwService");
        qwService.setAccessible(true);
        qwService.set(null, null);
    }

    @After
    public void stopService() {
        servicio.stop();
        daoSession().getDatabase().close();
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    protected static DaoSession daoSession() {
        return app().getDaoSession();
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** The activity that the app asked to start last, or null. */
    protected static Class<?> started() throws ClassNotFoundException {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper, with the replies of background tasks and the network, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }
}
