/*
 * Holder for one machine entry: id, distance, photo, keyword, location, status and count, all
 * strings returned exactly as stored.
 */
package com.fenlalia.fanmeimei.entity;

public class MachineListBean {

    private String MachineId;
    /**
     * Distance starts as "0.00", so an entry with no distance set still yields a numeric-looking
     * string; every other field starts null.
     */
    private String Distance = "0.00";
    private String Photo;
    private String KeyWord;
    private String Location;
    private String Status;
    private String Num;

    public String getMachineId() {
        return MachineId;
    }

    public void setMachineId(String MachineId) {
        this.MachineId = MachineId;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String KeyWord) {
        this.KeyWord = KeyWord;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }
}
