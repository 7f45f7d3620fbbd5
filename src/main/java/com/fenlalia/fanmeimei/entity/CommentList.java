/*
 * Holder for one comment entry: id, text, creation time, flag, author nickname, photo and score.
 * All are strings that the accessors pass through unchanged, and each is null until set.
 */
package com.fenlalia.fanmeimei.entity;

public class CommentList {

    private String CommentId;
    private String Content;
    private String CreateTime;
    private String Flag;
    private String Nickname;
    private String Photo;
    /**
     * Score is kept as a string, so any numeric use needs parsing by the code that reads it.
     */
    private String Score;

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String CommentId) {
        this.CommentId = CommentId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String Nickname) {
        this.Nickname = Nickname;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String Score) {
        this.Score = Score;
    }
}
