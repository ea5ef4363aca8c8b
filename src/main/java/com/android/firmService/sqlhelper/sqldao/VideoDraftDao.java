package com.android.firmService.sqlhelper.sqldao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.firmService.bean.VideoDraftBean;
import com.android.firmService.sqlhelper.MyDBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地视频草稿（videodraft 表）
 */
public class VideoDraftDao {
    private MyDBHelper myDBHelper;

    public VideoDraftDao(Context context) {
        myDBHelper = MyDBHelper.getInstance(context);
    }

    //添加草稿
    public long insert(String userId, String videoPath, String videoCover, String videoTitle, String videoType, String videoTime, String createTime) {
        // Stays -1 when the database is not open, which matches SQLiteDatabase.insert's own -1 on
        // failure.
        long id = -1;
        SQLiteDatabase write = myDBHelper.getWritableDatabase();
        if (write.isOpen()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("userid", userId);
            contentValues.put("videopath", videoPath);
            contentValues.put("videocover", videoCover);
            contentValues.put("videotitle", videoTitle);
            contentValues.put("videotype", videoType);
            contentValues.put("videotime", videoTime);
            contentValues.put("createtime", createTime);
            id = write.insert("videodraft", null, contentValues);
            write.close();
        }
        return id;
    }

    //修改草稿
    public void updataById(String id, String videoPath, String videoCover, String videoTitle, String videoType) {
        SQLiteDatabase write = myDBHelper.getWritableDatabase();
        if (write.isOpen()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("videopath", videoPath);
            contentValues.put("videocover", videoCover);
            contentValues.put("videotitle", videoTitle);
            contentValues.put("videotype", videoType);
            // Editing restamps createtime with the current millis, so the edited draft comes first
            // in selectByUserId. userid and videotime are left unchanged.
            contentValues.put("createtime", String.valueOf(System.currentTimeMillis()));
            // An id that matches no row updates nothing and raises no error.
            write.update("videodraft", contentValues, "id=?", new String[]{id});
            write.close();
        }
    }

    //查询用户草稿，新的在前
    public List<VideoDraftBean> selectByUserId(String userId) {
        // Returns an empty list, never null, when the user has no drafts or the database is not
        // open.
        List<VideoDraftBean> list = new ArrayList<>();
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            Cursor cursor = read.rawQuery("select * from videodraft where userid = ? order by createtime desc", new String[]{userId});
            while (cursor.moveToNext()) {
                list.add(toBean(cursor));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Returns null when no row has this id.
     */
    public VideoDraftBean selectById(String id) {
        VideoDraftBean bean = null;
        SQLiteDatabase read = myDBHelper.getWritableDatabase();
        if (read.isOpen()) {
            Cursor cursor = read.rawQuery("select * from videodraft where id = ?", new String[]{id});
            if (cursor.moveToFirst()) {
                bean = toBean(cursor);
            }
            cursor.close();
        }
        return bean;
    }

    //删除草稿
    public void deleteById(String id) {
        SQLiteDatabase write = myDBHelper.getWritableDatabase();
        if (write.isOpen()) {
            // Deleting an id that matches no row does nothing.
            write.delete("videodraft", "id=?", new String[]{id});
            write.close();
        }
    }

    /**
     * getColumnIndex gives -1 for a missing column and getString then throws, so every column read
     * here must exist in videodraft. userid is not read, so it stays unset on the bean.
     */
    private VideoDraftBean toBean(Cursor cursor) {
        VideoDraftBean bean = new VideoDraftBean();
        bean.setId(cursor.getString(cursor.getColumnIndex("id")));
        bean.setVideoPath(cursor.getString(cursor.getColumnIndex("videopath")));
        bean.setVideoCoverPath(cursor.getString(cursor.getColumnIndex("videocover")));
        bean.setVideoTitle(cursor.getString(cursor.getColumnIndex("videotitle")));
        bean.setVideoType(cursor.getString(cursor.getColumnIndex("videotype")));
        bean.setVideoTime(cursor.getString(cursor.getColumnIndex("videotime")));
        bean.setCreateTime(cursor.getString(cursor.getColumnIndex("createtime")));
        return bean;
    }
}
