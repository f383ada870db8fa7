/*
 * Exposes the delay API over HTTP. Both send methods copy the caller's message into a queue entry
 * tagged with the routing key "kafka" or "http" and hand it to the queue service. When the
 * business is configured, the reply carries the id of the delivery record the queue service saved,
 * which a caller can read later to learn the outcome.
 */
package com.teldatro.delay.controller;

import com.teldatro.delay.common.BaseResult;
import com.teldatro.delay.entity.vo.DelayQueueVo;
import com.teldatro.delay.sdk.api.DelayMessageApi;
import com.teldatro.delay.service.DelayQueueService;
import com.teldatro.delay.service.DelayRecordService;
import com.teldatro.delay.vo.MessageVo;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DelayMessageController implements DelayMessageApi {

    @Autowired
    private DelayQueueService delayQueueService;

    @Autowired
    private DelayRecordService delayRecordService;

    @Override
    public BaseResult<Long> sendWithKafka(MessageVo message) {
        return send(message, "kafka");
    }

    @Override
    public BaseResult<Long> sendWithHttp(MessageVo message) {
        return send(message, "http");
    }

    private BaseResult<Long> send(MessageVo message, String routingKey) {
        DelayQueueVo delayQueueVo = new DelayQueueVo();
        BeanUtils.copyProperties(message, delayQueueVo);
        delayQueueVo.setRoutingKey(routingKey);
        delayQueueVo.setDataId(delayQueueVo.getDataId());
        // False means no config exists for the business name, so nothing was saved or scheduled.
        if (!delayQueueService.sendDelayMsg(delayQueueVo).getData()) {
            return BaseResult.paramError();
        }
        // The id is looked up by routing key and dataId because the queue service returns only a
        // boolean, not the saved record.
        return BaseResult.success(delayRecordService.getDelayRecordByDataId(routingKey, delayQueueVo.getDataId()).getId());
    }
}
