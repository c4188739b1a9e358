/*
 * Maps Usuario objects to rows of the USUARIOS SQLite table for greenDAO and back. createTable and
 * dropTable manage the schema, the two bindValues overloads write an entity's fields into a
 * prepared insert or update statement, and readKey and the readEntity methods rebuild entities
 * from cursor rows. Every path relies on one fixed column order, so the Properties ordinals, the
 * CREATE TABLE column list, the 1-based bind indexes and the 0-based cursor offsets must move
 * together; changing one alone shifts values into the wrong columns. The key is a nullable Long
 * that SQLite assigns on insert and updateKeyAfterInsert copies back into the entity.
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
 * Long is the key type because the _id column may be null before insert; a null key means the row
 * has not been stored yet.
 */
public class UsuarioDao extends AbstractDao<Usuario, Long> {

    /**
     * The SQL strings below spell out "USUARIOS" literally instead of using this constant, so a
     * rename has to touch both places.
     */
    public static final String TABLENAME = "USUARIOS";

    /**
     * Properties of entity Usuario.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key, and it maps to the column "_id" rather
         * than "id"; its ordinal 0 is also the cursor offset that readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties typed int map to NOT NULL INTEGER columns, so they are always bound and read
         * without a null check.
         */
        public final static Property InIDMapeoActor = new Property(1, int.class, "inIDMapeoActor", false, "inIDMapeoActor");
        public final static Property InTipoMapeo = new Property(2, int.class, "inTipoMapeo", false, "inTipoMapeo");
        public final static Property ICodPersona = new Property(3, int.class, "iCodPersona", false, "iCodPersona");
        /**
         * String properties map to nullable TEXT columns; a null value is simply left unbound and
         * is stored as NULL.
         */
        public final static Property VNombres = new Property(4, String.class, "vNombres", false, "vNombres");
        public final static Property VApellidos = new Property(5, String.class, "vApellidos", false, "vApellidos");
        public final static Property InIDOrganizacion = new Property(6, int.class, "inIDOrganizacion", false, "inIDOrganizacion");
        public final static Property VcDescOrganizacion = new Property(7, String.class, "vcDescOrganizacion", false, "vcDescOrganizacion");
        public final static Property VcOtroDescOrganizacion = new Property(8, String.class, "vcOtroDescOrganizacion", false, "vcOtroDescOrganizacion");
        /**
         * vcCodDocumento is the only indexed column, backed by IDX_USUARIOS_vcCodDocumento, so
         * lookups filtering on it can use the index instead of a full scan.
         */
        public final static Property VcCodDocumento = new Property(9, String.class, "vcCodDocumento", false, "vcCodDocumento");
        public final static Property ChUbigeo = new Property(10, String.class, "chUbigeo", false, "chUbigeo");
        public final static Property VDepartamento = new Property(11, String.class, "vDepartamento", false, "vDepartamento");
        public final static Property CCodProvincia = new Property(12, String.class, "cCodProvincia", false, "cCodProvincia");
        public final static Property VProvincia = new Property(13, String.class, "vProvincia", false, "vProvincia");
        public final static Property VDistrito = new Property(14, String.class, "vDistrito", false, "vDistrito");
        public final static Property ICodUnidad = new Property(15, int.class, "iCodUnidad", false, "iCodUnidad");
        public final static Property VcTelefono = new Property(16, String.class, "vcTelefono", false, "vcTelefono");
        /**
         * Kept as plain TEXT with no conversion, so any ordering or comparison on this column in
         * SQL is by string value.
         */
        public final static Property DtFechaSistema = new Property(17, String.class, "dtFechaSistema", false, "dtFechaSistema");
        /**
         * The boolean is stored as INTEGER 1 or 0 and is turned back into a boolean when a row is
         * read.
         */
        public final static Property BiSesion = new Property(18, boolean.class, "biSesion", false, "biSesion");
    }


    /**
     * Passes the configuration straight to AbstractDao with no session attached.
     */
    public UsuarioDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor but also hands the DaoSession to AbstractDao.
     */
    public UsuarioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for both the table and the index, so calling with true when both
        // already exist does nothing, while false makes a second call fail because the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id keeps SQLite from reusing the id of a deleted row; the quoted
        // identifiers keep the mixed-case column names exactly as the Properties list them.
        db.execSQL("CREATE TABLE " + constraint + "\"USUARIOS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"inIDMapeoActor\" INTEGER NOT NULL ," + // 1: inIDMapeoActor
                "\"inTipoMapeo\" INTEGER NOT NULL ," + // 2: inTipoMapeo
                "\"iCodPersona\" INTEGER NOT NULL ," + // 3: iCodPersona
                "\"vNombres\" TEXT," + // 4: vNombres
                "\"vApellidos\" TEXT," + // 5: vApellidos
                "\"inIDOrganizacion\" INTEGER NOT NULL ," + // 6: inIDOrganizacion
                "\"vcDescOrganizacion\" TEXT," + // 7: vcDescOrganizacion
                "\"vcOtroDescOrganizacion\" TEXT," + // 8: vcOtroDescOrganizacion
                "\"vcCodDocumento\" TEXT," + // 9: vcCodDocumento
                "\"chUbigeo\" TEXT," + // 10: chUbigeo
                "\"vDepartamento\" TEXT," + // 11: vDepartamento
                "\"cCodProvincia\" TEXT," + // 12: cCodProvincia
                "\"vProvincia\" TEXT," + // 13: vProvincia
                "\"vDistrito\" TEXT," + // 14: vDistrito
                "\"iCodUnidad\" INTEGER NOT NULL ," + // 15: iCodUnidad
                "\"vcTelefono\" TEXT," + // 16: vcTelefono
                "\"dtFechaSistema\" TEXT," + // 17: dtFechaSistema
                "\"biSesion\" INTEGER NOT NULL );"); // 18: biSesion
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_USUARIOS_vcCodDocumento ON \"USUARIOS\"" +
                " (\"vcCodDocumento\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent; SQLite drops the
        // vcCodDocumento index along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USUARIOS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Usuario entity) {
        // The statement is reused for many entities, so old bindings are cleared first; without
        // this, a null field would silently keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite stores NULL and picks the next
        // AUTOINCREMENT value; a non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, one more than the Properties ordinal: inIDMapeoActor has
        // ordinal 1 and binds at index 2.
        stmt.bindLong(2, entity.getInIDMapeoActor());
        stmt.bindLong(3, entity.getInTipoMapeo());
        stmt.bindLong(4, entity.getICodPersona());
 
        // Each null string is skipped rather than bound, and after clearBindings the parameter
        // becomes NULL.
        String vNombres = entity.getVNombres();
        if (vNombres != null) {
            stmt.bindString(5, vNombres);
        }
 
        String vApellidos = entity.getVApellidos();
        if (vApellidos != null) {
            stmt.bindString(6, vApellidos);
        }
        stmt.bindLong(7, entity.getInIDOrganizacion());
 
        String vcDescOrganizacion = entity.getVcDescOrganizacion();
        if (vcDescOrganizacion != null) {
            stmt.bindString(8, vcDescOrganizacion);
        }
 
        String vcOtroDescOrganizacion = entity.getVcOtroDescOrganizacion();
        if (vcOtroDescOrganizacion != null) {
            stmt.bindString(9, vcOtroDescOrganizacion);
        }
 
        String vcCodDocumento = entity.getVcCodDocumento();
        if (vcCodDocumento != null) {
            stmt.bindString(10, vcCodDocumento);
        }
 
        String chUbigeo = entity.getChUbigeo();
        if (chUbigeo != null) {
            stmt.bindString(11, chUbigeo);
        }
 
        String vDepartamento = entity.getVDepartamento();
        if (vDepartamento != null) {
            stmt.bindString(12, vDepartamento);
        }
 
        String cCodProvincia = entity.getCCodProvincia();
        if (cCodProvincia != null) {
            stmt.bindString(13, cCodProvincia);
        }
 
        String vProvincia = entity.getVProvincia();
        if (vProvincia != null) {
            stmt.bindString(14, vProvincia);
        }
 
        String vDistrito = entity.getVDistrito();
        if (vDistrito != null) {
            stmt.bindString(15, vDistrito);
        }
        // iCodUnidad, ordinal 15, binds at 16, so a new column added before it would move every
        // later index.
        stmt.bindLong(16, entity.getICodUnidad());
 
        String vcTelefono = entity.getVcTelefono();
        if (vcTelefono != null) {
            stmt.bindString(17, vcTelefono);
        }
 
        String dtFechaSistema = entity.getDtFechaSistema();
        if (dtFechaSistema != null) {
            stmt.bindString(18, dtFechaSistema);
        }
        // true becomes 1L and false 0L, which matches the NOT NULL INTEGER column and the != 0
        // test used when reading.
        stmt.bindLong(19, entity.getBiSesion() ? 1L: 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload but on a raw Android SQLiteStatement; the
     * two bodies must be changed together or the two code paths will write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Usuario entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getInIDMapeoActor());
        stmt.bindLong(3, entity.getInTipoMapeo());
        stmt.bindLong(4, entity.getICodPersona());
 
        String vNombres = entity.getVNombres();
        if (vNombres != null) {
            stmt.bindString(5, vNombres);
        }
 
        String vApellidos = entity.getVApellidos();
        if (vApellidos != null) {
            stmt.bindString(6, vApellidos);
        }
        stmt.bindLong(7, entity.getInIDOrganizacion());
 
        String vcDescOrganizacion = entity.getVcDescOrganizacion();
        if (vcDescOrganizacion != null) {
            stmt.bindString(8, vcDescOrganizacion);
        }
 
        String vcOtroDescOrganizacion = entity.getVcOtroDescOrganizacion();
        if (vcOtroDescOrganizacion != null) {
            stmt.bindString(9, vcOtroDescOrganizacion);
        }
 
        String vcCodDocumento = entity.getVcCodDocumento();
        if (vcCodDocumento != null) {
            stmt.bindString(10, vcCodDocumento);
        }
 
        String chUbigeo = entity.getChUbigeo();
        if (chUbigeo != null) {
            stmt.bindString(11, chUbigeo);
        }
 
        String vDepartamento = entity.getVDepartamento();
        if (vDepartamento != null) {
            stmt.bindString(12, vDepartamento);
        }
 
        String cCodProvincia = entity.getCCodProvincia();
        if (cCodProvincia != null) {
            stmt.bindString(13, cCodProvincia);
        }
 
        String vProvincia = entity.getVProvincia();
        if (vProvincia != null) {
            stmt.bindString(14, vProvincia);
        }
 
        String vDistrito = entity.getVDistrito();
        if (vDistrito != null) {
            stmt.bindString(15, vDistrito);
        }
        stmt.bindLong(16, entity.getICodUnidad());
 
        String vcTelefono = entity.getVcTelefono();
        if (vcTelefono != null) {
            stmt.bindString(17, vcTelefono);
        }
 
        String dtFechaSistema = entity.getDtFechaSistema();
        if (dtFechaSistema != null) {
            stmt.bindString(18, dtFechaSistema);
        }
        stmt.bindLong(19, entity.getBiSesion() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the row be read when the USUARIOS columns do not start at cursor
        // position 0; with offset 5 the key comes from column 5. A NULL _id yields null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Usuario readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the Properties ordinals exactly; int columns use getInt
        // with no null check because the schema declares them NOT NULL, and biSesion counts any
        // non-zero stored value as true.
        Usuario entity = new Usuario( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // inIDMapeoActor
            cursor.getInt(offset + 2), // inTipoMapeo
            cursor.getInt(offset + 3), // iCodPersona
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vNombres
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vApellidos
            cursor.getInt(offset + 6), // inIDOrganizacion
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // vcDescOrganizacion
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // vcOtroDescOrganizacion
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // vcCodDocumento
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chUbigeo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // vDepartamento
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cCodProvincia
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // vProvincia
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // vDistrito
            cursor.getInt(offset + 15), // iCodUnidad
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // vcTelefono
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // dtFechaSistema
            cursor.getShort(offset + 18) != 0 // biSesion
        );
        // A fresh instance is returned on each call, so callers holding an older Usuario for the
        // same row do not see these values.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Usuario entity, int offset) {
        // Overwrites every field of an existing entity in place instead of allocating one, reading
        // the same offsets as the constructor form, so both methods need the same change when a
        // column is added.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInIDMapeoActor(cursor.getInt(offset + 1));
        entity.setInTipoMapeo(cursor.getInt(offset + 2));
        entity.setICodPersona(cursor.getInt(offset + 3));
        entity.setVNombres(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVApellidos(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInIDOrganizacion(cursor.getInt(offset + 6));
        entity.setVcDescOrganizacion(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVcOtroDescOrganizacion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVcCodDocumento(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChUbigeo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVDepartamento(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCCodProvincia(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVProvincia(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVDistrito(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setICodUnidad(cursor.getInt(offset + 15));
        entity.setVcTelefono(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDtFechaSistema(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // Any non-zero stored value reads as true, e.g. 2 gives true and 0 gives false.
        entity.setBiSesion(cursor.getShort(offset + 18) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Usuario entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the rowid is the _id value, so writing it into the
        // entity lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Usuario entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Usuario entity) {
        // Unlike getKey this dereferences the entity directly, so passing null throws
        // NullPointerException; false means the entity has no id yet, as before its first insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks Usuario rows as updatable, so the base class permits update calls
        // that reuse the bindValues column order above.
        return true;
    }
    
}
