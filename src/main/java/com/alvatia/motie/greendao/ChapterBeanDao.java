/*
 * Maps ChapterBean objects to rows of the CHAPTER_BEAN SQLite table for greenDAO. The static
 * methods create or drop the table, the two bindValues overloads write an entity's fields into an
 * insert or update statement, and readKey and readEntity rebuild entities from a cursor. Three
 * things share the same column positions and must change together: the Properties ordinals, the
 * CREATE TABLE column order and the 1-based bind indexes (ordinal plus one). The nullable _id is
 * the row key, and greenDAO writes the new row id back into the entity after an insert. A lazily
 * built, cached query lists the chapters whose CHAPTER_ID matches a given value, serving a to-many
 * relation of SerializationCatalogueBean.
 */
package com.alvatia.motie.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvatia.motie.model.ChapterBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "CHAPTER_BEAN".
*/
@SuppressWarnings("rawtypes")
public class ChapterBeanDao extends AbstractDao<ChapterBean, Long> {

    public static final String TABLENAME = "CHAPTER_BEAN";

    /**
     * Properties of entity ChapterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is the column ordinal that readEntity adds to its
         * cursor offset; _id is the only one flagged as primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ChapterId = new Property(1, Long.class, "chapterId", false, "CHAPTER_ID");
        /**
         * Boolean properties map to INTEGER NOT NULL columns holding 1 or 0, so unlike the boxed
         * Long and String columns they can never be null.
         */
        public final static Property IsDown = new Property(2, boolean.class, "isDown", false, "IS_DOWN");
        public final static Property Serial_id = new Property(3, String.class, "serial_id", false, "SERIAL_ID");
        public final static Property IsRead = new Property(4, boolean.class, "isRead", false, "IS_READ");
        public final static Property Chap_id = new Property(5, String.class, "chap_id", false, "CHAP_ID");
        public final static Property Chap_name = new Property(6, String.class, "chap_name", false, "CHAP_NAME");
    }

    /**
     * Built on first use inside _querySerializationCatalogueBean_Chapter and reused afterwards;
     * creation is guarded by this DAO's monitor.
     */
    private Query<ChapterBean> serializationCatalogueBean_ChapterQuery;

    public ChapterBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads "CREATE TABLE IF NOT EXISTS ...", so running
        // it on an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"CHAPTER_ID\" INTEGER," + // 1: chapterId
                "\"IS_DOWN\" INTEGER NOT NULL ," + // 2: isDown
                "\"SERIAL_ID\" TEXT," + // 3: serial_id
                "\"IS_READ\" INTEGER NOT NULL ," + // 4: isRead
                "\"CHAP_ID\" TEXT," + // 5: chap_id
                "\"CHAP_NAME\" TEXT);"); // 6: chap_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterBean entity) {
        // The statement is reused across entities, so bindings are cleared first; a null field is
        // then simply left unbound, which SQLite treats as NULL, and no value from the previous
        // entity can leak in.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves the INTEGER PRIMARY KEY column NULL, so SQLite assigns the next row id
        // on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Long chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindLong(2, chapterId);
        }
        // SQLite has no boolean type, so true is stored as 1L and false as 0L.
        stmt.bindLong(3, entity.getIsDown() ? 1L: 0L);
 
        String serial_id = entity.getSerial_id();
        if (serial_id != null) {
            stmt.bindString(4, serial_id);
        }
        stmt.bindLong(5, entity.getIsRead() ? 1L: 0L);
 
        String chap_id = entity.getChap_id();
        if (chap_id != null) {
            stmt.bindString(6, chap_id);
        }
 
        String chap_name = entity.getChap_name();
        if (chap_name != null) {
            stmt.bindString(7, chap_name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterBean entity) {
        // Same bindings as the DatabaseStatement overload, but against the raw Android statement;
        // the two must stay identical.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        Long chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindLong(2, chapterId);
        }
        stmt.bindLong(3, entity.getIsDown() ? 1L: 0L);
 
        String serial_id = entity.getSerial_id();
        if (serial_id != null) {
            stmt.bindString(4, serial_id);
        }
        stmt.bindLong(5, entity.getIsRead() ? 1L: 0L);
 
        String chap_id = entity.getChap_id();
        if (chap_id != null) {
            stmt.bindString(6, chap_id);
        }
 
        String chap_name = entity.getChap_name();
        if (chap_name != null) {
            stmt.bindString(7, chap_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column 0 relative to offset, so an entity can be read from a
        // non-zero position inside a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChapterBean readEntity(Cursor cursor, int offset) {
        // Arguments follow both the ChapterBean constructor order and the Properties ordinals;
        // with offset 3, _id is read from column 3 and chap_name from column 9.
        ChapterBean entity = new ChapterBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // chapterId
            cursor.getShort(offset + 2) != 0, // isDown
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // serial_id
            cursor.getShort(offset + 4) != 0, // isRead
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chap_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // chap_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterBean entity, int offset) {
        // Fills an existing instance in place instead of allocating a new one, using the same
        // column mapping as the constructor path above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapterId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIsDown(cursor.getShort(offset + 2) != 0);
        entity.setSerial_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsRead(cursor.getShort(offset + 4) != 0);
        entity.setChap_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChap_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChapterBean entity, long rowId) {
        // Copies SQLite's row id into the entity, so a later update or delete on the same object
        // targets the inserted row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChapterBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "serializationCatalogueBean_Chapter" to-many relationship of SerializationCatalogueBean. */
    public List<ChapterBean> _querySerializationCatalogueBean_Chapter(Long chapterId) {
        // Synchronizing on the DAO lets only one thread build and store the shared query.
        synchronized (this) {
            if (serializationCatalogueBean_ChapterQuery == null) {
                QueryBuilder<ChapterBean> queryBuilder = queryBuilder();
                // eq(null) creates a placeholder parameter at index 0; each call fills in the real
                // chapterId below.
                queryBuilder.where(Properties.ChapterId.eq(null));
                serializationCatalogueBean_ChapterQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy bound to the calling thread, so setting the parameter
        // here does not disturb other threads using the cached query; for example, chapterId 42
        // lists every row whose CHAPTER_ID is 42.
        Query<ChapterBean> query = serializationCatalogueBean_ChapterQuery.forCurrentThread();
        query.setParameter(0, chapterId);
        return query.list();
    }

}
