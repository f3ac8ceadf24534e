/*
 * Builds the ContentDao from TvDB.getInstance when the application process starts and keeps it in
 * a static field that other code reads directly.
 */
package com.zenledex.iptv;

import androidx.multidex.MultiDexApplication;

import app.dao.ContentDao;

import com.zenledex.iptv.db.TvDB;

public class TvApp extends MultiDexApplication {

    public static ContentDao dao;

    @Override
    public void onCreate() {
        super.onCreate();
        dao = TvDB.getInstance(this).getDao();
    }
}
