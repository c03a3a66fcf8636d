/*
 * Device registration payload: mac as key, display name and depId grouping.
 */
package com.teldatro.tuya.common.model;

import lombok.Data;

@Data
public class MMCDeviceDto {

    private String mac;

    private String name;

    private Integer depId;
}
