/*
 * Runs ApkUpgradeTask and OsUpgradeTask directly against Mockito mocks and checks which terminal
 * command each sends, with which flag, and that each writes one upgrade log.
 */
package com.talberel.device.task;

import com.talberel.device.entity.Device;
import com.talberel.device.entity.DeviceUpLog;
import com.talberel.device.mapper.DeviceUpLogMapper;
import com.talberel.terminal.api.TerminalOperateCMD;
import com.talberel.wbs.constant.DeviceTypeEnum;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

class UpgradeTaskTest {
    TerminalOperateCMD terminal = mock(TerminalOperateCMD.class);
    DeviceUpLogMapper mapper = mock(DeviceUpLogMapper.class);
    /**
     * Map.of gives an immutable map with version 11, which the log entry is expected to carry as
     * its versionId.
     */
    Map<String, Object> params = Map.of("versionId", 11L);

    @Test
    void apkTaskSendsFlag16ToANewTypeDeviceAndLogsIt() {
        new ApkUpgradeTask(params, terminal, mapper, device(DeviceTypeEnum.AdverNewPlayBox.getId()), "admin").run();

        verify(terminal).operateDevice(params, "admin", "16");
        verify(terminal, never()).operateOldDevice(any(), any(), any());
        ArgumentCaptor<DeviceUpLog> log = ArgumentCaptor.forClass(DeviceUpLog.class);
        // verify with no count means exactly one call, and the captor keeps the logged entry so
        // its device id and version can be checked.
        verify(mapper).insertDeviceUpLog(log.capture());
        assertEquals("D1", log.getValue().getDeviceId());
        assertEquals(11L, log.getValue().getVersionId());
    }

    @Test
    void osTaskSendsFlag17ToAnOldTypeDevice() {
        // A whichDevice of "1", unlike the AdverNewPlayBox id above, is expected to take the
        // operateOldDevice path with flag "17".
        new OsUpgradeTask(params, terminal, mapper, device("1"), "admin").run();

        verify(terminal).operateOldDevice(params, "admin", "17");
        verify(terminal, never()).operateDevice(any(), any(), any());
        verify(mapper).insertDeviceUpLog(any());
    }

    private Device device(String whichDevice) {
        Device device = new Device();
        device.setDeviceId("D1");
        device.setWhichDevice(whichDevice);
        return device;
    }
}
