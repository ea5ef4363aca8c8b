/*
 * Defines and versions the app's local SQLite database, youqiying.db, with five tables: video
 * drafts, policy answer drafts, home banners, file downloads and resumable downloads. One helper
 * instance is built from the application context and handed to each DAO here, and every DAO gets
 * its SQLiteDatabase through it. onCreate builds the latest schema on a fresh install, while
 * onUpgrade replays the per-version steps from the installed version forward. createtime columns
 * hold timestamps as text, and SQLite does not enforce the varchar lengths.
 */
package com.android.firmService.sqlhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Extends SQLiteOpenHelper so the framework compares the stored schema version with the one given
 * in the constructor and calls onCreate or onUpgrade on first access.
 */
public class MyDBHelper extends SQLiteOpenHelper {
    //视频草稿
    private  static final  String CREATE_VIDEODRAFT ="create table videodraft (" +
            "id integer primary key autoincrement ," +
            "userid varchar(20)," +
            "videopath varchar(20)," +
            "videocover varchar(20)," +
            "videotitle varchar(20)," +
            "videotype varchar(20)," +
            "videotime varchar(20)," +
            "createtime varchar(1000))";

    //政策解读回答草稿
    private  static final  String CREATE_POLICYANSWER ="create table policyanswer (" +
            "id integer primary key autoincrement ," +
            "userid varchar(20)," +
            "drafttype int," +
            "questionid varchar(20)," +
            "questionuserid varchar(20)," +
            "questionusername varchar(20)," +
            "questionuserhead varchar(20)," +
            "questiontextcontent varchar(200)," +
            "questionimage varchar(100)," +
            "answercontent varchar(100)," +
            "answerimage varchar(100)," +
            "createtime varchar(1000))";

    //首页轮播图
    private  static final  String CREATE_HOMEBANNER ="create table homebanner (" +
            "id integer primary key autoincrement," +
            "imageurl varchar(20)," +
            "jumpurl varchar(20)," +
            "bannertitle varchar(20)," +
            "linktype varchar(20)," +
            "linkurl varchar(20))";

    //文件下载:我的最近下载,我的分享下载
    private  static final  String FILEDOWNLOAD ="create table filedownload (" +
            "id integer primary key autoincrement," +
            "userid varchar(20)," +
            "downloadtype varchar(20)," +
            "fileid varchar(20)," +
            "fileurl varchar(20)," +
            "filetype varchar(20)," +
            "filename varchar(20)," +
            "filesuffix varchar(20)," +
            "filesize varchar(20)," +
            "createtime varchar(1000)," +
            "fileConver varchar(20))";

    //政策解读:优化断点下载,清除缓存后获取本地路径
    private  static final  String RESUMEOPTIMIZATION ="create table resumedownload (" +
            "id integer primary key autoincrement," +
            "userid varchar(20)," +
            "fileid varchar(20)," +
            "fileurl varchar(20)," +
            "filename varchar(20)," +
            "fileImageUrl varchar(20)," +
            "createtime varchar(1000))";

    /**
     * Volatile so that, under double-checked locking, a thread that sees a non-null reference also
     * sees a fully constructed helper.
     */
    private static  volatile MyDBHelper instance = null;

    public static MyDBHelper getInstance(Context context) {
        // The outer check skips the lock once the instance exists; the inner one, inside the lock,
        // stops two threads that both saw null from each building a helper.
        if (null == instance) {
            synchronized (MyDBHelper.class) {
                if (null == instance) {
                    // The application context is kept instead of the caller's, so an Activity
                    // passed in is not held for the life of the singleton.
                    instance = new MyDBHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private MyDBHelper(Context context) {
        // Version 6 is one past the last case in onUpgrade (5); raising it without a new case
        // leaves the schema unchanged on upgrade.
        super(context, "youqiying.db", null, 6);
    }

    /**
     * Runs only when no database file exists, creating every table in its latest shape, so no
     * alter step is needed afterwards.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_VIDEODRAFT);
        db.execSQL(CREATE_POLICYANSWER);
        db.execSQL(CREATE_HOMEBANNER);
        db.execSQL(FILEDOWNLOAD);
        db.execSQL(RESUMEOPTIMIZATION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion is switched on and the cases fall through, so every step after the installed
        // version runs in order. Tables created here already carry their later columns, so the
        // alter steps only run when the table existed before this upgrade.
        switch (oldVersion) {
            // Example: upgrading from 2 to 6 skips case 1, creates filedownload with fileConver,
            // adds linkurl to the existing homebanner, creates resumedownload, and skips the
            // fileConver alter because oldVersion is below 3.
            case 1://版本升级,新增表 homebanner
                db.execSQL(CREATE_HOMEBANNER);
            case 2://版本升级,新增表,文件下载
                db.execSQL(FILEDOWNLOAD);
            case 3://版本升级,homebanner 表新增字段
                if (oldVersion >= 2) {
                    db.execSQL("alter table homebanner add linkurl varchar(20)");
                }
            case 4://版本升级,新增表 resumedownload
                db.execSQL(RESUMEOPTIMIZATION);
            case 5://版本升级,filedownload 表新增字段fileConver
                if (oldVersion >= 3) {
                    db.execSQL("alter table filedownload add fileConver varchar(20)");
                }
        }
    }
}
