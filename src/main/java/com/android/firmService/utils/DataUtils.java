/*
 * Static helpers that turn epoch timestamps and date strings into display text, compare dates,
 * compute age and zodiac sign, format durations, and list the months between two year-month
 * strings. Timestamps arrive as strings or longs. Some methods read them as seconds and multiply
 * by 1000, while others read them as milliseconds, so callers must pass the unit each method
 * expects. Each method builds its own SimpleDateFormat in the default time zone, except
 * dateForEach, which uses the shared static yyyy-MM formatter. getBetweenToDate feeds
 * getCurrentYearMouth into dateForEach.
 */
package com.android.firmService.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataUtils {

    //时间戳
    /**
     * 获取当前时间戳（单位：s）
     * @return 获取当前时间戳
     */
    public static String getStamp(){
        // Integer division drops the milliseconds, so 12345678 ms becomes "12345".
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        return stamp;
    }

    /**
     * 时间戳转时间
     * @param time 时间戳
     * @return 时间
     */
    public static String stampToDate(String time){
        String res = "";
        try {
            // The input is in seconds and is scaled by 1000. The result is "MM-dd HH:mm", and only
            // "HH:mm" is kept when the month-day part equals today's; that comparison ignores the
            // year. A null or non-numeric input throws inside the try, and "" is returned.
            long lt = new Long(time);
            java.text.DateFormat format = new java.text.SimpleDateFormat("MM-dd HH:mm");
            res = format.format(new Date(lt * 1000L));
            String[] cingTiem = res.split(" ");
            String tiem = cingTiem[0];
            SimpleDateFormat data = new SimpleDateFormat("MM-dd");
            if (tiem.equals(data.format(new Date()))){
                res = cingTiem[1];
            }
        } catch(Exception e) {
        }
        return res;
    }

    /**
     * 时间转时间戳
     * @param time 时间
     * @return 时间戳
     */
    public static String dateToStamp(String time) throws ParseException {
        String res="";
        // Unlike stampToDate, the value is read as milliseconds without scaling, and it returns
        // formatted "MM-dd HH:mm" text. A non-numeric string throws NumberFormatException to the
        // caller instead of giving "".
        long lt = new Long(time);
        java.text.DateFormat format = new java.text.SimpleDateFormat("MM-dd HH:mm");
        res = format.format(new Date(lt));
        return res;
    }

    /**
     * 将时间戳转换为时间
     * @param val 时间戳
     */
    public static String timeToDate(String val){
        // The input is in seconds. A null or non-numeric value throws to the caller, because there
        // is no try block here.
        long lt1 = new Long(val);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dqtime = sdf2.format(new Date(lt1 * 1000L));
        return dqtime;
    }

    /**
     * The only formatter shared across calls; only dateForEach parses and formats with it, so its
     * inputs must start with a year-month such as the one getCurrentYearMouth builds.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

    public static String getToData(String time){
        String res = "";
        try {
            // This local formatter shadows the static field. The input here is in milliseconds,
            // and any exception yields "".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long lt = new Long(time);
            res = sdf.format(new Date(lt));
            String[] cingTiem = res.split(" ");
            String tiem = cingTiem[0];
            SimpleDateFormat data = new SimpleDateFormat("MM-dd");
            if (tiem.equals(data.format(new Date()))) {
                res = cingTiem[1];
            }
        }catch (Exception e){

        }
        return res;
    }

    /**
     * 字符串转时间怼
     * @param strDate
     * @return
     */
    public static Date parseStrToDate(String strDate){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        try {
            // On a parse failure, including null input, the current date and time is returned
            // instead of null, so callers cannot tell a bad string from today.
            Date date = sdf.parse(strDate);
            return date;
        } catch (Exception e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * 检查日期是否在当前时间之前
     * @param strDate 日期
     * @return true 之前
     */
    public static boolean beforeNow(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        //获取当前日期
        String s = sdf.format(new Date());
        try {
            Date configDate = sdf.parse(strDate);
            Date todayDate = sdf.parse(s);
            // An unparseable strDate is caught below and reported as true, meaning before now.
            return configDate.before(todayDate);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * 判断 date 是否在 date1 之前
     *
     * @param date  日期
     * @param date1 日期
     * @return date 是否在 date1 之前
     */

    public static boolean isBefore(String date, String date1) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date dates = sdf.parse(date);
            Date dateds = sdf.parse(date1);
            // Equal dates give false. A parse failure in either argument gives true.
            return dates.before(dateds);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    ///时间转化格式到日
    /**
     *      时间戳（long类型）转换字符串
     * @param val  时间戳
     * @return 时间字符串
     */
    public static String getYearMouthDate(String val) {
        String result=null;
        // A null or empty input returns null. Otherwise the value is read as seconds and
        // multiplied by 1000. A non-numeric value throws to the caller.
        if (!TextUtils.isEmpty(val)){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            long lt1 = new Long(val);
            result = sdf.format(new Date(lt1*1000));
        }

        return  result;
    }

    /**
     * 根据时间戳获取日期时间
     * @param val  时间戳
     * @return 时间字符串
     */
    public static String getYearMouthDates(String val) {
        String result=null;
        if (!TextUtils.isEmpty(val)){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long lt1 = new Long(val);
            result = sdf.format(new Date(lt1*1000));
        }

        return  result;
    }

    /**
     * 根据时间戳获取日期时间
     * @param val  时间戳
     * @return 时间字符串
     */
    public static String getMouthDayDates(String val) {
        String result=null;
        if (!TextUtils.isEmpty(val)){
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
            // Also seconds, same as the two methods above.
            long lt1 = new Long(val);
            result = sdf.format(new Date(lt1*1000));
        }

        return  result;
    }

    /**
     * 根据时间戳获取日期
     * @param val  时间戳
     * @return 时间字符串
     */
    public static String getMouthDay(String val) {
        String result=null;
        if (!TextUtils.isEmpty(val)){
            SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
            long lt1 = new Long(val);
            // From here through getCureentTime, the value is read as milliseconds and is not
            // scaled.
            result = sdf.format(new Date(lt1));
        }

        return  result;
    }
    /**
     * 根据时间戳获取日期小时分钟
     * @param val  时间戳
     * @return 时间字符串
     */
    public static String gethourMinute(String val) {
        String result=null;
        if (!TextUtils.isEmpty(val)){
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            long lt1 = new Long(val);
            result = sdf.format(new Date(lt1));
        }

        return  result;
    }

    public static String milliTime(String val) {
        String result=null;
        if (!TextUtils.isEmpty(val)){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            long lt1 = new Long(val);
            result = sdf.format(new Date(lt1));
        }

        return  result;
    }

    /**
     * 格式转换
     * @param date 时间戳
     * @return
     */
    public static String getCureentTime(String date){
        String resultDate = null;
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            long time = new Long(date);
            resultDate = format.format(new Date(time));
        }
        return resultDate;
    }

    public static String getYearMouth(long mill_seconds) {
        // Zero or a negative value returns null instead of a formatted month.
        if (mill_seconds > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            return sdf.format(new Date(mill_seconds));
        }
        return null;
    }

    /**
     * These are fixed spans, not calendar months: a month is 31 days and a year is 12 such months,
     * or 372 days.
     */
    private static final long year = 60 * 60 * 24 * 1000L * 31 * 12;
    private static final long month = 60 * 60 * 24 * 1000 * 31L;
    private static final long day = 60 * 60 * 24 * 1000L;
    private static final long hour = 60 * 60 * 1000L;
    private static final long minute = 60 * 1000L;

    public static String getTimeFormatText(long time) {
        // time is in seconds, while diff is in milliseconds. For example, 90 minutes ago gives
        // 5,400,000, which exceeds hour, so the result is "1小时前". The checks use strict >, so
        // exactly one minute, or any time in the future, gives "刚刚".
        long diff = new Date().getTime() - new Date(time * 1000).getTime();
        String msg = "";
        if (diff > year) {
            msg = diff / year + "年前";
            return msg;
        }
        if (diff > month) {
            msg = diff / month + "月前";
            return msg;
        }
        if (diff > day) {
            msg = diff / day + "天前";
            return msg;
        }
        if (diff > hour) {
            msg = diff / hour + "小时前";
            return msg;
        }
        if (diff > minute) {
            msg = diff / minute + "分钟前";
            return msg;
        }
        msg = "刚刚";
        return msg;
    }

    public static int getAge(String date) {
        try {
            String str = "";
            // The separator is chosen before trimming and is passed to split as a regex; "-" and
            // "/" both match literally. Any exception, such as a missing part or a non-number,
            // returns 0.
            if (date.contains("-")) {
                str = "-";
            } else if (date.contains("/")) {
                str = "/";
            }
            date = date.trim();
            String[] strs = date.split(str);
            String yearStr = strs[0];
            String monthStr = strs[1];
            String dayStr = strs[2];
            int day = Integer.parseInt(dayStr);
            int month = Integer.parseInt(monthStr);
            int year = Integer.parseInt(yearStr);

            Calendar cal = Calendar.getInstance();
            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH) + 1;//注意此处，如果不加1的话计算结果是错误的
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
            // age counts the years completed before this year's birthday; 1 is added once that
            // birthday has been reached. Born 2000-03-01, on 2024-05-01 it gives 24. The same year
            // gives 0.
            int age = yearNow - year - 1;
            // A negative value means the birth year is this year or later, which gives 0. A value
            // of 0 means the person was born last year, which gives 1 once the birthday is reached
            // and 0 before it.
            if (age < 0) {
                return 0;
            } else if (age == 0) {
                if (monthNow < month) {
                    return 0;
                } else if (monthNow == month) {
                    if (dayOfMonthNow < day) {
                        return 0;
                    } else if (dayOfMonthNow >= day) {
                        return 1;
                    }
                } else if (monthNow > month) {
                    return 1;
                }
            } else if (age > 0) {
                if (monthNow >= month) {
                    // In the birth month with the day not yet reached, no branch returns, and
                    // control falls through to the final return age.
                    if (monthNow == month) {
                        if (dayOfMonthNow >= day) {
                            return age + 1;
                        }
                    } else if (monthNow > month) {
                        return age + 1;
                    }
                } else {
                    return age;
                }
            }
            return age;
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * dayArr[i] is the first day of month i+1 that belongs to the next sign. constellationArr has
     * 13 entries, repeating the first sign at the end, so late December wraps to it.
     */
    private static final int [] dayArr = new int[]{20,19,21,20,21,22,23,23,23,24,23,22};
    private static final String[] constellationArr = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    public static String getConstellation(int month, int day) {
        // month must be between 1 and 12, or indexing throws. For example, month 3 and day 25: 25
        // is not below dayArr[2] = 21, so constellationArr[3] is returned.
        return day < dayArr[month - 1] ? constellationArr[month - 1] : constellationArr[month];
    }


    /**
     * 通过秒数 返回小时、分、秒
     */
    public static String getDate(Integer time){
        // Input is in seconds. Under one hour the result is "mm:ss", for example 75 gives "01:15".
        // Otherwise it is "H:mm:ss" with an unpadded hour, so 3725 gives "1:02:05". A null Integer
        // throws when it is unboxed.
        if(time<60){
            if(time<10){
                return "00:"+"0"+time;
            }else{
                return "00:"+time;
            }
        }else if(time>=60 && time<3600){
            int minute = time/60;
            int mesconds = time%60;
            String res = "";
            if(minute<10){
                res = res+"0"+minute;
            }else{
                res = res + minute;
            }
            res = res + ":";
            if(mesconds<10){
                res = res+"0"+mesconds;
            }else {
                res = res + mesconds;
            }
            return res;
        }else{
            int Hour = time/3600;
            int minute = time%3600/60;
            int mesconds = (time%3600)%60;
            String res = "";
            res = res + Hour + ":";
            if(minute<10){
                res = res+"0"+minute;
            }else{
                res = res + minute;
            }
            res = res + ":";
            if(mesconds<10){
                res = res+"0"+mesconds;
            }else {
                res = res + mesconds;
            }
            return res;
        }
    }

    public static List<String> getDateString(List<Date> list) {
        List<String> dateList = new ArrayList<>();
        // A null list yields an empty list. Each month is one-based and not padded.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Date date = list.get(i);
                Calendar calBegin = Calendar.getInstance();
                calBegin.setTime(date);
                int getyear = calBegin.get(Calendar.YEAR);
                int getmonth = calBegin.get(Calendar.MONTH) + 1;
                dateList.add("" + getyear + "年" + getmonth + "月");
            }
        }
        return dateList;
    }

    /**
     * 时间戳转化我出日期
     * @param stamo 时间戳
     * @return n月n号 hh：mm
     */
    public static String stamoToMouthDay(long stamo){
        Date date = new Date(stamo);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int minute = calendar.get(Calendar.MINUTE);
        String times = "";
        // Only the minute is zero-padded, so ten past nine prints as 9:10 and five past nine as
        // 9:05. The input is in milliseconds.
        if (minute < 10){
            times = calendar.get(Calendar.MONTH)+1+"月"+calendar.get(Calendar.DAY_OF_MONTH)+"号"
                    +calendar.get(Calendar.HOUR_OF_DAY)+":"+"0"+calendar.get(Calendar.MINUTE);
        }else {
            times = calendar.get(Calendar.MONTH)+1+"月"+calendar.get(Calendar.DAY_OF_MONTH)+"号"
                    +calendar.get(Calendar.HOUR_OF_DAY)+":"+calendar.get(Calendar.MINUTE);
        }
        return times;
    }

    /**
     * 返回匹配到字节点时间集合
     * @param start 字节点时间
     * @return Date
     */
    public static List<Date> getBetweenToDate(String start){
        List<Date> listDate = new ArrayList<>();
        try {
            // The range runs from start through the current year-month. If parsing fails, the
            // stack trace is printed and an empty list is returned.
            listDate = DataUtils.dateForEach(start, DataUtils.getCurrentYearMouth());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return listDate;
    }

    public static List<Date> dateForEach(String st, String edt) throws ParseException {
        List<Date> cbtime = new ArrayList<>();
        //利用simpleDateFormat格式化成日期格式

        Date sdate = sdf.parse(st); //simpleDateFormat的parse()方法可以按照该格式将日期字符串解析成日期对象
        Date edate = sdf.parse(edt);

        //利用java时间工具类进行时间增加
        Calendar sc = Calendar.getInstance();
        Calendar ec = Calendar.getInstance();
        sc.setTime(sdate);
        ec.setTime(edate);
        // Both ends are parsed to the first day of their month at midnight, so the loop adds one
        // entry per month up to and including the end month. Because this is a do-while, the start
        // month is always added, even if it is after the end. For example, a start three months
        // before the end gives four dates.
        do {
            String currentDateStr = sdf.format(sc.getTime()).substring(0,7);
            cbtime.add( sc.getTime());
            System.out.println("currentDateStr========>" + currentDateStr);
            sc.add(Calendar.MONTH, 1);//月增加，如果是增加一天，则为Calendar.DAY_OF_MONTH
            //一直循环累加一个月，直到超过结束月份为止

        } while (sc.after(ec) != true);
        return cbtime;
    }

    /**
     * 获取今天星期几
     */
    public static int getDateOfWeek() {
        // DAY_OF_WEEK runs from 1 to 7 starting at Sunday, and the table maps each value to
        // itself, so Sunday returns 1 and Saturday returns 7.
        int[] weekOfDays = {1, 2, 3, 4, 5, 6, 7};
        Calendar calendar = Calendar.getInstance();
        return weekOfDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getCurrentYearMouth() {
        String s ="";
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR); // 获取当前年
        int m = calendar.get(Calendar.MONTH) + 1; //获取当前月
        // The month is zero-padded, so the result matches the yyyy-MM pattern that dateForEach
        // parses.
        if (m<10){
            s= "0"+m;
        }else {
            s=m+"";
        }
        return year + "-" + s;
    }

    /**
     * 获取 date 的年份
     */
    public static int getDateToYear(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        return year;
    }

    public static int getDateToMouth(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Returns Calendar's zero-based month, where January is 0, unlike the methods here that
        // add 1.
        int mouth = calendar.get(Calendar.MONTH);
        return mouth;
    }

    public static String getCurrentYearMouthDay() {
        String s ="";
        String h ="";
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR); // 获取当前年
        int m = calendar.get(Calendar.MONTH) + 1; //获取当前月
        if (m<10){
            s= "0"+m;
        }else {
            s=m+"";
        }
        // The day is padded like the month, which gives a fixed-width yyyy-MM-dd string.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (day<10){
            h= "0"+day;
        }else {
            h="" + day;
        }
        return year + "-" + s+"-"+h;
    }

    /**
     * 获取当前月份
     * @return
     */
    public static String getYearMouthString() {
        Calendar calendar = Calendar.getInstance();
        // The month is one-based and not padded.
        return calendar.get(Calendar.YEAR) +"年"+ (calendar.get(Calendar.MONTH) + 1)+"月";
    }

    /**
     * date转 yyyy-MM-dd
     * @param date
     * @return
     */
    public static String getYearMouthDay(com.android.firmService.widget.calendar.entity.Date date){
        String s ="";
        String h ="";
        int year = date.getYear(); // 获取年
        // Adding 1 means the entity's getMonth is treated as zero-based. The output is padded the
        // same way as getCurrentYearMouthDay.
        int m = date.getMonth() + 1; //获取月
        if (m<10){
            s= "0"+m;
        }else {
            s=m+"";
        }
        int day = date.getDayOfMonth();
        if (day<10){
            h= "0"+day;
        }else {
            h="" + day;
        }
        return year + "-" + s+"-"+h;
    }
}
