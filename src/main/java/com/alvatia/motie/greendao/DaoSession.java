/*
 * Builds one greenDAO session over a database for six entity DAOs. Each DAO gets its own clone of
 * the shared DaoConfig, is wired to this session and is registered under its entity class. The
 * configs are cloned because each one carries an identity scope, the cache that keeps a single
 * object per key; cloning keeps that cache private to this session while the table metadata stays
 * shared. clear() empties those caches, so later loads return objects freshly read from the
 * database.
 */
package com.alvatia.motie.greendao;

import com.alvatia.motie.model.AuthorBean;
import com.alvatia.motie.model.ChannelBean;
import com.alvatia.motie.model.ChapterBean;
import com.alvatia.motie.model.HistoryBean;
import com.alvatia.motie.model.InfoBean;
import com.alvatia.motie.model.SerializationCatalogueBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig authorBeanDaoConfig;
    private final DaoConfig channelBeanDaoConfig;
    private final DaoConfig chapterBeanDaoConfig;
    private final DaoConfig historyBeanDaoConfig;
    private final DaoConfig infoBeanDaoConfig;
    private final DaoConfig serializationCatalogueBeanDaoConfig;

    private final AuthorBeanDao authorBeanDao;
    private final ChannelBeanDao channelBeanDao;
    private final ChapterBeanDao chapterBeanDao;
    private final HistoryBeanDao historyBeanDao;
    private final InfoBeanDao infoBeanDao;
    private final SerializationCatalogueBeanDao serializationCatalogueBeanDao;

    /**
     * The map must hold a config for each of the six DAO classes; a missing entry makes get return
     * null, and the clone call then fails.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        authorBeanDaoConfig = daoConfigMap.get(AuthorBeanDao.class).clone();
        // The scope kind comes from the caller-supplied type and applies only to this session's
        // clone of the config.
        authorBeanDaoConfig.initIdentityScope(type);

        channelBeanDaoConfig = daoConfigMap.get(ChannelBeanDao.class).clone();
        channelBeanDaoConfig.initIdentityScope(type);

        chapterBeanDaoConfig = daoConfigMap.get(ChapterBeanDao.class).clone();
        chapterBeanDaoConfig.initIdentityScope(type);

        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        historyBeanDaoConfig.initIdentityScope(type);

        infoBeanDaoConfig = daoConfigMap.get(InfoBeanDao.class).clone();
        infoBeanDaoConfig.initIdentityScope(type);

        serializationCatalogueBeanDaoConfig = daoConfigMap.get(SerializationCatalogueBeanDao.class).clone();
        serializationCatalogueBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after all six configs exist, and each receives this session as its
        // owner.
        authorBeanDao = new AuthorBeanDao(authorBeanDaoConfig, this);
        channelBeanDao = new ChannelBeanDao(channelBeanDaoConfig, this);
        chapterBeanDao = new ChapterBeanDao(chapterBeanDaoConfig, this);
        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);
        infoBeanDao = new InfoBeanDao(infoBeanDaoConfig, this);
        serializationCatalogueBeanDao = new SerializationCatalogueBeanDao(serializationCatalogueBeanDaoConfig, this);

        // Registration lets the session's generic insert, load and delete calls find the right DAO
        // from an entity's class.
        registerDao(AuthorBean.class, authorBeanDao);
        registerDao(ChannelBean.class, channelBeanDao);
        registerDao(ChapterBean.class, chapterBeanDao);
        registerDao(HistoryBean.class, historyBeanDao);
        registerDao(InfoBean.class, infoBeanDao);
        registerDao(SerializationCatalogueBean.class, serializationCatalogueBeanDao);
    }
    
    public void clear() {
        // Only cached objects are dropped; no database rows are touched.
        authorBeanDaoConfig.getIdentityScope().clear();
        channelBeanDaoConfig.getIdentityScope().clear();
        chapterBeanDaoConfig.getIdentityScope().clear();
        historyBeanDaoConfig.getIdentityScope().clear();
        infoBeanDaoConfig.getIdentityScope().clear();
        serializationCatalogueBeanDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the same DAO instance for the whole life of the session.
     */
    public AuthorBeanDao getAuthorBeanDao() {
        return authorBeanDao;
    }

    public ChannelBeanDao getChannelBeanDao() {
        return channelBeanDao;
    }

    public ChapterBeanDao getChapterBeanDao() {
        return chapterBeanDao;
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

    public InfoBeanDao getInfoBeanDao() {
        return infoBeanDao;
    }

    public SerializationCatalogueBeanDao getSerializationCatalogueBeanDao() {
        return serializationCatalogueBeanDao;
    }

}
