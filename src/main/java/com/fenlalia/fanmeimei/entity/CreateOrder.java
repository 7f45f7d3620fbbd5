/*
 * Result of creating an order: id, name, order number and total price, held as strings with plain
 * accessors and no checks; all start null.
 */
package com.fenlalia.fanmeimei.entity;

public class CreateOrder {

    private String OrderId;
    private String OrderName;
    private String OrderNo;
    private String TotalPrice;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getOrderName() {
        return OrderName;
    }

    public void setOrderName(String OrderName) {
        this.OrderName = OrderName;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String TotalPrice) {
        this.TotalPrice = TotalPrice;
    }
}
