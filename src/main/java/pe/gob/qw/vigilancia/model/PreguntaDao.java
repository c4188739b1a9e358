/*
 * Maps Pregunta objects to the SQLite table PREGUNTAS through greenDAO's AbstractDao, which calls
 * these overrides when it inserts, loads, refreshes or updates rows. Writing goes through
 * bindValues, which copies each getter into a numbered statement parameter. Reading goes through
 * readKey and readEntity, which pull the same columns back from a cursor by position. Column
 * position is shared by createTable, both bindValues methods, both readEntity methods and
 * Properties, so a column added or moved must change all of them in step. The primary key lives in
 * Pregunta.id and updateKeyAfterInsert fills it after an insert.
 */
package pe.gob.qw.vigilancia.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PreguntaDao extends AbstractDao<Pregunta, Long> {

    /**
     * Same name that the DDL statements below quote, held as a constant so the table can be
     * referred to without a literal.
     */
    public static final String TABLENAME = "PREGUNTAS";

    public PreguntaDao(DaoConfig config) {
        super(config);
    }
    
    public PreguntaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "PREGUNTAS", so
        // calling it on an existing database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The eight primitive fields become NOT NULL columns, with bVisible as an INTEGER holding
        // 0 or 1, and the five String fields become nullable TEXT. Because _id is INTEGER PRIMARY
        // KEY AUTOINCREMENT, a row inserted with a NULL id gets a new increasing key.
        db.execSQL("CREATE TABLE " + constraint + "\"PREGUNTAS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"iCodBcoPreg\" INTEGER NOT NULL ," + // 1: iCodBcoPreg
                "\"iCodFicha\" INTEGER NOT NULL ," + // 2: iCodFicha
                "\"iCodTipoSeccion\" INTEGER NOT NULL ," + // 3: iCodTipoSeccion
                "\"cSeccion\" TEXT," + // 4: cSeccion
                "\"vDetalleSeccion\" TEXT," + // 5: vDetalleSeccion
                "\"iValor\" INTEGER NOT NULL ," + // 6: iValor
                "\"iTipoControl\" INTEGER NOT NULL ," + // 7: iTipoControl
                "\"bVisible\" INTEGER NOT NULL ," + // 8: bVisible
                "\"iOrden\" INTEGER NOT NULL ," + // 9: iOrden
                "\"iTipoColumna\" INTEGER NOT NULL ," + // 10: iTipoColumna
                "\"vTabla\" TEXT," + // 11: vTabla
                "\"vCampo\" TEXT," + // 12: vCampo
                "\"cTipoPregunta\" TEXT);"); // 13: cTipoPregunta
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all its rows; ifExists avoids an error when the table is already
        // gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PREGUNTAS\"";
        db.execSQL(sql);
    }

    /**
     * Fills parameters 1 to 14 of the insert or update statement from the entity's getters, one
     * per column in createTable order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Pregunta entity) {
        // Bindings persist on a reused statement. A null String below is simply not bound, so
        // without clearing it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // Parameter numbers are 1-based, one above the column index noted in createTable. An
        // unbound id stays NULL, so SQLite assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getICodBcoPreg());
        stmt.bindLong(3, entity.getICodFicha());
        stmt.bindLong(4, entity.getICodTipoSeccion());
 
        String cSeccion = entity.getCSeccion();
        if (cSeccion != null) {
            stmt.bindString(5, cSeccion);
        }
 
        String vDetalleSeccion = entity.getVDetalleSeccion();
        if (vDetalleSeccion != null) {
            stmt.bindString(6, vDetalleSeccion);
        }
        stmt.bindLong(7, entity.getIValor());
        stmt.bindLong(8, entity.getITipoControl());
        // SQLite has no boolean type, so true is written as 1 and false as 0, matching the
        // getShort(...) != 0 read in readEntity.
        stmt.bindLong(9, entity.getBVisible() ? 1L: 0L);
        stmt.bindLong(10, entity.getIOrden());
        stmt.bindLong(11, entity.getITipoColumna());
 
        String vTabla = entity.getVTabla();
        if (vTabla != null) {
            stmt.bindString(12, vTabla);
        }
 
        String vCampo = entity.getVCampo();
        if (vCampo != null) {
            stmt.bindString(13, vCampo);
        }
 
        String cTipoPregunta = entity.getCTipoPregunta();
        if (cTipoPregunta != null) {
            stmt.bindString(14, cTipoPregunta);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's plain SQLiteStatement;
     * greenDAO may call either, so both must bind identical positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Pregunta entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getICodBcoPreg());
        stmt.bindLong(3, entity.getICodFicha());
        stmt.bindLong(4, entity.getICodTipoSeccion());
 
        String cSeccion = entity.getCSeccion();
        if (cSeccion != null) {
            stmt.bindString(5, cSeccion);
        }
 
        String vDetalleSeccion = entity.getVDetalleSeccion();
        if (vDetalleSeccion != null) {
            stmt.bindString(6, vDetalleSeccion);
        }
        stmt.bindLong(7, entity.getIValor());
        stmt.bindLong(8, entity.getITipoControl());
        stmt.bindLong(9, entity.getBVisible() ? 1L: 0L);
        stmt.bindLong(10, entity.getIOrden());
        stmt.bindLong(11, entity.getITipoColumna());
 
        String vTabla = entity.getVTabla();
        if (vTabla != null) {
            stmt.bindString(12, vTabla);
        }
 
        String vCampo = entity.getVCampo();
        if (vCampo != null) {
            stmt.bindString(13, vCampo);
        }
 
        String cTipoPregunta = entity.getCTipoPregunta();
        if (cTipoPregunta != null) {
            stmt.bindString(14, cTipoPregunta);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset, and a NULL _id yields null rather than being
        // read as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Pregunta readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain select, and
        // each column i is read at offset + i. Nullable TEXT columns are checked with isNull so
        // missing values stay null, while the NOT NULL integer columns are read directly.
        Pregunta entity = new Pregunta( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // iCodBcoPreg
            cursor.getInt(offset + 2), // iCodFicha
            cursor.getInt(offset + 3), // iCodTipoSeccion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cSeccion
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vDetalleSeccion
            cursor.getInt(offset + 6), // iValor
            cursor.getInt(offset + 7), // iTipoControl
            cursor.getShort(offset + 8) != 0, // bVisible
            cursor.getInt(offset + 9), // iOrden
            cursor.getInt(offset + 10), // iTipoColumna
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // vTabla
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // vCampo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // cTipoPregunta
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Pregunta entity, int offset) {
        // Overwrites every field of an existing instance from the same column positions, so an
        // object already held elsewhere reflects the row after a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setICodBcoPreg(cursor.getInt(offset + 1));
        entity.setICodFicha(cursor.getInt(offset + 2));
        entity.setICodTipoSeccion(cursor.getInt(offset + 3));
        entity.setCSeccion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVDetalleSeccion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIValor(cursor.getInt(offset + 6));
        entity.setITipoControl(cursor.getInt(offset + 7));
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
        entity.setBVisible(cursor.getShort(offset + 8) != 0);
        entity.setIOrden(cursor.getInt(offset + 9));
        entity.setITipoColumna(cursor.getInt(offset + 10));
        entity.setVTabla(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVCampo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCTipoPregunta(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Pregunta entity, long rowId) {
        // Copies SQLite's row id into the entity so later updates and deletes find the row. With
        // an INTEGER PRIMARY KEY _id the row id is the key, e.g. an insert returning 42 makes
        // getId() return 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Pregunta entity) {
        // Returns null for a null entity instead of failing, and also for an entity not yet
        // inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Pregunta entity) {
        // Tells stored entities from new ones: true only once id is set, either by the caller or
        // by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks Pregunta as updatable, so greenDAO accepts update calls that rewrite an existing
        // row through bindValues.
        return true;
    }
    
    /** Properties of entity Pregunta.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name. Ordinals 0 to 13 must equal the column positions used in bindValues and
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ICodBcoPreg = new Property(1, int.class, "iCodBcoPreg", false, "iCodBcoPreg");
        public final static Property ICodFicha = new Property(2, int.class, "iCodFicha", false, "iCodFicha");
        public final static Property ICodTipoSeccion = new Property(3, int.class, "iCodTipoSeccion", false, "iCodTipoSeccion");
        public final static Property CSeccion = new Property(4, String.class, "cSeccion", false, "cSeccion");
        public final static Property VDetalleSeccion = new Property(5, String.class, "vDetalleSeccion", false, "vDetalleSeccion");
        public final static Property IValor = new Property(6, int.class, "iValor", false, "iValor");
        public final static Property ITipoControl = new Property(7, int.class, "iTipoControl", false, "iTipoControl");
        public final static Property BVisible = new Property(8, boolean.class, "bVisible", false, "bVisible");
        public final static Property IOrden = new Property(9, int.class, "iOrden", false, "iOrden");
        public final static Property ITipoColumna = new Property(10, int.class, "iTipoColumna", false, "iTipoColumna");
        public final static Property VTabla = new Property(11, String.class, "vTabla", false, "vTabla");
        public final static Property VCampo = new Property(12, String.class, "vCampo", false, "vCampo");
        public final static Property CTipoPregunta = new Property(13, String.class, "cTipoPregunta", false, "cTipoPregunta");
    }

}
