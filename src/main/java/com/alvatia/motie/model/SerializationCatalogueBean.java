/*
 * Persists one serial's catalogue as a greenDAO entity that extends CheckBean, combining
 * server-supplied strings with local download state (isDown, isDownFinish, downTime). An entity
 * becomes attached when __setDaoSession stores a DaoSession and derives myDao from it; until then
 * refresh, update and delete throw DaoException, as do getChapter and getAuthor whenever they need
 * to query. getAuthor loads the AuthorBean for authorId and caches it under author__resolvedKey,
 * reloading whenever authorId changes. getChapter loads the chapters for _id once and keeps them
 * until resetChapter clears the list, and setAuthor updates author, authorId and the resolved key
 * together so no reload follows.
 */
package com.alvatia.motie.model;

import com.alvatia.motie.greendao.AuthorBeanDao;
import com.alvatia.motie.greendao.ChapterBeanDao;
import com.alvatia.motie.greendao.DaoSession;
import com.alvatia.motie.greendao.SerializationCatalogueBeanDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 整个连载的目录
 */
public class SerializationCatalogueBean extends CheckBean {
    /**
     * Also the value getChapter passes to the chapter query, so the lookup uses whatever _id holds
     * at the time of the first call.
     */
    public Long _id;//主键
    /**
     * Both download flags start false for beans built with new and are overwritten by the full
     * constructor.
     */
    public boolean isDownFinish = false;
    public boolean isDown = false;

    /**
     * Stays 0 until the full constructor or setDownTime assigns it; the unit is not fixed by this
     * class.
     */
    public long downTime;
    /**
     * Foreign key read by getAuthor; setAuthorId changes it without touching author, and the next
     * getAuthor sees the mismatch with author__resolvedKey and reloads.
     */
    public Long authorId;//作者的id
    public String img_url;
    public String followAuthor;//是否关注作者 1：关注作者 0：没关注作者
    public String size_num;
    public String Large_classification;
    public String serial_id;
    public String content;
    public String one_brief;
    public String update_time;
    public String comment_num;
    public String user_id;
    public String read_num;
    public String give_num;
    public String is_push;//是否推荐 1 推荐 0 未推荐
    public String foll_num;//关注数量
    public String serial_name;
    /**
     * Separate from followAuthor, which holds "1" or "0" as text; this int uses 1 and 2 per its
     * comment, and reads 0 when never set.
     */
    public int follow;//1：是否关注作者 2没有关注作者

    public List<String> two_type;

    public SerializationCatalogueBean() {
    }

