/*
 * Loads all delay configs and keys them by business name. The queue service uses this map both to
 * accept a message and to find where to deliver it.
 */
package com.teldatro.delay.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.teldatro.boot.common.plugin.activerecord.GG;
import com.teldatro.delay.entity.DelayConfig;
import com.teldatro.delay.entity.vo.DelayConfigVo;
import com.teldatro.delay.mapper.DelayConfigMapper;
import com.teldatro.delay.service.DelayConfigService;
import org.springframework.stereotype.Service;

import java.util.Map;
import java.util.stream.Collectors;

@Service
public class DelayConfigServiceImpl extends ServiceImpl<DelayConfigMapper, DelayConfig> implements DelayConfigService {

    @Override
    public GG<Map<String, DelayConfigVo>> getConfigs() {
        // Reads the whole table on every call. Two rows with the same business name make toMap
        // throw IllegalStateException.
        return GG.of(list().stream().collect(Collectors.toMap(DelayConfig::getBusinessName, config -> config)));
    }
}
