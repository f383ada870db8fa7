/*
 * Declares a Spring Cloud OpenFeign client that posts a MessageVo as the request body to the
 * teldatro-oa-delay service and returns a BaseResult holding a Long.
 */
package com.teldatro.delay.sdk.api;

import com.teldatro.delay.common.BaseResult;
import com.teldatro.delay.vo.MessageVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * contextId keeps this client's Feign configuration separate from any other client that uses the
 * same service name.
 */
@FeignClient(value = "teldatro-oa-delay", contextId = "DelayMessageApi")
public interface DelayMessageApi {

    /**
     * The path repeats the service name as its first segment.
     */
    @PostMapping("/teldatro-oa-delay/feign/kafka/send")
    BaseResult<Long> sendWithKafka(@RequestBody MessageVo message);

    @PostMapping("/teldatro-oa-delay/feign/http/send")
    BaseResult<Long> sendWithHttp(@RequestBody MessageVo message);
}
