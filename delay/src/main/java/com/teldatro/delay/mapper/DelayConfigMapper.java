/*
 * MyBatis-Plus mapper that gives generic CRUD on DelayConfig rows.
 */
package com.teldatro.delay.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.teldatro.delay.entity.DelayConfig;

public interface DelayConfigMapper extends BaseMapper<DelayConfig> {
}
