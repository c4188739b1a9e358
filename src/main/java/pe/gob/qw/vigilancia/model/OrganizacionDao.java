/*
 * Gives greenDAO the row mapping for Organizacion in ORGANIZACIONES: a local autoincrement key,
 * the service's numeric organization id and a nullable description. createTable and dropTable
 * manage the schema. greenDAO calls bindValues to fill statements, and readKey and readEntity to
 * decode cursor rows, all using positions 0 to 2 in the same order as the Properties ordinals.
 * Only the description and the key may be NULL, so only they are null-checked when binding and
 * reading.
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
 * Maps Organizacion to the ORGANIZACIONES table, keyed by the nullable Long id in "_id".
 */
public class OrganizacionDao extends AbstractDao<Organizacion, Long> {

    public static final String TABLENAME = "ORGANIZACIONES";

    public OrganizacionDao(DaoConfig config) {
        super(config);
    }

    public OrganizacionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked for, so a plain call on an existing table raises
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike inIdOrganizacion, the description column has no NOT NULL, so an organization
        // without text is stored with NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"ORGANIZACIONES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"inIdOrganizacion\" INTEGER NOT NULL ," + // 1: inIdOrganizacion
                "\"vcDescOrganizacion\" TEXT);"); // 2: vcDescOrganizacion
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists decides whether a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORGANIZACIONES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Organizacion entity) {
        // Clearing keeps a skipped id or description from reusing a value from an earlier bind;
        // both go in as NULL.
        stmt.clearBindings();
 
        // With a null id the parameter is left NULL and SQLite assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Always bound; an unset inIdOrganizacion is stored as 0.
        stmt.bindLong(2, entity.getInIdOrganizacion());
 
        // A null description leaves parameter 3 NULL.
        String vcDescOrganizacion = entity.getVcDescOrganizacion();
        if (vcDescOrganizacion != null) {
            stmt.bindString(3, vcDescOrganizacion);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Organizacion entity) {
        // Same bindings for SQLiteStatement; both overloads must bind the same positions.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stmt.bindLong(2, entity.getInIdOrganizacion());
 
        String vcDescOrganizacion = entity.getVcDescOrganizacion();
        if (vcDescOrganizacion != null) {
            stmt.bindString(3, vcDescOrganizacion);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0; NULL maps to a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Organizacion readEntity(Cursor cursor, int offset) {
        // Example: offset 0 and a row (5, 24, NULL) give id 5, inIdOrganizacion 24 and a null
        // description.
        Organizacion entity = new Organizacion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // inIdOrganizacion
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // vcDescOrganizacion
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Organizacion entity, int offset) {
        // Same mapping as the constructor path, written into an existing instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInIdOrganizacion(cursor.getInt(offset + 1));
        entity.setVcDescOrganizacion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Organizacion entity, long rowId) {
        // The inserted rowid becomes the object's id, tying it to its row for later updates.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Organizacion entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Organizacion entity) {
        // Throws on a null entity; otherwise returns true once id is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity Organizacion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals and column names match createTable; only Id is the primary key, and
         * InIdOrganizacion is an ordinary column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InIdOrganizacion = new Property(1, int.class, "inIdOrganizacion", false, "inIdOrganizacion");
        public final static Property VcDescOrganizacion = new Property(2, String.class, "vcDescOrganizacion", false, "vcDescOrganizacion");
    }

}
