/*
 * Maps Respuesta objects to rows of the RESPUESTAS SQLite table through greenDAO's AbstractDao,
 * keyed by a Long autoincrement id. The ordinals in Properties fix the column order, and every
 * method here depends on it. createTable declares the columns in that order, bindValues writes
 * ordinal n to statement parameter n+1, and readEntity reads ordinal n at cursor column offset+n.
 * After an insert, the generated row id is copied back into the entity. A lazily built, cached
 * query returns all answers that share one idRegistro, sorted by id.
 */
package pe.gob.qw.vigilancia.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "RESPUESTAS".
*/
public class RespuestaDao extends AbstractDao<Respuesta, Long> {

    /**
     * The quoted table name in createTable and dropTable must stay identical to this string.
     */
    public static final String TABLENAME = "RESPUESTAS";

    /**
     * Properties of entity Respuesta.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, marked by the fourth argument being true, and maps to the
         * _id column; readKey and readEntity both expect it at cursor column offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdRegistro = new Property(1, Long.class, "idRegistro", false, "idRegistro");
        /**
         * Primitive int properties pair with NOT NULL columns, so bindValues binds them
         * unconditionally and readEntity reads them without a null check.
         */
        public final static Property ICodBcoPreg = new Property(2, int.class, "iCodBcoPreg", false, "iCodBcoPreg");
        public final static Property ICodTipoSeccion = new Property(3, int.class, "iCodTipoSeccion", false, "iCodTipoSeccion");
        public final static Property CSeccion = new Property(4, String.class, "cSeccion", false, "cSeccion");
        public final static Property VDetalleSeccion = new Property(5, String.class, "vDetalleSeccion", false, "vDetalleSeccion");
        public final static Property ITipoControl = new Property(6, int.class, "iTipoControl", false, "iTipoControl");
        public final static Property IOrden = new Property(7, int.class, "iOrden", false, "iOrden");
        public final static Property IIndexCombo = new Property(8, int.class, "iIndexCombo", false, "iIndexCombo");
        /**
         * The boolean is stored in an INTEGER column as 1 for true and 0 for false.
         */
        public final static Property BCheck = new Property(9, boolean.class, "bCheck", false, "bCheck");
        public final static Property VResultado = new Property(10, String.class, "vResultado", false, "vResultado");
        public final static Property VObservacion = new Property(11, String.class, "vObservacion", false, "vObservacion");
    }

    /**
     * Cached query for _queryRegistro_Respuestas; it stays null until the first call, which builds
     * it inside synchronized(this).
     */
    private Query<Respuesta> registro_RespuestasQuery;

    public RespuestaDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also hands the owning DaoSession to AbstractDao; the one-argument form above
     * passes none.
     */
    public RespuestaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on every index, so with ifNotExists a call on an
        // existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id, idRegistro and the four TEXT columns accept NULL; the int and boolean fields
        // are NOT NULL, matching their primitive Java types.
        db.execSQL("CREATE TABLE " + constraint + "\"RESPUESTAS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"idRegistro\" INTEGER," + // 1: idRegistro
                "\"iCodBcoPreg\" INTEGER NOT NULL ," + // 2: iCodBcoPreg
                "\"iCodTipoSeccion\" INTEGER NOT NULL ," + // 3: iCodTipoSeccion
                "\"cSeccion\" TEXT," + // 4: cSeccion
                "\"vDetalleSeccion\" TEXT," + // 5: vDetalleSeccion
                "\"iTipoControl\" INTEGER NOT NULL ," + // 6: iTipoControl
                "\"iOrden\" INTEGER NOT NULL ," + // 7: iOrden
                "\"iIndexCombo\" INTEGER NOT NULL ," + // 8: iIndexCombo
                "\"bCheck\" INTEGER NOT NULL ," + // 9: bCheck
                "\"vResultado\" TEXT," + // 10: vResultado
                "\"vObservacion\" TEXT);"); // 11: vObservacion
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_RESPUESTAS_idRegistro ON \"RESPUESTAS\"" +
                " (\"idRegistro\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RESPUESTAS_iCodTipoSeccion ON \"RESPUESTAS\"" +
                " (\"iCodTipoSeccion\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RESPUESTAS_iTipoControl ON \"RESPUESTAS\"" +
                " (\"iTipoControl\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_RESPUESTAS_vResultado ON \"RESPUESTAS\"" +
                " (\"vResultado\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes together with the table, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESPUESTAS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Respuesta entity) {
        // A null field is simply left unbound, so clearing first makes it NULL; if the statement
        // is reused, it would otherwise keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // An unbound id stays NULL, so on INSERT AUTOINCREMENT assigns the key, which
            // updateKeyAfterInsert then writes back into the entity.
            stmt.bindLong(1, id);
        }
 
        Long idRegistro = entity.getIdRegistro();
        if (idRegistro != null) {
            stmt.bindLong(2, idRegistro);
        }
        // The parameter index is the property ordinal plus one: iCodBcoPreg is ordinal 2, so it
        // binds to parameter 3, and vObservacion, ordinal 11, binds to 12.
        stmt.bindLong(3, entity.getICodBcoPreg());
        stmt.bindLong(4, entity.getICodTipoSeccion());
 
        String cSeccion = entity.getCSeccion();
        if (cSeccion != null) {
            stmt.bindString(5, cSeccion);
        }
 
        String vDetalleSeccion = entity.getVDetalleSeccion();
        if (vDetalleSeccion != null) {
            stmt.bindString(6, vDetalleSeccion);
        }
        stmt.bindLong(7, entity.getITipoControl());
        stmt.bindLong(8, entity.getIOrden());
        stmt.bindLong(9, entity.getIIndexCombo());
        // true is stored as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(10, entity.getBCheck() ? 1L: 0L);
 
        String vResultado = entity.getVResultado();
        if (vResultado != null) {
            stmt.bindString(11, vResultado);
        }
 
        String vObservacion = entity.getVObservacion();
        if (vObservacion != null) {
            stmt.bindString(12, vObservacion);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Respuesta entity) {
        // This is the same binding as the DatabaseStatement overload above, for a plain Android
        // SQLiteStatement; a column change must be made in both overloads.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long idRegistro = entity.getIdRegistro();
        if (idRegistro != null) {
            stmt.bindLong(2, idRegistro);
        }
        stmt.bindLong(3, entity.getICodBcoPreg());
        stmt.bindLong(4, entity.getICodTipoSeccion());
 
        String cSeccion = entity.getCSeccion();
        if (cSeccion != null) {
            stmt.bindString(5, cSeccion);
        }
 
        String vDetalleSeccion = entity.getVDetalleSeccion();
        if (vDetalleSeccion != null) {
            stmt.bindString(6, vDetalleSeccion);
        }
        stmt.bindLong(7, entity.getITipoControl());
        stmt.bindLong(8, entity.getIOrden());
        stmt.bindLong(9, entity.getIIndexCombo());
        stmt.bindLong(10, entity.getBCheck() ? 1L: 0L);
 
        String vResultado = entity.getVResultado();
        if (vResultado != null) {
            stmt.bindString(11, vResultado);
        }
 
        String vObservacion = entity.getVObservacion();
        if (vObservacion != null) {
            stmt.bindString(12, vObservacion);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column offset+0; a NULL _id gives a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Respuesta readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in property-ordinal order, and offset is the cursor
        // column where this entity's columns begin; with offset 3, idRegistro is read from column
        // 4 and vObservacion from column 14.
        Respuesta entity = new Respuesta( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // idRegistro
            cursor.getInt(offset + 2), // iCodBcoPreg
            cursor.getInt(offset + 3), // iCodTipoSeccion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cSeccion
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vDetalleSeccion
            cursor.getInt(offset + 6), // iTipoControl
            cursor.getInt(offset + 7), // iOrden
            cursor.getInt(offset + 8), // iIndexCombo
            cursor.getShort(offset + 9) != 0, // bCheck
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // vResultado
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // vObservacion
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Respuesta entity, int offset) {
        // Refills an existing entity in place, using the same offset arithmetic and null handling
        // as the overload that builds a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdRegistro(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setICodBcoPreg(cursor.getInt(offset + 2));
        entity.setICodTipoSeccion(cursor.getInt(offset + 3));
        entity.setCSeccion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVDetalleSeccion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setITipoControl(cursor.getInt(offset + 6));
        entity.setIOrden(cursor.getInt(offset + 7));
        entity.setIIndexCombo(cursor.getInt(offset + 8));
        // Any non-zero stored value reads back as true.
        entity.setBCheck(cursor.getShort(offset + 9) != 0);
        entity.setVResultado(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVObservacion(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Respuesta entity, long rowId) {
        // Copies the database-assigned row id into the entity, so later updates and deletes by key
        // reach the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Respuesta entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Respuesta entity) {
        // Unlike getKey, this calls entity.getId() without a null check, so it needs a non-null
        // entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run UPDATE statements on existing rows.
        return true;
    }
    
    /** Internal query to resolve the "registro_Respuestas" to-many relationship of Registro. */
    public List<Respuesta> _queryRegistro_Respuestas(Long idRegistro) {
        // Synchronized so that two threads cannot both build and assign the cached query at the
        // same time.
        synchronized (this) {
            if (registro_RespuestasQuery == null) {
                QueryBuilder<Respuesta> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the query; setParameter below supplies the
                // real idRegistro on each call.
                queryBuilder.where(Properties.IdRegistro.eq(null));
                queryBuilder.orderRaw("T.'_id' ASC");
                registro_RespuestasQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting parameter 0 here
        // does not disturb other threads using the shared query.
        Query<Respuesta> query = registro_RespuestasQuery.forCurrentThread();
        query.setParameter(0, idRegistro);
        // Returns the rows whose idRegistro equals the argument, in ascending _id order; with no
        // matches, the list is empty.
        return query.list();
    }

}
