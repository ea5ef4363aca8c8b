// Stand-in for JiaoZiVideoPlayer 7.x (cn.jzvd): what a player plays.
package cn.jzvd;

public class JZDataSource {
    public final String url, title;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getCurrentUrl() {
        return url;
    }
}
