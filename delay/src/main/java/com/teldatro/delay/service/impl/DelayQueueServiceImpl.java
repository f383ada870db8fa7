/*
 * Accepts delayed messages and delivers them once they expire. sendDelayMsg checks that the
 * business is configured, saves a pending delivery record and schedules sendDelayMsgAgain on an
 * in-process timer. That method then sends the entry to the business's Kafka topic or POSTs it to
 * its URL according to the routing key. It writes success or the error text back to the record.
 */
package com.teldatro.delay.service.impl;

import com.alibaba.fastjson.JSON;
import com.teldatro.boot.common.plugin.activerecord.GG;
import com.teldatro.delay.common.BaseHttpResult;
import com.teldatro.delay.entity.DelayRecord;
import com.teldatro.delay.entity.vo.DelayConfigVo;
import com.teldatro.delay.entity.vo.DelayQueueVo;
import com.teldatro.delay.service.DelayConfigService;
import com.teldatro.delay.service.DelayQueueService;
import com.teldatro.delay.service.DelayRecordService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClient;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@Service
public class DelayQueueServiceImpl implements DelayQueueService {

    /**
     * A single thread runs deliveries one after another, so a slow Kafka acknowledgement or HTTP
     * call holds back the deliveries due after it.
     */
    private final ScheduledExecutorService delayQueue = Executors.newSingleThreadScheduledExecutor();

    private final RestClient restClient = RestClient.create();

    @Autowired
    private DelayConfigService delayConfigService;

    @Autowired
    private DelayRecordService delayRecordService;

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    @Override
    public GG<Boolean> sendDelayMsg(DelayQueueVo delayQueueVo) {
        // For an unknown business name nothing is saved or scheduled, and false is returned.
        if (!delayConfigService.getConfigs().getData().containsKey(delayQueueVo.getBusinessName())) {
            return GG.of(false);
        }
        DelayRecord delayRecord = new DelayRecord();
        delayRecord.setType(delayQueueVo.getRoutingKey());
        delayRecord.setDataId(delayQueueVo.getDataId());
        // The record is saved before scheduling so that it exists when the delivery task updates
        // it and when the controller looks up its id.
        delayRecordService.save(delayRecord);
        // Example: an expiration of 100 runs the delivery about 100 ms later on the scheduler
        // thread, which ignores the returned value.
        delayQueue.schedule(() -> sendDelayMsgAgain(delayQueueVo), delayQueueVo.getExpiration(), TimeUnit.MILLISECONDS);
        return GG.of(true);
    }

    @Override
    public GG<Boolean> sendDelayMsgAgain(DelayQueueVo delayQueueVo) {
        // The config is read again at delivery time, so a topic or URL change made while the
        // message waits takes effect.
        DelayConfigVo config = delayConfigService.getConfigs().getData().get(delayQueueVo.getBusinessName());
        // The whole queue entry, not only msg, becomes the JSON body.
        String body = JSON.toJSONString(delayQueueVo);
        boolean success = true;
        String errorMsg = null;
        try {
            if ("kafka".equals(delayQueueVo.getRoutingKey())) {
                // The message is keyed by dataId. get() blocks until the broker acknowledges, so a
                // failed send surfaces as an exception and is recorded.
                kafkaTemplate.send(config.getTopic(), delayQueueVo.getDataId(), body).get();
            } else {
                BaseHttpResult<?> result = restClient.post().uri(config.getUrl()).contentType(MediaType.APPLICATION_JSON)
                        .body(body).retrieve().body(BaseHttpResult.class);
                // An answer whose body flags an error counts as a failure, and the body's result
                // text becomes the error message.
                if (result.isIsError()) {
                    success = false;
                    errorMsg = result.getResult();
                }
            }
        } catch (Exception e) {
            // Any exception counts as a failure with its message, including a refused connection
            // or a non-2xx status thrown by retrieve().
            success = false;
            errorMsg = e.getMessage();
        }
        // Rows are matched on dataId alone, not on type.
        delayRecordService.update(delayQueueVo.getDataId(), success, errorMsg);
        return GG.of(success);
    }
}
