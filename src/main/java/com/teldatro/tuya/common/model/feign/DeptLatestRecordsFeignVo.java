package com.teldatro.tuya.common.model.feign;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * @Description 部门最新记录查询
 **/
@Data
public class DeptLatestRecordsFeignVo {


    /**
     * 部门id
     */
    private Integer depId;

    /**
     * 温度值
     */
    private String wenduValue;

    /**
     * 温度时间
     */
    private LocalDateTime wenduTime;

    /**
     * 湿度值
     */
    private String shiduValue;

    /**
     * 湿度时间
     */
    private LocalDateTime shiduTime;
}
