/*
 * Maps Registro objects to rows of the SQLite table REGISTROS through greenDAO's AbstractDao,
 * keyed by a Long id stored in column _id. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity's 29 fields into statement parameters 1 to 29 in column
 * order. The readEntity overloads build a new entity, or refill an existing one, from cursor
 * columns offset+0 to offset+28. After an insert, updateKeyAfterInsert writes the generated row id
 * back into the entity, and attachEntity hands the DaoSession to each entity the DAO manages. The
 * Property ordinals, the column list in createTable, the bind indexes and the cursor offsets must
 * all keep the same order, or values land in the wrong columns.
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
 * DAO for table "REGISTROS".
*/
public class RegistroDao extends AbstractDao<Registro, Long> {

    /**
     * The same table name also appears as a quoted literal inside the SQL of createTable and
     * dropTable, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "REGISTROS";

    /**
     * Properties of entity Registro.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes an ordinal, the Java type, the field name, a primary-key flag and
         * the column name. The ordinal is the column's position: Id at ordinal 0 is read from
         * cursor offset+0 and bound to statement parameter 1. Id is the only property flagged as
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ICodFicha = new Property(1, int.class, "iCodFicha", false, "iCodFicha");
        public final static Property InIDMapeoActor = new Property(2, int.class, "inIDMapeoActor", false, "inIDMapeoActor");
        public final static Property ICodPersona = new Property(3, int.class, "iCodPersona", false, "iCodPersona");
        public final static Property VNombres = new Property(4, String.class, "vNombres", false, "vNombres");
        public final static Property VApellidos = new Property(5, String.class, "vApellidos", false, "vApellidos");
        public final static Property InIDOrganizacion = new Property(6, int.class, "inIDOrganizacion", false, "inIDOrganizacion");
        public final static Property VcDescOrganizacion = new Property(7, String.class, "vcDescOrganizacion", false, "vcDescOrganizacion");
        public final static Property VcOtroDescOrganizacion = new Property(8, String.class, "vcOtroDescOrganizacion", false, "vcOtroDescOrganizacion");
        public final static Property VcCodDocumento = new Property(9, String.class, "vcCodDocumento", false, "vcCodDocumento");
        public final static Property VcTelefono = new Property(10, String.class, "vcTelefono", false, "vcTelefono");
        public final static Property ChUbigeo = new Property(11, String.class, "chUbigeo", false, "chUbigeo");
        public final static Property DtFechaSupervision = new Property(12, String.class, "dtFechaSupervision", false, "dtFechaSupervision");
        public final static Property CCodColegio = new Property(13, String.class, "cCodColegio", false, "cCodColegio");
        public final static Property CCodModular = new Property(14, String.class, "cCodModular", false, "cCodModular");
        public final static Property CCodAnexo = new Property(15, String.class, "cCodAnexo", false, "cCodAnexo");
        public final static Property VNombreIE = new Property(16, String.class, "vNombreIE", false, "vNombreIE");
        public final static Property ICodRD = new Property(17, int.class, "iCodRD", false, "iCodRD");
        public final static Property ICodModalidadAtencion = new Property(18, int.class, "iCodModalidadAtencion", false, "iCodModalidadAtencion");
        public final static Property VObservacion = new Property(19, String.class, "vObservacion", false, "vObservacion");
        /**
         * Declared boolean here but stored as an INTEGER column, written as 1 or 0 by bindValues
         * and read back as true for any nonzero value.
         */
        public final static Property BActivo = new Property(20, boolean.class, "bActivo", false, "bActivo");
        public final static Property CEstado = new Property(21, String.class, "cEstado", false, "cEstado");
        public final static Property ICodProceso = new Property(22, int.class, "iCodProceso", false, "iCodProceso");
        public final static Property VVersionApp = new Property(23, String.class, "vVersionApp", false, "vVersionApp");
        public final static Property CIMEI = new Property(24, String.class, "cIMEI", false, "cIMEI");
        public final static Property VMarca = new Property(25, String.class, "vMarca", false, "vMarca");
        public final static Property VModelo = new Property(26, String.class, "vModelo", false, "vModelo");
        public final static Property ICodDetFicha = new Property(27, int.class, "iCodDetFicha", false, "iCodDetFicha");
        public final static Property DtFechaRegistro = new Property(28, String.class, "dtFechaRegistro", false, "dtFechaRegistro");
    }

    /**
     * Set only by the two-argument constructor. When the one-argument constructor is used it stays
     * null, and attachEntity passes that null to every entity.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so daoSession is left null.
     */
    public RegistroDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session so that attachEntity can hand it to each entity.
     */
    public RegistroDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Used for both statements below, so with ifNotExists the table and its cEstado index are
        // each created only when absent, and calling this twice does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backing Java int or boolean fields are NOT NULL, while String columns accept
        // NULL. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with parameter 1 left
        // unbound gets a new key. The second statement adds an ascending index on cEstado for
        // lookups by that column.
        db.execSQL("CREATE TABLE " + constraint + "\"REGISTROS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"iCodFicha\" INTEGER NOT NULL ," + // 1: iCodFicha
                "\"inIDMapeoActor\" INTEGER NOT NULL ," + // 2: inIDMapeoActor
                "\"iCodPersona\" INTEGER NOT NULL ," + // 3: iCodPersona
                "\"vNombres\" TEXT," + // 4: vNombres
                "\"vApellidos\" TEXT," + // 5: vApellidos
                "\"inIDOrganizacion\" INTEGER NOT NULL ," + // 6: inIDOrganizacion
                "\"vcDescOrganizacion\" TEXT," + // 7: vcDescOrganizacion
                "\"vcOtroDescOrganizacion\" TEXT," + // 8: vcOtroDescOrganizacion
                "\"vcCodDocumento\" TEXT," + // 9: vcCodDocumento
                "\"vcTelefono\" TEXT," + // 10: vcTelefono
                "\"chUbigeo\" TEXT," + // 11: chUbigeo
                "\"dtFechaSupervision\" TEXT," + // 12: dtFechaSupervision
                "\"cCodColegio\" TEXT," + // 13: cCodColegio
                "\"cCodModular\" TEXT," + // 14: cCodModular
                "\"cCodAnexo\" TEXT," + // 15: cCodAnexo
                "\"vNombreIE\" TEXT," + // 16: vNombreIE
                "\"iCodRD\" INTEGER NOT NULL ," + // 17: iCodRD
                "\"iCodModalidadAtencion\" INTEGER NOT NULL ," + // 18: iCodModalidadAtencion
                "\"vObservacion\" TEXT," + // 19: vObservacion
                "\"bActivo\" INTEGER NOT NULL ," + // 20: bActivo
                "\"cEstado\" TEXT," + // 21: cEstado
                "\"iCodProceso\" INTEGER NOT NULL ," + // 22: iCodProceso
                "\"vVersionApp\" TEXT," + // 23: vVersionApp
                "\"cIMEI\" TEXT," + // 24: cIMEI
                "\"vMarca\" TEXT," + // 25: vMarca
                "\"vModelo\" TEXT," + // 26: vModelo
                "\"iCodDetFicha\" INTEGER NOT NULL ," + // 27: iCodDetFicha
                "\"dtFechaRegistro\" TEXT);"); // 28: dtFechaRegistro
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_REGISTROS_cEstado ON \"REGISTROS\"" +
                " (\"cEstado\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is missing; with true, the call
        // is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGISTROS\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement whose parameter n holds the column at ordinal n-1. For
     * example, iCodFicha (ordinal 1) goes to parameter 2 and dtFechaRegistro (ordinal 28) goes to
     * parameter 29. This overload serves greenDAO's Database wrapper; the SQLiteStatement overload
     * below repeats the same mapping.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Registro entity) {
        // Statements are reused between entities. Without clearing first, a field that is null now
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite assign the key;
        // updateKeyAfterInsert then copies that key back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getICodFicha());
        stmt.bindLong(3, entity.getInIDMapeoActor());
        stmt.bindLong(4, entity.getICodPersona());
 
        // Null strings are skipped rather than bound, so after clearBindings their columns are
        // stored as NULL.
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
 
        String vcTelefono = entity.getVcTelefono();
        if (vcTelefono != null) {
            stmt.bindString(11, vcTelefono);
        }
 
        String chUbigeo = entity.getChUbigeo();
        if (chUbigeo != null) {
            stmt.bindString(12, chUbigeo);
        }
 
        String dtFechaSupervision = entity.getDtFechaSupervision();
        if (dtFechaSupervision != null) {
            stmt.bindString(13, dtFechaSupervision);
        }
 
        String cCodColegio = entity.getCCodColegio();
        if (cCodColegio != null) {
            stmt.bindString(14, cCodColegio);
        }
 
        String cCodModular = entity.getCCodModular();
        if (cCodModular != null) {
            stmt.bindString(15, cCodModular);
        }
 
        String cCodAnexo = entity.getCCodAnexo();
        if (cCodAnexo != null) {
            stmt.bindString(16, cCodAnexo);
        }
 
        String vNombreIE = entity.getVNombreIE();
        if (vNombreIE != null) {
            stmt.bindString(17, vNombreIE);
        }
        stmt.bindLong(18, entity.getICodRD());
        stmt.bindLong(19, entity.getICodModalidadAtencion());
 
        String vObservacion = entity.getVObservacion();
        if (vObservacion != null) {
            stmt.bindString(20, vObservacion);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0, matching the != 0
        // test in readEntity.
        stmt.bindLong(21, entity.getBActivo() ? 1L: 0L);
 
        String cEstado = entity.getCEstado();
        if (cEstado != null) {
            stmt.bindString(22, cEstado);
        }
        stmt.bindLong(23, entity.getICodProceso());
 
        String vVersionApp = entity.getVVersionApp();
        if (vVersionApp != null) {
            stmt.bindString(24, vVersionApp);
        }
 
        String cIMEI = entity.getCIMEI();
        if (cIMEI != null) {
            stmt.bindString(25, cIMEI);
        }
 
        String vMarca = entity.getVMarca();
        if (vMarca != null) {
            stmt.bindString(26, vMarca);
        }
 
        String vModelo = entity.getVModelo();
        if (vModelo != null) {
            stmt.bindString(27, vModelo);
        }
        stmt.bindLong(28, entity.getICodDetFicha());
 
        String dtFechaRegistro = entity.getDtFechaRegistro();
        if (dtFechaRegistro != null) {
            stmt.bindString(29, dtFechaRegistro);
        }
    }

    /**
     * Same parameter mapping as the DatabaseStatement overload, but for Android's SQLiteStatement.
     * Any column change must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Registro entity) {
        // As above, this prevents values from a previously bound entity leaking into columns whose
        // fields are null now.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getICodFicha());
        stmt.bindLong(3, entity.getInIDMapeoActor());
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
 
        String vcTelefono = entity.getVcTelefono();
        if (vcTelefono != null) {
            stmt.bindString(11, vcTelefono);
        }
 
        String chUbigeo = entity.getChUbigeo();
        if (chUbigeo != null) {
            stmt.bindString(12, chUbigeo);
        }
 
        String dtFechaSupervision = entity.getDtFechaSupervision();
        if (dtFechaSupervision != null) {
            stmt.bindString(13, dtFechaSupervision);
        }
 
        String cCodColegio = entity.getCCodColegio();
        if (cCodColegio != null) {
            stmt.bindString(14, cCodColegio);
        }
 
        String cCodModular = entity.getCCodModular();
        if (cCodModular != null) {
            stmt.bindString(15, cCodModular);
        }
 
        String cCodAnexo = entity.getCCodAnexo();
        if (cCodAnexo != null) {
            stmt.bindString(16, cCodAnexo);
        }
 
        String vNombreIE = entity.getVNombreIE();
        if (vNombreIE != null) {
            stmt.bindString(17, vNombreIE);
        }
        stmt.bindLong(18, entity.getICodRD());
        stmt.bindLong(19, entity.getICodModalidadAtencion());
 
        String vObservacion = entity.getVObservacion();
        if (vObservacion != null) {
            stmt.bindString(20, vObservacion);
        }
        stmt.bindLong(21, entity.getBActivo() ? 1L: 0L);
 
        String cEstado = entity.getCEstado();
        if (cEstado != null) {
            stmt.bindString(22, cEstado);
        }
        stmt.bindLong(23, entity.getICodProceso());
 
        String vVersionApp = entity.getVVersionApp();
        if (vVersionApp != null) {
            stmt.bindString(24, vVersionApp);
        }
 
        String cIMEI = entity.getCIMEI();
        if (cIMEI != null) {
            stmt.bindString(25, cIMEI);
        }
 
        String vMarca = entity.getVMarca();
        if (vMarca != null) {
            stmt.bindString(26, vMarca);
        }
 
        String vModelo = entity.getVModelo();
        if (vModelo != null) {
            stmt.bindString(27, vModelo);
        }
        stmt.bindLong(28, entity.getICodDetFicha());
 
        String dtFechaRegistro = entity.getDtFechaRegistro();
        if (dtFechaRegistro != null) {
            stmt.bindString(29, dtFechaRegistro);
        }
    }

    /**
     * Runs the base class's attach step first, then gives the entity the session captured at
     * construction, which may be null.
     */
    @Override
    protected final void attachEntity(Registro entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is column offset+0. A NULL there yields a null key rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Registro readEntity(Cursor cursor, int offset) {
        // Builds a new entity with the all-arguments constructor, reading column offset+i for
        // ordinal i. TEXT columns are checked with isNull so they come back as null, while int
        // columns use getInt directly because the schema declares them NOT NULL. For example, with
        // offset 3, vNombres (ordinal 4) is read from column 7.
        Registro entity = new Registro(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // iCodFicha
            cursor.getInt(offset + 2), // inIDMapeoActor
            cursor.getInt(offset + 3), // iCodPersona
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vNombres
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vApellidos
            cursor.getInt(offset + 6), // inIDOrganizacion
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // vcDescOrganizacion
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // vcOtroDescOrganizacion
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // vcCodDocumento
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // vcTelefono
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // chUbigeo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // dtFechaSupervision
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cCodColegio
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // cCodModular
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // cCodAnexo
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // vNombreIE
            cursor.getInt(offset + 17), // iCodRD
            cursor.getInt(offset + 18), // iCodModalidadAtencion
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // vObservacion
            cursor.getShort(offset + 20) != 0, // bActivo
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // cEstado
            cursor.getInt(offset + 22), // iCodProceso
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // vVersionApp
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // cIMEI
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // vMarca
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // vModelo
            cursor.getInt(offset + 27), // iCodDetFicha
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // dtFechaRegistro
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Registro entity, int offset) {
        // Refills an existing entity in place, setting all 29 fields in the same order and with
        // the same null handling as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setICodFicha(cursor.getInt(offset + 1));
        entity.setInIDMapeoActor(cursor.getInt(offset + 2));
        entity.setICodPersona(cursor.getInt(offset + 3));
        entity.setVNombres(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVApellidos(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInIDOrganizacion(cursor.getInt(offset + 6));
        entity.setVcDescOrganizacion(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVcOtroDescOrganizacion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVcCodDocumento(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVcTelefono(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChUbigeo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDtFechaSupervision(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCCodColegio(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCCodModular(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCCodAnexo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVNombreIE(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setICodRD(cursor.getInt(offset + 17));
        entity.setICodModalidadAtencion(cursor.getInt(offset + 18));
        entity.setVObservacion(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        entity.setBActivo(cursor.getShort(offset + 20) != 0);
        entity.setCEstado(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setICodProceso(cursor.getInt(offset + 22));
        entity.setVVersionApp(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCIMEI(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setVMarca(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setVModelo(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setICodDetFicha(cursor.getInt(offset + 27));
        entity.setDtFechaRegistro(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Registro entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the row id returned by the insert is the _id
        // value. Storing it here lets later updates and deletes of the same object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Registro entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Registro entity) {
        // An entity counts as keyed only after it has an id, either set by the caller or written
        // back after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on Registro rows through this DAO.
        return true;
    }
    
}
