/*
 * Carries one delayed-message request from a caller: the configured business it targets, how long
 * to wait, the payload and the ids of the data it concerns. The controller copies its properties
 * by name, so a property reaches the queue entry only if DelayQueueVo has one of the same name.
 */
package com.teldatro.delay.vo;

public class MessageVo {

    //业务代号
    private String businessName;

    //过期时间，一毫秒为单位
    private Long expiration;

    //消息内容
    private String msg;

    /**
     * 操作id
     */
    private String dataId;

    /**
     * 最初操作的数据id，业务自己写的
     */
    private String originDataId;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * The scheduler reads this value as the delay in milliseconds before delivery.
     */
    public Long getExpiration() {
        return expiration;
    }

    public void setExpiration(Long expiration) {
        this.expiration = expiration;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getOriginDataId() {
        return originDataId;
    }

    public void setOriginDataId(String originDataId) {
        this.originDataId = originDataId;
    }
}
