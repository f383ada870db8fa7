/*
 * Service for delay records: looks one up by type and data id, and records a delivery result and
 * error message by data id.
 */
package com.teldatro.delay.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.teldatro.boot.common.plugin.activerecord.GG;
import com.teldatro.delay.entity.DelayRecord;

public interface DelayRecordService extends IService<DelayRecord> {

    DelayRecord getDelayRecordByDataId(String type, String dataId);

    GG update(String dataId, Boolean deliverySuccess, String errorMsg);
}
