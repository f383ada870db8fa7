/*
 * Service for delay configuration entities, adding a lookup that returns configuration views keyed
 * by string.
 */
package com.teldatro.delay.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.teldatro.boot.common.plugin.activerecord.GG;
import com.teldatro.delay.entity.DelayConfig;
import com.teldatro.delay.entity.vo.DelayConfigVo;

import java.util.Map;

public interface DelayConfigService extends IService<DelayConfig> {

    GG<Map<String, DelayConfigVo>> getConfigs();
}
