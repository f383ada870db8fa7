package com.teldatro.delay.service;

import com.teldatro.boot.common.plugin.activerecord.GG;
import com.teldatro.delay.entity.vo.DelayQueueVo;

public interface DelayQueueService {

    /**
     * 发送消息
     * @param delayQueueVo 延迟队列传的对象
     * @return 消息发送结果
     */
    GG<Boolean> sendDelayMsg(DelayQueueVo delayQueueVo);

    /**
     * 再次发送消息
     * @param delayQueueVo 延迟队列传的对象
     * @return 消息发送结果
     */
    GG<Boolean> sendDelayMsgAgain(DelayQueueVo delayQueueVo);
}
