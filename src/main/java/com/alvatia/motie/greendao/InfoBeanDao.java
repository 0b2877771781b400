/*
 * Maps InfoBean objects to rows of INFO_BEAN for greenDAO. The Properties ordinals, the CREATE
 * TABLE list, the bindAll argument order and the cursor offsets all follow one column order.
 * Writes bind fields through DaoMaster.bindAll, inserts copy the new rowid into _id, and reads
 * either rebuild or refresh an entity from a cursor.
 */
package com.alvatia.motie.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvatia.motie.model.InfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INFO_BEAN".
 */
public class InfoBeanDao extends AbstractDao<InfoBean, Long> {

    public static final String TABLENAME = "INFO_BEAN";

    /**
     * Properties of entity InfoBean; the ordinal is the column position.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * TIME sits at ordinal 1 here, not near the end as in HistoryBeanDao, so offsets cannot be
         * copied between the two DAOs.
         */
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Id = new Property(3, String.class, "id", false, "ID");
        public final static Property Json = new Property(4, String.class, "json", false, "JSON");
        public final static Property Jj = new Property(5, String.class, "jj", false, "JJ");
    }

    public InfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // TIME is NOT NULL to match the primitive long; bindAll always receives a boxed number for
        // it, so an insert never leaves it NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"TYPE\" TEXT," + // 2: type
                "\"ID\" TEXT," + // 3: id
                "\"JSON\" TEXT," + // 4: json
                "\"JJ\" TEXT);"); // 5: jj
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INFO_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InfoBean entity) {
        // Values follow the column order: _id binds to parameter 1, time to 2 and jj to 6. A null
        // _id is left unbound, and so is any null String, such as a missing json.
        DaoMaster.bindAll(stmt, entity._id, entity.time, entity.type, entity.id, entity.json, entity.jj);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InfoBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check keeps a NULL key as null instead of reading it as a number.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public InfoBean readEntity(Cursor cursor, int offset) {
        // With offset 0, the json text comes from index 4; a query that places these columns later
        // shifts every index by offset.
        return new InfoBean( //
                readKey(cursor, offset), // _id
                cursor.getLong(offset + 1), // time
                cursor.getString(offset + 2), // type
                cursor.getString(offset + 3), // id
                cursor.getString(offset + 4), // json
                cursor.getString(offset + 5) // jj
        );
    }

    @Override
    public void readEntity(Cursor cursor, InfoBean entity, int offset) {
        entity._id = readKey(cursor, offset);
        entity.time = cursor.getLong(offset + 1);
        entity.type = cursor.getString(offset + 2);
        entity.id = cursor.getString(offset + 3);
        entity.json = cursor.getString(offset + 4);
        entity.jj = cursor.getString(offset + 5);
    }

    @Override
    protected final Long updateKeyAfterInsert(InfoBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so aliases the rowid; copying rowId back gives the
        // entity its key.
        entity._id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(InfoBean entity) {
        return entity != null ? entity._id : null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
