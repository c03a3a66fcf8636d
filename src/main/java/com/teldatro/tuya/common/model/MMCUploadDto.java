/*
 * Upload payload with a device mac and two string-valued readings, via Lombok.
 */
package com.teldatro.tuya.common.model;

import lombok.Data;

@Data
public class MMCUploadDto {

    private String mac;

    private String wenduValue;

    private String shiduValue;
}