    /**
     * Assigns every column field but leaves author, chapter, the session and author__resolvedKey
     * null, so the bean starts detached and the first getAuthor always queries. authorId precedes
     * downTime in the parameter list, the reverse of the field order.
     */
    public SerializationCatalogueBean(Long _id, boolean isDownFinish, boolean isDown,
                                      Long authorId, long downTime, String img_url, String followAuthor, String size_num, String Large_classification,
                                      String serial_id, String content, String one_brief, String update_time, String comment_num,
                                      String user_id, String read_num, String give_num, String is_push, String foll_num, String serial_name,
                                      int follow, List<String> two_type) {
        this._id = _id;
        this.isDownFinish = isDownFinish;
        this.isDown = isDown;
        this.authorId = authorId;
        this.downTime = downTime;
        this.img_url = img_url;

        this.followAuthor = followAuthor;
        this.size_num = size_num;
        this.Large_classification = Large_classification;
        this.serial_id = serial_id;
        this.content = content;
        this.one_brief = one_brief;
        this.update_time = update_time;
        this.comment_num = comment_num;
        this.user_id = user_id;
        this.read_num = read_num;
        this.give_num = give_num;
        this.is_push = is_push;
        this.foll_num = foll_num;
        this.serial_name = serial_name;
        this.follow = follow;
        this.two_type = two_type;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ChapterBean> chapter;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient SerializationCatalogueBeanDao myDao;

    /**
     * Public, so it can be read directly, but it only holds what setAuthor or the last getAuthor
     * stored; reading through getAuthor gives a value matching the current authorId.
     */
    public AuthorBean author;

    /**
     * The authorId value that author was last loaded or set for; null means nothing has been
     * resolved yet.
     */
    private transient Long author__resolvedKey;

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // myDao is non-null only after __setDaoSession received a non-null session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetChapter() {
        // Only drops the cached list; nothing is deleted from the database.
        chapter = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ChapterBean> getChapter() {
        // Double-checked: the query runs outside the lock, so two threads may both query, but only
        // the first result is stored, and every caller afterwards gets that stored list.
        if (chapter == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ChapterBeanDao targetDao = daoSession.getChapterBeanDao();
            List<ChapterBean> chapterNew = targetDao
                    ._querySerializationCatalogueBean_Chapter(_id);
            synchronized (this) {
                if (chapter == null) {
                    chapter = chapterNew;
                }
            }
        }
        return chapter;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the bean: both the session and myDao become null.
        myDao = daoSession != null ? daoSession.getSerializationCatalogueBeanDao() : null;
    }

    public List<String> getTwo_type() {
        return two_type;
    }

    public void setTwo_type(List<String> two_type) {
        this.two_type = two_type;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public String getSerial_name() {
        return serial_name;
    }

    public void setSerial_name(String serial_name) {
        this.serial_name = serial_name;
    }

    public String getFoll_num() {
        return foll_num;
    }

    public void setFoll_num(String foll_num) {
        this.foll_num = foll_num;
    }

    public String getIs_push() {
        return is_push;
    }

    public void setIs_push(String is_push) {
        this.is_push = is_push;
    }

    public String getGive_num() {
        return give_num;
    }

    public void setGive_num(String give_num) {
        this.give_num = give_num;
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getOne_brief() {
        return one_brief;
    }

    public void setOne_brief(String one_brief) {
        this.one_brief = one_brief;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSerial_id() {
        return serial_id;
    }

    public void setSerial_id(String serial_id) {
        this.serial_id = serial_id;
    }

    public String getLarge_classification() {
        return Large_classification;
    }

    public void setLarge_classification(String large_classification) {
        Large_classification = large_classification;
    }

    public String getSize_num() {
        return size_num;
    }

    public void setSize_num(String size_num) {
        this.size_num = size_num;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Boolean accessors use the get prefix rather than is, matching the field names isDown and
     * isDownFinish.
     */
    public boolean getIsDown() {
        return this.isDown;
    }

    public void setIsDown(boolean isDown) {
        this.isDown = isDown;
    }

    public boolean getIsDownFinish() {
        return this.isDownFinish;
    }

    public void setIsDownFinish(boolean isDownFinish) {
        this.isDownFinish = isDownFinish;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Keeping author__resolvedKey equal to the new authorId means getAuthor returns this object
     * without a query; with write null, authorId and the resolved key both become null, and the
     * next getAuthor goes back to the load path.
     */
    public void setAuthor(AuthorBean write) {
        synchronized (this) {
            this.author = write;
            authorId = write == null ? null : write.get_id();
            author__resolvedKey = authorId;
        }
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public AuthorBean getAuthor() {
        Long __key = this.authorId;
        // Example: authorId 5 with resolved key null loads author 5 and records 5; a second call
        // finds 5 equal to 5 and returns the cached object; after setAuthorId(7) the keys differ
        // and author 7 is loaded.
        if (author__resolvedKey == null || !author__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AuthorBeanDao targetDao = daoSession.getAuthorBeanDao();
            // A missing row is cached as null together with its key, so repeated calls for the
            // same authorId do not query again.
            AuthorBean authorNew = targetDao.load(__key);
            // Only the assignment is locked; the load above can run on two threads at once, and
            // the later one's result wins.
            synchronized (this) {
                author = authorNew;
                author__resolvedKey = __key;
            }
        }
        return author;
    }

    public Long getAuthorId() {
        return this.authorId;
    }

    /**
     * Changes only the key; the old author object stays in the field until getAuthor notices the
     * key change.
     */
    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
    }

    public String getFollowAuthor() {
        return this.followAuthor;
    }

    public void setFollowAuthor(String followAuthor) {
        this.followAuthor = followAuthor;
    }

    /**
     * The isDown value is printed under the label isUp, downTime is left out, and myDao and
     * daoSession are printed through their own toString.
     */
    @Override
    public String toString() {
        // Prints author and chapter as currently loaded, without resolving them through the DAO.
        return "SerializationCatalogueBean{" +
                "_id=" + _id +
                ", isDownFinish=" + isDownFinish +
                ", isUp=" + isDown +
                ", authorId=" + authorId +
                ", img_url='" + img_url + '\'' +
                ", followAuthor='" + followAuthor + '\'' +
                ", size_num='" + size_num + '\'' +
                ", Large_classification='" + Large_classification + '\'' +
                ", serial_id='" + serial_id + '\'' +
                ", content='" + content + '\'' +
                ", one_brief='" + one_brief + '\'' +
                ", update_time='" + update_time + '\'' +
                ", comment_num='" + comment_num + '\'' +
                ", user_id='" + user_id + '\'' +
                ", read_num='" + read_num + '\'' +
                ", give_num='" + give_num + '\'' +
                ", is_push='" + is_push + '\'' +
                ", foll_num=" + foll_num +
                ", serial_name='" + serial_name + '\'' +
                ", follow=" + follow +
                ", two_type=" + getTwo_type() +
                ", author=" + author +
                ", chapter=" + chapter +
                ", myDao=" + myDao +
                ", daoSession=" + daoSession +
                ", author__resolvedKey=" + author__resolvedKey +
                '}';
    }

    public long getDownTime() {
        return downTime;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }
}
