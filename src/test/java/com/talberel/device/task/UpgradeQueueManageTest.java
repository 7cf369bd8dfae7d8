/*
 * Runs the APK upgrade queue in a full Spring context with a live WebSocket endpoint and database.
 * One test queues six tasks and expects five to dispatch while the sixth stays queued and is
 * announced as waiting over the WebSocket; the other swaps in a push handler that fails once and
 * expects every task to dispatch anyway. A dispatch is counted as a device_up_log row whose
 * device_id starts with the run's UUID.
 */
package com.talberel.device.task;

import com.talberel.base.websoket.WebSocketMsgHandler;
import com.talberel.device.entity.Device;
import com.talberel.device.mapper.DeviceUpLogMapper;
import com.talberel.terminal.api.TerminalOperateCMD;
import com.talberel.wbs.constant.DeviceTypeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.handler.TextWebSocketHandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UpgradeQueueManageTest {
    @LocalServerPort
    int port;
    @Autowired
    TerminalOperateCMD terminalOperateCMD;
    @Autowired
    DeviceUpLogMapper deviceUpLogMapper;
    @Autowired
    JdbcTemplate jdbcTemplate;
    @Autowired
    UpgradeQueueManage upgradeQueueManage;

    @AfterEach
    void freeSlots() {
        // apkSize is static and shared by every test in the JVM, so this call runs after each test
        // and before the next one queues tasks.
        UpgradeQueueManage.apkSize.set();
    }

    @Test
    void fiveDevicesUpgradeAtOnceWhileTheSixthWaitsAndCanBeCancelled() throws Exception {
        List<String> messages = new CopyOnWriteArrayList<>();
        // Connects to the application's /websocket endpoint on the random port and keeps every
        // pushed text message.
        WebSocketSession session = new StandardWebSocketClient().doHandshake(new TextWebSocketHandler() {
            @Override
            protected void handleTextMessage(WebSocketSession s, TextMessage message) {
                messages.add(message.getPayload());
            }
        }, "ws://localhost:" + port + "/websocket").get(5, TimeUnit.SECONDS);

        String run = UUID.randomUUID().toString();
        Device sixth = null;
        for (int i = 0; i < 6; i++) {
            sixth = queueApkTask(run, i);
        }
        // The exact JSON fragment expected for the sixth device while it waits: its id, progress
        // 0.0 and status "8".
        String waiting = "\"deviceId\":\"" + sixth.getDeviceId() + "\",\"progress\":0.0,\"status\":\"8\"";
        // Polls every 100 ms for up to 100 rounds, about 10 seconds, until five rows exist and the
        // waiting message has arrived.
        for (int i = 0; i < 100 && (logRows(run) < 5 || messages.stream().noneMatch(m -> m.contains(waiting))); i++) {
            Thread.sleep(100);
        }
        // The extra 1.5 seconds gives a sixth dispatch time to happen, so the exact count of five
        // below shows that it really stayed queued.
        Thread.sleep(1500);

        assertEquals(5, logRows(run));
        assertTrue(messages.stream().anyMatch(m -> m.contains(waiting)));
        assertTrue(UpgradeQueueManage.checkQueuePutDevice(sixth));
        assertFalse(UpgradeQueueManage.checkQueuePutDevice(sixth));
        session.close();
    }

    @Test
    void aFailedPushDoesNotStopLaterDispatches() throws Exception {
        // The original handler is saved so the finally block can restore it, because the
        // UpgradeQueueManage bean is shared with the rest of the Spring context.
        Object handler = ReflectionTestUtils.getField(upgradeQueueManage, "webSocketMsgHandler");
        WebSocketMsgHandler failingOnce = mock(WebSocketMsgHandler.class);
        doThrow(new IllegalStateException("session closed")).doNothing().when(failingOnce).sendMessageToAllUsers(any());
        ReflectionTestUtils.setField(upgradeQueueManage, "webSocketMsgHandler", failingOnce);
        try {
            String run = UUID.randomUUID().toString();
            for (int i = 0; i < 3; i++) {
                queueApkTask(run, i);
            }
            // Waits up to 50 rounds of 100 ms for all three rows; dispatching halted by the first
            // failed push would leave fewer than 3.
            for (int i = 0; i < 50 && logRows(run) < 3; i++) {
                Thread.sleep(100);
            }
            assertEquals(3, logRows(run));
        } finally {
            ReflectionTestUtils.setField(upgradeQueueManage, "webSocketMsgHandler", handler);
        }
    }

    /**
     * Gives each task the device id run-i, the AdverNewDevice type and version 7, queues it
     * through the static addApkTask and returns the device for its id.
     */
    private Device queueApkTask(String run, int i) {
        Device device = new Device();
        device.setDeviceId(run + "-" + i);
        device.setWhichDevice(DeviceTypeEnum.AdverNewDevice.getId());
        Map<String, Object> params = new HashMap<>();
        params.put("versionId", 7L);
        params.put("deviceName", "board " + i);
        UpgradeQueueManage.addApkTask(new ApkUpgradeTask(params, terminalOperateCMD, deviceUpLogMapper, device, "admin"));
        return device;
    }

    /**
     * The LIKE pattern run-% matches only this run's devices, so rows left by other runs or tests
     * are not counted.
     */
    private int logRows(String run) {
        return jdbcTemplate.queryForObject("select count(*) from device_up_log where device_id like ?", Integer.class, run + "-%");
    }
}
