/*
 * Lazily creates one service around a greenDAO database of ChannelBean rows, held in static fields
 * shared by all callers. The first call to getInstance needs a non-null context: it records the
 * application context, and getDaoSession then opens the encrypted database file and a session.
 * Every instance method uses the DAO from that session. Rows are matched by their id field; saving
 * one copies the matching row's key so insertOrReplace overwrites that row instead of adding a
 * duplicate.
 */
package com.alvatia.motie.utils;

import android.content.Context;

import com.alvatia.motie.greendao.ChannelBeanDao;
import com.alvatia.motie.greendao.DaoMaster;
import com.alvatia.motie.greendao.DaoSession;
import com.alvatia.motie.model.ChannelBean;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.Query;

/**
 * 功能描述：历史记录数据库服务类
 */
public class HistroyTypeService {

    private static HistroyTypeService instance;
    private static DaoSession daoSession;

    private static Context appContext;
    private static DaoMaster daoMaster;
    private static ChannelBeanDao channelBeanDao;

    public static HistroyTypeService getInstance(Context context) {
        if (instance == null) {
            instance = new HistroyTypeService();
            // Only the first call's context is kept; contexts passed later are ignored.
            if (context != null) {
                appContext = context.getApplicationContext();
            }
            daoSession = getDaoSession();
            channelBeanDao = daoSession.getChannelBeanDao();
        }
        return instance;
    }

    /**
     * Returns all rows, or null if loading throws, so callers must handle null as well as an empty
     * list.
     */
    public List<ChannelBean> loadTypeGuides() {
        List<ChannelBean> channelBeanList = null;
        try {
            channelBeanList = channelBeanDao.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelBeanList;
    }

    public ChannelBean loadTypeGuide(String id) {
        Query<ChannelBean> guideBeanQuery = channelBeanDao.queryBuilder()
                .where(ChannelBeanDao.Properties.Id.eq(id)).build();
        // Returns null when no row matches, and throws if more than one does.
        return guideBeanQuery.unique();
    }

    /**
     * 保存一条历史数据
     *
     * @param typeGuide 搜索词条
     */
    public void setTypeGuide(ChannelBean typeGuide) {
        // 更新最新状态
        ChannelBean chatBean = loadTypeGuide(typeGuide.getId());
        if (chatBean != null) {
            typeGuide.set_id(chatBean.get_id());
        }
        channelBeanDao.insertOrReplace(typeGuide);
    }

    /**
     * 保存多条历史数据
     *
     * @param ballSearchGuideBeen 搜索集合
     */
    public void setTypeGuides(List<ChannelBean> ballSearchGuideBeen) {
        // Inserts all rows in one transaction without the id lookup, so rows whose ids already
        // exist are not merged.
        channelBeanDao.insertInTx(ballSearchGuideBeen);
    }

    /**
     * 获取greeDao配置
     *
     * @return daoSession
     */
    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(appContext);
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    public static DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,
                    "type.db", null);
            Database db = helper.getEncryptedWritableDb("123");
            daoMaster = new DaoMaster(db);
        }
        return daoMaster;
    }
}
