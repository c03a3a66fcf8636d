/*
 * Runs one ordered sequence against the in-memory service: register a device, rename it, upload a
 * reading, then read both back through TuyaIotDeviceApi and check the upload URL.
 */
package com.teldatro.tuya.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.teldatro.tuya.common.model.MMCDeviceDto;
import com.teldatro.tuya.common.model.MMCUploadDto;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;

import stubs.TuyaStub;

/**
 * The server listens on its configured port, and the URL assertion below expects 8080.
 */
@SpringBootTest(classes = TuyaStub.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@EnableFeignClients
class IotDeviceApiTest {

    @Autowired
    private IotDeviceApi iotDeviceApi;

    @Autowired
    private TuyaIotDeviceApi tuyaIotDeviceApi;

    @Test
    void sixCalls() {
        // The push must come first because the service looks the device up by mac when renaming
        // and uploading.
        MMCDeviceDto device = new MMCDeviceDto();
        device.setMac("A1");
        device.setDepId(7);
        iotDeviceApi.pushMMCDevice(List.of(device));
        iotDeviceApi.updateName("A1", "cold room");
        assertEquals("cold room", tuyaIotDeviceApi.getWsdList(7).getData().get(0).getName());

        MMCUploadDto upload = new MMCUploadDto();
        upload.setMac("A1");
        upload.setWenduValue("4.5");
        // The service stores this reading under depId 7, taken from the device registered above.
        iotDeviceApi.uploadRecordByMMC(upload);
        assertEquals("4.5", tuyaIotDeviceApi.getDepWsdLatestRecords(List.of(7)).getData().get(0).getWenduValue());

        // The service builds this URL from the request's Host header.
        assertEquals("http://localhost:8080/teldatro-tuya/thirdParty/uploadRecordByMMC",
                iotDeviceApi.getMMCUploadUrl().getData());
    }
}
