/*
 * Tracks one delayed message from scheduling to delivery. A row is saved when the message is
 * queued and is updated with the outcome after the delay fires.
 */
package com.teldatro.delay.entity;

public class DelayRecord {

    private Long id;

    /**
     * Holds the routing key, "kafka" or "http".
     */
    private String type;

    private String dataId;

    /**
     * Null until the delivery attempt finishes, then true or false; callers poll until it is
     * non-null.
     */
    private Boolean deliverySuccess;

    private String errorMsg;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public Boolean getDeliverySuccess() {
        return deliverySuccess;
    }

    public void setDeliverySuccess(Boolean deliverySuccess) {
        this.deliverySuccess = deliverySuccess;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
