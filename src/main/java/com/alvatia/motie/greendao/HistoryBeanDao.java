/*
 * Maps HistoryBean objects to rows of HISTORY_BEAN for greenDAO. A single column order ties the
 * pieces together: the Properties ordinals, the CREATE TABLE column list, the argument order
 * handed to DaoMaster.bindAll on write, and the cursor offsets in both readEntity methods. Moving
 * a column means changing all four.
 */
package com.alvatia.motie.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvatia.motie.model.HistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_BEAN".
 */
public class HistoryBeanDao extends AbstractDao<HistoryBean, Long> {

    /**
     * Table name as a constant, but createTable and dropTable spell it out quoted inside their SQL
     * instead of reading this field, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "HISTORY_BEAN";

    /**
     * Properties of entity HistoryBean; the ordinal is the column position.
     */
    public static class Properties {
        /**
         * Primary key property. Because the column is an INTEGER PRIMARY KEY, it aliases the
         * SQLite rowid, which is why updateKeyAfterInsert can copy the insert rowid straight into
         * it.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Context = new Property(4, String.class, "context", false, "CONTEXT");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        /**
         * Primitive long, matching the NOT NULL TIME column; unlike the String columns, it can
         * never be read back as null.
         */
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
        public final static Property Serial_id = new Property(7, String.class, "serial_id", false, "SERIAL_ID");
    }

    public HistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"ID\" TEXT," + // 1: id
                "\"UID\" TEXT," + // 2: uid
                "\"TITLE\" TEXT," + // 3: title
                "\"CONTEXT\" TEXT," + // 4: context
                "\"TYPE\" TEXT," + // 5: type
                "\"TIME\" INTEGER NOT NULL ," + // 6: time
                "\"SERIAL_ID\" TEXT);"); // 7: serial_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryBean entity) {
        // The order must match the columns, since bindAll binds the value at index i to parameter
        // i + 1. For example, entity.title at index 3 goes to parameter 4, the TITLE column. The
        // long time is boxed and bound as an integer.
        DaoMaster.bindAll(stmt, entity._id, entity.id, entity.uid, entity.title, entity.context,
                entity.type, entity.time, entity.serial_id);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public HistoryBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: with offset 0, TITLE is read
        // at index 3, and with offset 8, at index 11.
        return new HistoryBean( //
                readKey(cursor, offset), // _id
                cursor.getString(offset + 1), // id
                cursor.getString(offset + 2), // uid
                cursor.getString(offset + 3), // title
                cursor.getString(offset + 4), // context
                cursor.getString(offset + 5), // type
                cursor.getLong(offset + 6), // time
                cursor.getString(offset + 7) // serial_id
        );
    }

    @Override
    public void readEntity(Cursor cursor, HistoryBean entity, int offset) {
        entity._id = readKey(cursor, offset);
        entity.id = cursor.getString(offset + 1);
        entity.uid = cursor.getString(offset + 2);
        entity.title = cursor.getString(offset + 3);
        entity.context = cursor.getString(offset + 4);
        entity.type = cursor.getString(offset + 5);
        entity.time = cursor.getLong(offset + 6);
        entity.serial_id = cursor.getString(offset + 7);
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryBean entity, long rowId) {
        // rowId is the value SQLite assigned on insert; writing it back gives the entity the key
        // that later updates and deletes look it up by.
        entity._id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(HistoryBean entity) {
        return entity != null ? entity._id : null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
