/*
 * Declares a second OpenFeign client for the same service that reads a department's Wsd devices
 * and the latest Wsd records for several departments.
 */
package com.teldatro.tuya.sdk;

import com.teldatro.tuya.common.model.BaseResult;
import com.teldatro.tuya.common.model.feign.DeptLatestRecordsFeignVo;
import com.teldatro.tuya.common.model.feign.WsdDeviceVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId gives this client its own bean and configuration context, separate from
 * IotDeviceApi, which uses the same service name.
 */
@FeignClient(name = "teldatro-tuya", contextId = "tuyaIotDeviceApi")
public interface TuyaIotDeviceApi {
    @GetMapping("/teldatro-tuya/feign/tuyaIotDevice/getWsdList")
    BaseResult<List<WsdDeviceVo>> getWsdList(@RequestParam("depId") Integer depId);

    /**
     * The department ID list travels as a JSON request body.
     */
    @PostMapping("/teldatro-tuya/feign/tuyaIotDevice/getDepWsdLatestRecords")
    BaseResult<List<DeptLatestRecordsFeignVo>> getDepWsdLatestRecords(@RequestBody List<Integer> depIds);
}
