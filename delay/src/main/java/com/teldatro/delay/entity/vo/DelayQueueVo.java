/*
 * Describes one delayed message: its business code, routing key, delay in milliseconds and raw
 * body, plus an id for this operation and the id of the data it first acted on.
 */
package com.teldatro.delay.entity.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.UUID;

public class DelayQueueVo implements Serializable {

    //业务代号
    private String businessName;

    //路由key
    private String routingKey;

    //过期时间，一毫秒为单位
    private Long expiration;

    //消息内容
    @JSONField(jsonDirect=true)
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

    public String getRoutingKey() {
        return routingKey;
    }

    public void setRoutingKey(String routingKey) {
        this.routingKey = routingKey;
    }

    public Long getExpiration() {
        return expiration;
    }

    public void setExpiration(Long expiration) {
        this.expiration = expiration;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * fastjson writes this field unquoted as raw JSON (jsonDirect), so the text set here must
     * itself be valid JSON.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDataId() {
        // While no id is set, each call returns a new random UUID, so two reads of an unset dataId
        // differ; set it once if the same id must be reused.
        return dataId == null ? UUID.randomUUID().toString() : dataId;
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
