/*
 * Caches home-page banner entries in the homebanner table and reads them back as CustomViewsInfo
 * objects for display. clearAll empties the table and insertList adds BannerBean items, each
 * inserted on its own with no transaction around the list. Unlike the other DAOs, these methods
 * never close the database they open.
 */
package com.android.firmService.sqlhelper.sqldao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.CustomViewsInfo;
import com.android.firmService.sqlhelper.MyDBHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerDao {
    private MyDBHelper myDBHelper;
    private Context context;

    public HomeBannerDao(Context context) {
        this.context = context;
        myDBHelper = MyDBHelper.getInstance(context);
    }

    public void insertList(List<BannerBean> bannerBeanList) {
        // A null or empty list inserts nothing.
        if (bannerBeanList != null && bannerBeanList.size() > 0) {
            for (int i = 0; i < bannerBeanList.size(); i++) {
                BannerBean bannerBean = bannerBeanList.get(i);
                insert(bannerBean.getImageUrl(), bannerBean.getJumpUrl(), bannerBean.getBannerTitle(), bannerBean.getLinkType(), bannerBean.getLinkUrl());
            }
        }
    }

    public long insert(String imageUrl, String jumpUrl, String bannerTitle, String linkType, String linkUrl) {
        long id = -1;
        SQLiteDatabase write = myDBHelper.getWritableDatabase();
        if (write.isOpen()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("imageurl", imageUrl);
            contentValues.put("jumpurl", jumpUrl);
            contentValues.put("bannertitle", bannerTitle);
            contentValues.put("linktype", linkType);
            contentValues.put("linkurl", linkUrl);
            // Returns the new row id, or -1 if the database was not open or the insert failed.
            id = write.insert("homebanner", null, contentValues);
        }
        return id;
    }

    //查询全部轮播图数据
    public List<CustomViewsInfo> selectByList() {
        List<CustomViewsInfo> customViewsInfoList = new ArrayList<>();
        SQLiteDatabase read = myDBHelper.getReadableDatabase();
        if (read.isOpen()) {
            // No selection or ordering is given, so every row comes back in whatever order SQLite
            // returns it.
            Cursor cursor = read.query("homebanner", new String[]{"imageurl", "jumpurl", "bannertitle", "linktype", "linkurl"},
                    null, null, null, null, null);
            while (cursor.moveToNext()) {
                String imageUrl = cursor.getString(cursor.getColumnIndex("imageurl"));
                String jumpUrl = cursor.getString(cursor.getColumnIndex("jumpurl"));
                String bannerTitle = cursor.getString(cursor.getColumnIndex("bannertitle"));
                String linkType = cursor.getString(cursor.getColumnIndex("linktype"));
                String linkUrl = cursor.getString(cursor.getColumnIndex("linkurl"));
                // The fifth constructor argument is always false for rows read from this table.
                CustomViewsInfo customViewsInfo = new CustomViewsInfo(imageUrl, jumpUrl, bannerTitle, linkType,false, linkUrl);
                customViewsInfoList.add(customViewsInfo);
            }
        }
        return customViewsInfoList;
    }


    //删除指定表中的所有数据
    public void clearAll() {
        SQLiteDatabase write = myDBHelper.getWritableDatabase();
        if (write.isOpen()) {
            // An empty where clause with no arguments deletes every row in the table.
            write.delete("homebanner", "", new String[]{});
        }
    }
}
