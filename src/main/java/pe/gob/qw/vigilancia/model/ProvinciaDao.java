/*
 * Maps Provincia objects to the SQLite table PROVINCIAS for greenDAO, using the same pattern as
 * PreguntaDao. bindValues writes the getters into numbered statement parameters, and readEntity
 * reads the same columns back by position. The four columns _id, cCodProvincia, vProvincia and
 * iCodUnidad keep that order across createTable, both bind methods, both read methods and
 * Properties. createTable also builds an ascending index on cCodProvincia, and
 * updateKeyAfterInsert writes the generated row id back to Provincia.id.
 */
package pe.gob.qw.vigilancia.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ProvinciaDao extends AbstractDao<Provincia, Long> {

    public static final String TABLENAME = "PROVINCIAS";

    public ProvinciaDao(DaoConfig config) {
        super(config);
    }
    
    public ProvinciaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix is applied to the index statement too, so a repeated call
        // leaves both the table and the index untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // iCodUnidad is the only NOT NULL data column because it is a primitive int, while the two
        // Strings may be NULL. The index on cCodProvincia lets lookups by that column avoid a full
        // table scan.
        db.execSQL("CREATE TABLE " + constraint + "\"PROVINCIAS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"cCodProvincia\" TEXT," + // 1: cCodProvincia
                "\"vProvincia\" TEXT," + // 2: vProvincia
                "\"iCodUnidad\" INTEGER NOT NULL );"); // 3: iCodUnidad
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PROVINCIAS_cCodProvincia ON \"PROVINCIAS\"" +
                " (\"cCodProvincia\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the cCodProvincia index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROVINCIAS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Provincia entity) {
        // Clearing is needed because null Strings are left unbound; without it, a reused statement
        // would still carry the previous entity's text.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cCodProvincia = entity.getCCodProvincia();
        if (cCodProvincia != null) {
            stmt.bindString(2, cCodProvincia);
        }
 
        String vProvincia = entity.getVProvincia();
        if (vProvincia != null) {
            stmt.bindString(3, vProvincia);
        }
        // Always bound, since the field is a primitive int that cannot be null and the column is
        // NOT NULL.
        stmt.bindLong(4, entity.getICodUnidad());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, and its parameters
     * must stay at the same positions 1 to 4.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Provincia entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cCodProvincia = entity.getCCodProvincia();
        if (cCodProvincia != null) {
            stmt.bindString(2, cCodProvincia);
        }
 
        String vProvincia = entity.getVProvincia();
        if (vProvincia != null) {
            stmt.bindString(3, vProvincia);
        }
        stmt.bindLong(4, entity.getICodUnidad());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Provincia readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + 0 to offset + 3, and the id and both Strings stay null when
        // the cell is NULL.
        Provincia entity = new Provincia( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cCodProvincia
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vProvincia
            cursor.getInt(offset + 3) // iCodUnidad
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Provincia entity, int offset) {
        // Refreshes an existing instance in place from the same four positions.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCCodProvincia(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVProvincia(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setICodUnidad(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Provincia entity, long rowId) {
        // Stores the generated row id, e.g. 7, so the instance now counts as stored for hasKey and
        // later updates.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Provincia entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Provincia entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity Provincia.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the column positions used in binding and reading, and only Id is
         * the primary key, mapped to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CCodProvincia = new Property(1, String.class, "cCodProvincia", false, "cCodProvincia");
        public final static Property VProvincia = new Property(2, String.class, "vProvincia", false, "vProvincia");
        public final static Property ICodUnidad = new Property(3, int.class, "iCodUnidad", false, "iCodUnidad");
    }

}
