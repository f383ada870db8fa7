/*
 * Database row for one business's delivery target: the inherited topic and URL, plus a row id and
 * the business name that keys the config map.
 */
package com.teldatro.delay.entity;

import com.teldatro.delay.entity.vo.DelayConfigVo;

public class DelayConfig extends DelayConfigVo {

    private Long id;

    private String businessName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}
