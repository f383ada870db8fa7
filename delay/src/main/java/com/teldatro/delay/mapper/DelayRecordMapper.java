/*
 * MyBatis-Plus mapper that gives generic CRUD on DelayRecord rows.
 */
package com.teldatro.delay.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.teldatro.delay.entity.DelayRecord;

public interface DelayRecordMapper extends BaseMapper<DelayRecord> {
}
