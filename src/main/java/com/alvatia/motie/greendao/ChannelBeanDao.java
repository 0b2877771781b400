/*
 * Maps ChannelBean to the CHANNEL_BEAN table through greenDAO. Properties gives the column
 * positions, createTable and dropTable manage the schema, bindValues writes an entity into a
 * statement, and readEntity builds one from a cursor row, all in one shared column order. _id is
 * the key and is set from the row id after an insert. type is a primitive int stored in a NOT NULL
 * column.
 */
package com.alvatia.motie.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvatia.motie.model.ChannelBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHANNEL_BEAN".
 */
public class ChannelBeanDao extends AbstractDao<ChannelBean, Long> {

    public static final String TABLENAME = "CHANNEL_BEAN";

    /**
     * Properties of entity ChannelBean; the ordinal is the column position.
     */
    public static class Properties {
        /**
         * Each ordinal must match the column's place in CREATE TABLE and its cursor offset below.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Ch_name = new Property(2, String.class, "ch_name", false, "CH_NAME");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }

    public ChannelBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // TYPE is NOT NULL because the entity stores it as a primitive int; ID and CH_NAME accept
        // null.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CHANNEL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"ID\" TEXT," + // 1: id
                "\"CH_NAME\" TEXT," + // 2: ch_name
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelBean entity) {
        // Values go in column order, _id first, matching positions 0 to 3.
        DaoMaster.bindAll(stmt, entity.get_id(), entity.getId(), entity.getCh_name(), entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelBean entity) {
        // The raw SQLite statement is wrapped so both binding paths share the method above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A null _id column gives a null key rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ChannelBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 2, for example, type
        // is read from column 5.
        return new ChannelBean( //
                readKey(cursor, offset), // _id
                cursor.getString(offset + 1), // id
                cursor.getString(offset + 2), // ch_name
                cursor.getInt(offset + 3) // type
        );
    }

    @Override
    public void readEntity(Cursor cursor, ChannelBean entity, int offset) {
        entity.set_id(readKey(cursor, offset));
        entity.setId(cursor.getString(offset + 1));
        entity.setCh_name(cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChannelBean entity, long rowId) {
        // The row id SQLite gives the new row becomes the entity's _id.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChannelBean entity) {
        // A null entity gives a null key.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows update() to write changed entities back.
        return true;
    }
}
