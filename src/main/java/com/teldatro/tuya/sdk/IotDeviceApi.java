/*
 * Declares an OpenFeign client whose methods become HTTP calls to the teldatro-tuya thirdParty
 * endpoints: pushing MMC devices, uploading an MMC record, fetching an upload URL and renaming a
 * device by MAC.
 */
package com.teldatro.tuya.sdk;

import com.teldatro.tuya.common.model.BaseResult;
import com.teldatro.tuya.common.model.MMCDeviceDto;
import com.teldatro.tuya.common.model.MMCUploadDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The client name only selects the "teldatro-tuya" service; each path below carries the
 * /teldatro-tuya prefix itself.
 */
@FeignClient("teldatro-tuya")
public interface IotDeviceApi {

	/**
	 * The whole device list is serialized into one JSON array request body.
	 */
	@PostMapping("/teldatro-tuya/thirdParty/pushMMCDevice")
    BaseResult pushMMCDevice(@RequestBody List<MMCDeviceDto> deviceDtos);

	@PostMapping("/teldatro-tuya/thirdParty/uploadRecordByMMC")
	BaseResult uploadRecordByMMC(@RequestBody MMCUploadDto uploadDto);
	
	/**
	 * Takes no arguments, and the raw BaseResult gives callers no typed payload.
	 */
	@GetMapping("/teldatro-tuya/thirdParty/getMMCUploadUrl")
	BaseResult getMMCUploadUrl();
	
	/**
	 * With no HTTP method set, OpenFeign's Spring MVC contract sends this as a GET, with mac and
	 * name as query parameters.
	 */
	@RequestMapping("/teldatro-tuya/thirdParty/updateName")
	BaseResult updateName(@RequestParam("mac") String mac, @RequestParam("name") String name );
}
