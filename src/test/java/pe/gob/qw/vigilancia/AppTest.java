package pe.gob.qw.vigilancia;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.SearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import pe.gob.qw.vigilancia.model.ColegioDao;
import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.network.RetrofitClient;
import pe.gob.qw.vigilancia.ui.activity.DatosActivity;
import pe.gob.qw.vigilancia.ui.activity.LoginActivity;
import pe.gob.qw.vigilancia.ui.activity.MainActivity;
import pe.gob.qw.vigilancia.ui.activity.PreguntasActivity;
import stub.QWServiceStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric against a fresh service stand-in for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The user that the stand-in's data knows, of province 1501. */
    protected static final String DNI = "44556677";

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

    /** Starts the launcher that the manifest names, as Android would. */
    protected static Activity launch() throws ClassNotFoundException {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Waits until the app starts an activity, and returns its class. */
    protected static Class<?> waitForStart() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return Class.forName(next[0].getComponent().getClassName());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Runs the main looper, with the replies of background tasks and the network, and lets its
     * clock go on, until the condition holds.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Waits for the newest dialog of the activity to show the view, and returns the dialog. */
    protected static Dialog dialogo(FragmentActivity activity, int view) throws Exception {
        Dialog[] dialog = new Dialog[1];
        waitFor(() -> {
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            Fragment ultimo = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
            dialog[0] = ultimo instanceof DialogFragment ? ((DialogFragment) ultimo).getDialog() : null;
            return dialog[0] != null && dialog[0].isShowing() && dialog[0].findViewById(view) != null;
        });
        return dialog[0];
    }

    /** Searches the newest picker for the text and picks the first row it lists. */
    protected static void elegir(FragmentActivity activity, String busqueda) throws Exception {
        Dialog dialog = dialogo(activity, R.id.svSearch);
        ((SearchView) dialog.findViewById(R.id.svSearch)).setQuery(busqueda, false);
        RecyclerView lista = dialog.findViewById(R.id.recyclerView);
        waitFor(() -> !lista.hasPendingAdapterUpdates() && lista.getChildCount() > 0);
        lista.getChildAt(0).performClick();
    }

    /** Presses the positive button of the dialog. */
    protected static void aceptar(Dialog dialog) {
        dialog.findViewById(android.R.id.button1).performClick();
    }

    /** Runs the start-up downloads, then logs in with the DNI as a user does, up to the main menu. */
    protected static void iniciarSesion(String dni) throws Exception {
        launch();
        assertEquals(LoginActivity.class, waitForStart());
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.dni_tiet)).setText(dni);
        login.findViewById(R.id.login_button).performClick();
        assertEquals(MainActivity.class, waitForStart());
    }

    /** Creates a new record for the school through the new-supervision screen. */
    protected static void nuevoRegistro(String cCodModular) throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        DatosActivity datos = start(DatosActivity.class);
        datos.setColegio(daoSession().getColegioDao().queryBuilder().where(ColegioDao.Properties.CCodModular.eq(cCodModular)).unique());
        datos.findViewById(R.id.siguiente_button).performClick();
        assertEquals(PreguntasActivity.class, waitForStart());
    }
}
