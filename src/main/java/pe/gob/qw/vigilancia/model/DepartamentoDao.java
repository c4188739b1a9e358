/*
 * Converts Departamento objects to and from SQLite rows for greenDAO. AbstractDao calls these
 * methods: createTable and dropTable manage the schema, the two bindValues overloads fill
 * statement parameters column by column, and readKey and both readEntity forms rebuild a key or an
 * object from a cursor whose columns start at a given offset. The column order 0 to 3 appears in
 * four places: the CREATE text, the bind indexes (one higher, since SQLite parameters start at 1),
 * the cursor offsets and the Properties ordinals. A change to one must be made in all four.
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
 * Maps Departamento to the DEPARTAMENTOS table, keyed by the nullable Long id in "_id".
 */
public class DepartamentoDao extends AbstractDao<Departamento, Long> {

    public static final String TABLENAME = "DEPARTAMENTOS";

    public DepartamentoDao(DaoConfig config) {
        super(config);
    }

    public DepartamentoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with no bound id gets the
        // next rowid from SQLite; iCodUnidad is NOT NULL, matching the primitive int read and
        // bound below.
        db.execSQL("CREATE TABLE " + constraint + "\"DEPARTAMENTOS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"cCodDepartamento\" TEXT," + // 1: cCodDepartamento
                "\"vDepartamento\" TEXT," + // 2: vDepartamento
                "\"iCodUnidad\" INTEGER NOT NULL );"); // 3: iCodUnidad
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a table that is absent raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEPARTAMENTOS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Departamento entity) {
        // Clearing first means a null field skipped below is bound as NULL rather than keeping a
        // value from an earlier use of this statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which lets AUTOINCREMENT pick the key on insert; a
        // set id is written as _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cCodDepartamento = entity.getCCodDepartamento();
        if (cCodDepartamento != null) {
            stmt.bindString(2, cCodDepartamento);
        }
 
        String vDepartamento = entity.getVDepartamento();
        if (vDepartamento != null) {
            stmt.bindString(3, vDepartamento);
        }
        // Always bound, because the int getter cannot be null; an iCodUnidad that was never set is
        // stored as 0.
        stmt.bindLong(4, entity.getICodUnidad());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Departamento entity) {
        // Same bindings as the DatabaseStatement overload, for Android's own statement type; both
        // must bind the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cCodDepartamento = entity.getCCodDepartamento();
        if (cCodDepartamento != null) {
            stmt.bindString(2, cCodDepartamento);
        }
 
        String vDepartamento = entity.getVDepartamento();
        if (vDepartamento != null) {
            stmt.bindString(3, vDepartamento);
        }
        stmt.bindLong(4, entity.getICodUnidad());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block; a NULL _id becomes a null Long, not
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Departamento readEntity(Cursor cursor, int offset) {
        // The three nullable columns are null-checked, while iCodUnidad is read directly, relying
        // on its NOT NULL constraint.
        Departamento entity = new Departamento( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cCodDepartamento
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vDepartamento
            cursor.getInt(offset + 3) // iCodUnidad
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Departamento entity, int offset) {
        // Refreshes an existing instance in place, with the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCCodDepartamento(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVDepartamento(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setICodUnidad(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Departamento entity, long rowId) {
        // Copies the rowid that SQLite assigned into the entity, so afterwards hasKey returns true
        // and the object is tied to its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Departamento entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Departamento entity) {
        // Requires a non-null entity; returns true once an id is present, whether it came from an
        // insert or was set directly.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity Departamento.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match the cursor offsets and the CREATE column order; Id is the
         * only property flagged as primary key, and it maps field id to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CCodDepartamento = new Property(1, String.class, "cCodDepartamento", false, "cCodDepartamento");
        public final static Property VDepartamento = new Property(2, String.class, "vDepartamento", false, "vDepartamento");
        public final static Property ICodUnidad = new Property(3, int.class, "iCodUnidad", false, "iCodUnidad");
    }

}
