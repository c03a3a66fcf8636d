/*
 * Lombok data class with the same mac, name and depId fields as MMCDeviceDto.
 */
package com.teldatro.tuya.common.model.feign;

import lombok.Data;

@Data
public class WsdDeviceVo {

    private String mac;

    private String name;

    private Integer depId;
}
