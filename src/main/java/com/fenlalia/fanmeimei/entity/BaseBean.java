/*
 * Reply envelope with public fields Code, Data and Msg, the same keys VersionResponseListener
 * reads, where a Code of "1" means success. Here Data is held as a plain string.
 */
package com.fenlalia.fanmeimei.entity;

public class BaseBean {

    public String Code;
    public String Data;
    public String Msg;
    
    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    

}
