/*
 * Generic response envelope with status code, message and typed data payload.
 */
package com.teldatro.tuya.common.model;

import lombok.Data;

@Data
public class BaseResult<T> {

    private Integer code;

    private String msg;

    private T data;
}
