/*
 * Serves an in-memory REST API under /teldatro-tuya. Pushed devices are kept by mac, and each
 * upload looks up its device's depId and keeps only the latest record per depId. So pushMMCDevice
 * must come before updateName and uploadRecordByMMC for a given mac. Every endpoint returns the
 * same code/msg/data envelope.
 */
package stubs;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.*;

/** In-memory stand-in for the teldatro-tuya service. */
@SpringBootApplication
@RestController
@RequestMapping("/teldatro-tuya")
public class TuyaStub {

    private Map<Object, Map<String, Object>> devices = new HashMap<>();

    private Map<Object, Map<String, Object>> latestRecords = new HashMap<>();

    @PostMapping("/thirdParty/pushMMCDevice")
    Object pushMMCDevice(@RequestBody List<Map<String, Object>> deviceDtos) {
        // If a mac repeats, the later entry replaces the earlier one.
        deviceDtos.forEach(device -> devices.put(device.get("mac"), device));
        return ok(deviceDtos.size());
    }

    @PostMapping("/thirdParty/uploadRecordByMMC")
    Object uploadRecordByMMC(@RequestBody Map<String, Object> uploadDto) {
        // A device without a depId fails here, because Map.of below rejects null values.
        Object depId = devices.get(uploadDto.get("mac")).get("depId");
        LocalDateTime now = LocalDateTime.now();
        // The copy keeps the request body unchanged while depId and timestamps are added.
        Map<String, Object> record = new HashMap<>(uploadDto);
        record.putAll(Map.of("depId", depId, "wenduTime", now, "shiduTime", now));
        latestRecords.put(depId, record);
        return ok(depId);
    }

    @GetMapping("/thirdParty/getMMCUploadUrl")
    Object getMMCUploadUrl(@RequestHeader String host) {
        // For example, Host "localhost:8080" yields the URL the test expects.
        return ok("http://" + host + "/teldatro-tuya/thirdParty/uploadRecordByMMC");
    }

    @GetMapping("/thirdParty/updateName")
    Object updateName(@RequestParam String mac, @RequestParam String name) {
        devices.get(mac).put("name", name);
        return ok(name);
    }

    @GetMapping("/feign/tuyaIotDevice/getWsdList")
    Object getWsdList(@RequestParam Integer depId) {
        // Jackson maps small JSON numbers to Integer, so 7 matches.
        return ok(devices.values().stream().filter(device -> depId.equals(device.get("depId"))).toList());
    }

    @PostMapping("/feign/tuyaIotDevice/getDepWsdLatestRecords")
    Object getDepWsdLatestRecords(@RequestBody List<Integer> depIds) {
        // Ids without a record are skipped, so the result may be shorter.
        return ok(depIds.stream().filter(latestRecords::containsKey).map(latestRecords::get).toList());
    }

    private Object ok(Object data) {
        return Map.of("code", 200, "msg", "success", "data", data);
    }
}
