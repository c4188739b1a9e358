/*
 * Maps Colegio objects to rows of the SQLite table COLEGIOS through greenDAO's AbstractDao, which
 * calls the hooks here to bind an entity to statement parameters and to rebuild entities from
 * cursor rows. createTable and dropTable are static so DaoMaster can run them during schema setup
 * before any DAO instance exists. createTable, both bindValues, both readEntity methods and
 * Properties all share one column layout: column n is bind parameter n+1 and cursor column
 * offset+n. Adding or reordering a column therefore means changing all of them together.
 */
package pe.gob.qw.vigilancia.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ColegioDao extends AbstractDao<Colegio, Long> {

    public static final String TABLENAME = "COLEGIOS";

    public ColegioDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this constructor, passing its own cloned config whose identity scope is
     * already initialised.
     */
    public ColegioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and both indexes, so a repeat call with true does not
        // fail on objects that already exist. With false, CREATE throws if COLEGIOS is present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is AUTOINCREMENT, so an insert with a null id lets SQLite choose the key. The three
        // int columns are NOT NULL because their Java fields are primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"COLEGIOS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"cCodColegio\" TEXT," + // 1: cCodColegio
                "\"cCodModular\" TEXT," + // 2: cCodModular
                "\"cCodAnexo\" TEXT," + // 3: cCodAnexo
                "\"vNombreIE\" TEXT," + // 4: vNombreIE
                "\"cCodProvincia\" TEXT," + // 5: cCodProvincia
                "\"chUbigeo\" TEXT," + // 6: chUbigeo
                "\"iCodUnidad\" INTEGER NOT NULL ," + // 7: iCodUnidad
                "\"iCodRD\" INTEGER NOT NULL ," + // 8: iCodRD
                "\"iCodModalidadAtencion\" INTEGER NOT NULL );"); // 9: iCodModalidadAtencion
        // These indexes serve queries that filter or sort on cCodModular or cCodProvincia.
        db.execSQL("CREATE INDEX " + constraint + "IDX_COLEGIOS_cCodModular ON \"COLEGIOS\"" +
                " (\"cCodModular\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_COLEGIOS_cCodProvincia ON \"COLEGIOS\"" +
                " (\"cCodProvincia\" ASC);");
    }

    /**
     * With ifExists false, dropping a table that is not there throws. SQLite removes the two
     * indexes together with the table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLEGIOS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Colegio entity) {
        // The statement is reused between entities and null fields skip their bind. Without
        // clearing, a null field would keep the previous entity's value; after clearing, the
        // skipped parameter is NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so the insert receives a fresh AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }

        String cCodColegio = entity.getCCodColegio();
        if (cCodColegio != null) {
            stmt.bindString(2, cCodColegio);
        }

        String cCodModular = entity.getCCodModular();
        if (cCodModular != null) {
            stmt.bindString(3, cCodModular);
        }

        String cCodAnexo = entity.getCCodAnexo();
        if (cCodAnexo != null) {
            stmt.bindString(4, cCodAnexo);
        }

        String vNombreIE = entity.getVNombreIE();
        if (vNombreIE != null) {
            stmt.bindString(5, vNombreIE);
        }

        String cCodProvincia = entity.getCCodProvincia();
        if (cCodProvincia != null) {
            stmt.bindString(6, cCodProvincia);
        }

        String chUbigeo = entity.getChUbigeo();
        if (chUbigeo != null) {
            stmt.bindString(7, chUbigeo);
        }
        // Primitive ints are bound without a null check. For example, a Colegio with iCodRD 0
        // writes 0 to parameter 9, which is column iCodRD.
        stmt.bindLong(8, entity.getICodUnidad());
        stmt.bindLong(9, entity.getICodRD());
        stmt.bindLong(10, entity.getICodModalidadAtencion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Colegio entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cCodColegio = entity.getCCodColegio();
        if (cCodColegio != null) {
            stmt.bindString(2, cCodColegio);
        }

        String cCodModular = entity.getCCodModular();
        if (cCodModular != null) {
            stmt.bindString(3, cCodModular);
        }

        String cCodAnexo = entity.getCCodAnexo();
        if (cCodAnexo != null) {
            stmt.bindString(4, cCodAnexo);
        }

        String vNombreIE = entity.getVNombreIE();
        if (vNombreIE != null) {
            stmt.bindString(5, vNombreIE);
        }

        String cCodProvincia = entity.getCCodProvincia();
        if (cCodProvincia != null) {
            stmt.bindString(6, cCodProvincia);
        }

        String chUbigeo = entity.getChUbigeo();
        if (chUbigeo != null) {
            stmt.bindString(7, chUbigeo);
        }
        stmt.bindLong(8, entity.getICodUnidad());
        stmt.bindLong(9, entity.getICodRD());
        stmt.bindLong(10, entity.getICodModalidadAtencion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0. The offset lets a row be read from a cursor whose Colegio
        // columns do not start at column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Colegio readEntity(Cursor cursor, int offset) {
        // The key and text columns are null-checked. The int columns are read directly, relying on
        // their NOT NULL constraint.
        Colegio entity = new Colegio(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cCodColegio
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cCodModular
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cCodAnexo
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vNombreIE
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cCodProvincia
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chUbigeo
                cursor.getInt(offset + 7), // iCodUnidad
                cursor.getInt(offset + 8), // iCodRD
                cursor.getInt(offset + 9) // iCodModalidadAtencion
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Colegio entity, int offset) {
        // Overwrites every field of an existing instance, including id, from the same column
        // positions as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCCodColegio(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCCodModular(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCCodAnexo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVNombreIE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCCodProvincia(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChUbigeo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setICodUnidad(cursor.getInt(offset + 7));
        entity.setICodRD(cursor.getInt(offset + 8));
        entity.setICodModalidadAtencion(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(Colegio entity, long rowId) {
        // Stores the row id returned by the insert as the entity's id, so a later update or delete
        // of the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Colegio entity) {
        // Returns null for a null entity. hasKey below has no such check.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Colegio entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Each Property gives the ordinal, Java type, field name, primary-key flag and column name.
     * The ordinals must equal the column positions used above, and query conditions name columns
     * through these constants.
     */
    public static class Properties {

        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CCodColegio = new Property(1, String.class, "cCodColegio", false, "cCodColegio");
        public final static Property CCodModular = new Property(2, String.class, "cCodModular", false, "cCodModular");
        public final static Property CCodAnexo = new Property(3, String.class, "cCodAnexo", false, "cCodAnexo");
        public final static Property VNombreIE = new Property(4, String.class, "vNombreIE", false, "vNombreIE");
        public final static Property CCodProvincia = new Property(5, String.class, "cCodProvincia", false, "cCodProvincia");
        public final static Property ChUbigeo = new Property(6, String.class, "chUbigeo", false, "chUbigeo");
        public final static Property ICodUnidad = new Property(7, int.class, "iCodUnidad", false, "iCodUnidad");
        public final static Property ICodRD = new Property(8, int.class, "iCodRD", false, "iCodRD");
        public final static Property ICodModalidadAtencion = new Property(9, int.class, "iCodModalidadAtencion", false, "iCodModalidadAtencion");
    }

}
