/*
 * Entry point for the greenDAO schema: it knows the ten entity DAOs, creates or drops all their
 * tables, and hands out DaoSession objects. The constructor registers each DAO class with
 * AbstractDaoMaster, which builds the DaoConfig map that newSession passes on, and each session
 * clones those configs. OpenHelper creates all tables on a new database. DevOpenHelper handles an
 * upgrade by dropping and recreating every table, so the stored rows are lost.
 */
package pe.gob.qw.vigilancia.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * The open helpers record this number in the database. When a database holds an older number,
     * onUpgrade runs, and with DevOpenHelper that empties every table.
     */
    public static final int SCHEMA_VERSION = 8;
    public static void createAllTables(Database db, boolean ifNotExists) {
        ColegioDao.createTable(db, ifNotExists);
        DepartamentoDao.createTable(db, ifNotExists);
        DistritoDao.createTable(db, ifNotExists);
        FichaDao.createTable(db, ifNotExists);
        OrganizacionDao.createTable(db, ifNotExists);
        PreguntaDao.createTable(db, ifNotExists);
        ProvinciaDao.createTable(db, ifNotExists);
        RegistroDao.createTable(db, ifNotExists);
        RespuestaDao.createTable(db, ifNotExists);
        UsuarioDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ColegioDao.dropTable(db, ifExists);
        DepartamentoDao.dropTable(db, ifExists);
        DistritoDao.dropTable(db, ifExists);
        FichaDao.dropTable(db, ifExists);
        OrganizacionDao.dropTable(db, ifExists);
        PreguntaDao.dropTable(db, ifExists);
        ProvinciaDao.dropTable(db, ifExists);
        RegistroDao.dropTable(db, ifExists);
        RespuestaDao.dropTable(db, ifExists);
        UsuarioDao.dropTable(db, ifExists);
    }

    /**
     * Opens or creates the named database through DevOpenHelper, so a version bump wipes its data,
     * and returns a session with the default Session identity scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps a raw Android database in greenDAO's StandardDatabase, so both constructor forms go
     * through the same registration.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // All ten DAO classes must be registered here, because DaoSession looks up each one's
        // config in daoConfigMap.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ColegioDao.class);
        registerDaoClass(DepartamentoDao.class);
        registerDaoClass(DistritoDao.class);
        registerDaoClass(FichaDao.class);
        registerDaoClass(OrganizacionDao.class);
        registerDaoClass(PreguntaDao.class);
        registerDaoClass(ProvinciaDao.class);
        registerDaoClass(RegistroDao.class);
        registerDaoClass(RespuestaDao.class);
        registerDaoClass(UsuarioDao.class);
    }

    public DaoSession newSession() {
        // IdentityScopeType.Session makes the session cache loaded entities by key, so repeated
        // loads of one row return the same object until DaoSession.clear.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs on a database with no tables yet, where a plain
            // CREATE is expected to succeed.
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passes true so the drop works even when some table is missing from the old schema.
            // onCreate then rebuilds every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
