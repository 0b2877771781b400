/*
 * Maps SerializationCatalogueBean objects to the 22 columns of SERIALIZATION_CATALOGUE_BEAN for
 * greenDAO. Writing passes every field, in column order, to DaoMaster.bindAll, with two_type
 * turned into JSON text first. Reading fills a fresh entity through the single three-argument
 * readEntity, which turns the two boolean columns, the nullable author key and the JSON text back
 * into field values. Every entity that greenDAO attaches is also handed the session this DAO was
 * built with.
 */
package com.alvatia.motie.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.alvatia.motie.model.SerializationCatalogueBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SERIALIZATION_CATALOGUE_BEAN". The author is a to-one relation through
 * AUTHOR_ID; the chapters are a to-many relation through CHAPTER_BEAN.CHAPTER_ID = _id.
 * two_type is stored as a JSON array.
 */
public class SerializationCatalogueBeanDao extends AbstractDao<SerializationCatalogueBean, Long> {

    /**
     * Literal table name; createTable and dropTable repeat it inside their SQL instead of using
     * this constant.
     */
    public static final String TABLENAME = "SERIALIZATION_CATALOGUE_BEAN";

    /**
     * Properties of entity SerializationCatalogueBean; the ordinal is the column position.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * The two flags are Java booleans kept in INTEGER NOT NULL columns: bindAll writes true as
         * 1 and false as 0, and readEntity turns a stored 1 back into true and 0 into false.
         */
        public final static Property IsDownFinish = new Property(1, boolean.class, "isDownFinish", false, "IS_DOWN_FINISH");
        public final static Property IsDown = new Property(2, boolean.class, "isDown", false, "IS_DOWN");
        /**
         * A boxed Long, so a missing author can be stored as NULL; unlike the flags, the AUTHOR_ID
         * column has no NOT NULL constraint.
         */
        public final static Property AuthorId = new Property(3, Long.class, "authorId", false, "AUTHOR_ID");
        public final static Property DownTime = new Property(4, long.class, "downTime", false, "DOWN_TIME");
        public final static Property Img_url = new Property(5, String.class, "img_url", false, "IMG_URL");
        public final static Property FollowAuthor = new Property(6, String.class, "followAuthor", false, "FOLLOW_AUTHOR");
        public final static Property Size_num = new Property(7, String.class, "size_num", false, "SIZE_NUM");
        public final static Property Large_classification = new Property(8, String.class, "Large_classification", false, "LARGE_CLASSIFICATION");
        public final static Property Serial_id = new Property(9, String.class, "serial_id", false, "SERIAL_ID");
        public final static Property Content = new Property(10, String.class, "content", false, "CONTENT");
        public final static Property One_brief = new Property(11, String.class, "one_brief", false, "ONE_BRIEF");
        public final static Property Update_time = new Property(12, String.class, "update_time", false, "UPDATE_TIME");
        public final static Property Comment_num = new Property(13, String.class, "comment_num", false, "COMMENT_NUM");
        public final static Property User_id = new Property(14, String.class, "user_id", false, "USER_ID");
        public final static Property Read_num = new Property(15, String.class, "read_num", false, "READ_NUM");
        public final static Property Give_num = new Property(16, String.class, "give_num", false, "GIVE_NUM");
        public final static Property Is_push = new Property(17, String.class, "is_push", false, "IS_PUSH");
        public final static Property Foll_num = new Property(18, String.class, "foll_num", false, "FOLL_NUM");
        public final static Property Serial_name = new Property(19, String.class, "serial_name", false, "SERIAL_NAME");
        /**
         * Primitive int stored in a NOT NULL column and read back with getInt.
         */
        public final static Property Follow = new Property(20, int.class, "follow", false, "FOLLOW");
        /**
         * Declared as String because the column holds JSON text, while the entity field is a list
         * converted on every write and every read.
         */
        public final static Property Two_type = new Property(21, String.class, "two_type", false, "TWO_TYPE");
    }

    /**
     * Kept only to pass to entities in attachEntity; the super constructor receives the same
     * session separately.
     */
    private final DaoSession daoSession;

    public SerializationCatalogueBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Column positions 0 to 21 here must line up with the Properties ordinals and the offsets
        // used in readEntity.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SERIALIZATION_CATALOGUE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"IS_DOWN_FINISH\" INTEGER NOT NULL ," + // 1: isDownFinish
                "\"IS_DOWN\" INTEGER NOT NULL ," + // 2: isDown
                "\"AUTHOR_ID\" INTEGER," + // 3: authorId
                "\"DOWN_TIME\" INTEGER NOT NULL ," + // 4: downTime
                "\"IMG_URL\" TEXT," + // 5: img_url
                "\"FOLLOW_AUTHOR\" TEXT," + // 6: followAuthor
                "\"SIZE_NUM\" TEXT," + // 7: size_num
                "\"LARGE_CLASSIFICATION\" TEXT," + // 8: Large_classification
                "\"SERIAL_ID\" TEXT," + // 9: serial_id
                "\"CONTENT\" TEXT," + // 10: content
                "\"ONE_BRIEF\" TEXT," + // 11: one_brief
                "\"UPDATE_TIME\" TEXT," + // 12: update_time
                "\"COMMENT_NUM\" TEXT," + // 13: comment_num
                "\"USER_ID\" TEXT," + // 14: user_id
                "\"READ_NUM\" TEXT," + // 15: read_num
                "\"GIVE_NUM\" TEXT," + // 16: give_num
                "\"IS_PUSH\" TEXT," + // 17: is_push
                "\"FOLL_NUM\" TEXT," + // 18: foll_num
                "\"SERIAL_NAME\" TEXT," + // 19: serial_name
                "\"FOLLOW\" INTEGER NOT NULL ," + // 20: follow
                "\"TWO_TYPE\" TEXT);"); // 21: two_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERIALIZATION_CATALOGUE_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SerializationCatalogueBean e) {
        // bindAll binds the value at index i to parameter i + 1, so e.follow at index 20 lands in
        // FOLLOW, parameter 21. A null two_type stays unbound and so becomes NULL, while a list
        // holding "a" and "b" is stored as the text ["a","b"].
        DaoMaster.bindAll(stmt, e._id, e.isDownFinish, e.isDown, e.authorId, e.downTime, e.img_url,
                e.followAuthor, e.size_num, e.Large_classification, e.serial_id, e.content,
                e.one_brief, e.update_time, e.comment_num, e.user_id, e.read_num, e.give_num,
                e.is_push, e.foll_num, e.serial_name, e.follow,
                e.two_type == null ? null : JSON.toJSONString(e.two_type));
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SerializationCatalogueBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(SerializationCatalogueBean entity) {
        // The base attach step runs first, then the entity is given this DAO's session through
        // __setDaoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SerializationCatalogueBean readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and delegates to the three-argument readEntity, so this class
        // keeps a single column-to-field mapping, rather than the separate constructor call that
        // HistoryBeanDao and InfoBeanDao keep alongside their refresh method.
        SerializationCatalogueBean entity = new SerializationCatalogueBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SerializationCatalogueBean e, int offset) {
        e._id = readKey(cursor, offset);
        // Any nonzero stored value reads as true, so only 0 gives false.
        e.isDownFinish = cursor.getShort(offset + 1) != 0;
        e.isDown = cursor.getShort(offset + 2) != 0;
        // Checked for NULL first, so a row without an author yields a null authorId instead of a
        // number.
        e.authorId = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
        e.downTime = cursor.getLong(offset + 4);
        e.img_url = cursor.getString(offset + 5);
        e.followAuthor = cursor.getString(offset + 6);
        e.size_num = cursor.getString(offset + 7);
        e.Large_classification = cursor.getString(offset + 8);
        e.serial_id = cursor.getString(offset + 9);
        e.content = cursor.getString(offset + 10);
        e.one_brief = cursor.getString(offset + 11);
        e.update_time = cursor.getString(offset + 12);
        e.comment_num = cursor.getString(offset + 13);
        e.user_id = cursor.getString(offset + 14);
        e.read_num = cursor.getString(offset + 15);
        e.give_num = cursor.getString(offset + 16);
        e.is_push = cursor.getString(offset + 17);
        e.foll_num = cursor.getString(offset + 18);
        e.serial_name = cursor.getString(offset + 19);
        e.follow = cursor.getInt(offset + 20);
        // Parses the JSON text back into a list of Strings, the reverse of the toJSONString step
        // in bindValues.
        e.two_type = JSON.parseArray(cursor.getString(offset + 21), String.class);
    }

    @Override
    protected final Long updateKeyAfterInsert(SerializationCatalogueBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so the rowid; the insert rowid becomes the entity's
        // key.
        entity._id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(SerializationCatalogueBean entity) {
        return entity != null ? entity._id : null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
