/*
 * Translates between Distrito objects and rows of DISTRITOS for greenDAO, which calls these
 * methods instead of application code. createTable and dropTable handle the schema, the bindValues
 * pair writes an entity into a prepared statement, and readKey and both readEntity forms decode a
 * cursor starting at an offset. Column positions 0 to 3 are repeated in the CREATE text, the bind
 * indexes, the cursor reads and the Properties ordinals, so a change to one must be carried to
 * all.
 */
package pe.gob.qw.vigilancia.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Distrito to the DISTRITOS table, keyed by the nullable Long id in "_id".
 */
public class DistritoDao extends AbstractDao<Distrito, Long> {

    public static final String TABLENAME = "DISTRITOS";

    public DistritoDao(DaoConfig config) {
        super(config);
    }

    public DistritoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives plain CREATE TABLE and CREATE INDEX, which fail if the table
        // or index already exists; with IF NOT EXISTS a second call does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // After the table, an ascending index on cUbigeo is created so lookups by that code need
        // not scan every row; it uses the same IF NOT EXISTS choice as the table.
        db.execSQL("CREATE TABLE " + constraint + "\"DISTRITOS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"cUbigeo\" TEXT," + // 1: cUbigeo
                "\"vDistrito\" TEXT," + // 2: vDistrito
                "\"iCodUnidad\" INTEGER NOT NULL );"); // 3: iCodUnidad
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_DISTRITOS_cUbigeo ON \"DISTRITOS\"" +
                " (\"cUbigeo\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes its cUbigeo index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISTRITOS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Distrito entity) {
        // Cleared so that nullable fields skipped below go in as NULL instead of a value from an
        // earlier bind.
        stmt.clearBindings();
 
        // With a null id the parameter stays NULL and SQLite assigns the key on insert; with a set
        // id, that exact _id is written.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cUbigeo = entity.getCUbigeo();
        if (cUbigeo != null) {
            stmt.bindString(2, cUbigeo);
        }
 
        String vDistrito = entity.getVDistrito();
        if (vDistrito != null) {
            stmt.bindString(3, vDistrito);
        }
        // The int is widened to long for binding; 0 is written when iCodUnidad was never set.
        stmt.bindLong(4, entity.getICodUnidad());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Distrito entity) {
        // Mirror of the DatabaseStatement overload for Android's own statement class; both must
        // bind the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cUbigeo = entity.getCUbigeo();
        if (cUbigeo != null) {
            stmt.bindString(2, cUbigeo);
        }
 
        String vDistrito = entity.getVDistrito();
        if (vDistrito != null) {
            stmt.bindString(3, vDistrito);
        }
        stmt.bindLong(4, entity.getICodUnidad());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start anywhere in a wider cursor; a NULL _id maps
        // to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Distrito readEntity(Cursor cursor, int offset) {
        // Only the three nullable columns are null-checked; iCodUnidad is read directly because
        // its column is NOT NULL.
        Distrito entity = new Distrito( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cUbigeo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vDistrito
            cursor.getInt(offset + 3) // iCodUnidad
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Distrito entity, int offset) {
        // Overwrites every field of an existing instance from the same four columns, in the same
        // order as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCUbigeo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVDistrito(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setICodUnidad(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Distrito entity, long rowId) {
        // Writes the new rowid back so the object carries its key, and returns the same value
        // boxed as that key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Distrito entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Distrito entity) {
        // Dereferences entity, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity Distrito.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the only property marked as primary key and maps field id to column _id; the
         * ordinals follow the column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CUbigeo = new Property(1, String.class, "cUbigeo", false, "cUbigeo");
        public final static Property VDistrito = new Property(2, String.class, "vDistrito", false, "vDistrito");
        public final static Property ICodUnidad = new Property(3, int.class, "iCodUnidad", false, "iCodUnidad");
    }

}
