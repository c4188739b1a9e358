/*
 * Lets greenDAO store and load Ficha objects in FICHAS. The schema methods create or drop the
 * three-column table. The bindValues pair copies an entity into statement parameters 1 to 3, and
 * readKey and both readEntity forms turn cursor columns offset+0 to offset+2 back into a key or an
 * object. Only _id can be NULL, so every other value is read and bound without a null check.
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
 * Maps Ficha to the FICHAS table, keyed by the nullable Long id in "_id".
 */
public class FichaDao extends AbstractDao<Ficha, Long> {

    public static final String TABLENAME = "FICHAS";

    public FichaDao(DaoConfig config) {
        super(config);
    }

    public FichaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes the call do nothing on a database where FICHAS already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both codes are INTEGER NOT NULL, matching the primitive int fields, while _id
        // autoincrements when it is inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FICHAS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"iCodFicha\" INTEGER NOT NULL ," + // 1: iCodFicha
                "\"iCodProceso\" INTEGER NOT NULL );"); // 2: iCodProceso
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true keeps the call from failing when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FICHAS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Ficha entity) {
        // Cleared first so parameter 1 ends up NULL, not stale, when the id below is null.
        stmt.clearBindings();
 
        // Skipping a null id lets SQLite generate the key; a set id is written as _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Both ints are always bound, so an unset code goes in as 0.
        stmt.bindLong(2, entity.getICodFicha());
        stmt.bindLong(3, entity.getICodProceso());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Ficha entity) {
        // Same three bindings for the SQLiteStatement type; keep it matched with the overload
        // above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stmt.bindLong(2, entity.getICodFicha());
        stmt.bindLong(3, entity.getICodProceso());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Ficha readEntity(Cursor cursor, int offset) {
        // Example: with offset 0 and a row (7, 3, 1), this yields id 7, iCodFicha 3 and
        // iCodProceso 1.
        Ficha entity = new Ficha( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // iCodFicha
            cursor.getInt(offset + 2) // iCodProceso
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Ficha entity, int offset) {
        // Refreshes the given object's three fields in place instead of building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setICodFicha(cursor.getInt(offset + 1));
        entity.setICodProceso(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Ficha entity, long rowId) {
        // The generated rowid becomes the id, so the same object can afterwards be updated or
        // deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Ficha entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Ficha entity) {
        // Needs a non-null entity; returns true when an id is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity Ficha.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The column names and ordinals here must match createTable and the cursor offsets; only
         * Id is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ICodFicha = new Property(1, int.class, "iCodFicha", false, "iCodFicha");
        public final static Property ICodProceso = new Property(2, int.class, "iCodProceso", false, "iCodProceso");
    }

}
