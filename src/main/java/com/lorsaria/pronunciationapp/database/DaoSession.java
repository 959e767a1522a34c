/*
 * Builds a greenDAO session over one database that clones the history table's DAO config, gives
 * the clone an identity scope of the requested type, and registers the resulting DAO. The DAO can
 * then be fetched, and its cached entities dropped through clear.
 */
package com.lorsaria.pronunciationapp.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyTableDaoConfig;

    private final HistoryTableDao historyTableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope rather than sharing the one held in
        // the map's config.
        historyTableDaoConfig = daoConfigMap.get(HistoryTableDao.class).clone();
        historyTableDaoConfig.initIdentityScope(type);

        historyTableDao = new HistoryTableDao(historyTableDaoConfig, this);

        registerDao(HistoryTable.class, historyTableDao);
    }

    public void clear() {
        historyTableDaoConfig.clearIdentityScope();
    }

    public HistoryTableDao getHistoryTableDao() {
        return historyTableDao;
    }

}
