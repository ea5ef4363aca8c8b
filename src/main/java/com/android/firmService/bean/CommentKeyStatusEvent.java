/*
 * Plain event object carrying two int status codes; no constants are defined here, so the meaning
 * of each value comes from the code that creates and reads the event.
 */
package com.android.firmService.bean;

// 媒体播放器的播放状态和点评键的状态
public class CommentKeyStatusEvent {
    int mediaPlayerStatus;     //播放器的播放状态
    int commentKeyStatus;     //点评键的状态

    public int getMediaPlayerStatus() {
        return mediaPlayerStatus;
    }

    public void setMediaPlayerStatus(int mediaPlayerStatus) {
        this.mediaPlayerStatus = mediaPlayerStatus;
    }

    public int getCommentKeyStatus() {
        return commentKeyStatus;
    }

    public void setCommentKeyStatus(int commentKeyStatus) {
        this.commentKeyStatus = commentKeyStatus;
    }
}
