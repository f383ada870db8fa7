/*
 * Finds and updates delivery records. The controller uses the lookup to return a record id, and
 * the queue service uses the update to store the outcome.
 */
package com.teldatro.delay.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.teldatro.boot.common.plugin.activerecord.GG;
import com.teldatro.delay.entity.DelayRecord;
import com.teldatro.delay.mapper.DelayRecordMapper;
import com.teldatro.delay.service.DelayRecordService;
import org.springframework.stereotype.Service;

@Service
public class DelayRecordServiceImpl extends ServiceImpl<DelayRecordMapper, DelayRecord> implements DelayRecordService {

    @Override
    public DelayRecord getDelayRecordByDataId(String type, String dataId) {
        // Returns null when no row matches; MyBatis-Plus one() fails when several rows match.
        return lambdaQuery().eq(DelayRecord::getType, type).eq(DelayRecord::getDataId, dataId).one();
    }

    @Override
    public GG update(String dataId, Boolean deliverySuccess, String errorMsg) {
        // Sets the outcome on every row with this dataId, so a null errorMsg clears any earlier
        // text. The result tells whether at least one row changed.
        return GG.of(lambdaUpdate().eq(DelayRecord::getDataId, dataId)
                .set(DelayRecord::getDeliverySuccess, deliverySuccess).set(DelayRecord::getErrorMsg, errorMsg).update());
    }
}
