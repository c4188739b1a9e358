package pe.gob.qw.vigilancia;

import android.app.Application;

import pe.gob.qw.vigilancia.model.DaoMaster;
import pe.gob.qw.vigilancia.model.DaoSession;

/**
 * Holds the one DaoSession that every screen of the process shares.
 */
public class App extends Application {

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        daoSession = DaoMaster.newDevSession(this, "vigilancia-db");
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
