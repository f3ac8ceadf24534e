/*
 * Lazily creates one process-wide database object for the file IPTV_channels.db and hands out its
 * DAO. getInstance builds a configuration from the application context, finds the TvDB_Impl
 * subclass by name through reflection, instantiates it, passes it the configuration through b, and
 * caches it in the static field.
 */
package com.zenledex.iptv.db;

import android.content.Context;

import app.dao.ContentDao;
import b.s.h;
import b.u.a.g.d;

import java.util.concurrent.Executor;

public abstract class TvDB extends h {
    public static TvDB instance;

    /**
     * Synchronized so that concurrent first calls still create a single instance. Only the
     * application context is passed on; the caller's own context is never stored.
     */
    public static synchronized TvDB getInstance(Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            if ("IPTV_channels.db".trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            h.b_2 journalMode = h.b_2.AUTOMATIC;
            h.c_2 migrations = new h.c_2();
            if (applicationContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            Executor ioExecutor = b.c.a.a.a_2.d;
            d openHelperFactory = new d();
            b.s.a_2 configuration = new b.s.a_2(applicationContext, "IPTV_channels.db", openHelperFactory, migrations, null, true,
                    journalMode.a(applicationContext), ioExecutor, ioExecutor, false, false, true, null, null, null);
            // The generated implementation lives next to this class as "<Name>_Impl".
            String packageName = TvDB.class.getPackage().getName();
            String canonicalName = TvDB.class.getCanonicalName();
            // Example: package com.zenledex.iptv.db and canonical name com.zenledex.iptv.db.TvDB
            // give TvDB, then TvDB_Impl, which is loaded below as com.zenledex.iptv.db.TvDB_Impl.
            // Any dots left after the package is stripped, as in nested class names, become
            // underscores.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
                    + "_Impl";
            Object implementation;
            // Each reflection failure is rethrown as an unchecked RuntimeException that names the
            // class.
            try {
                implementation = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("cannot find implementation for " + TvDB.class.getCanonicalName() + ". "
                        + implName + " does not exist");
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot access the constructor" + TvDB.class.getCanonicalName());
            } catch (InstantiationException e) {
                throw new RuntimeException("Failed to create an instance of " + TvDB.class.getCanonicalName());
            }
            h database = (h) implementation;
            // The object is configured before it is stored, so if b throws, instance stays null
            // and the next call tries again.
            database.b(configuration);
            instance = (TvDB) database;
        }
        return instance;
    }

    public abstract ContentDao getDao();
}
