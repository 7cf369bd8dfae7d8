// Stand-in for the platform's terminal service, which sends commands to devices: it only logs the command, no device is reached.
package com.talberel.terminal.api;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class TerminalOperateCMD {
    private static final Logger log = LoggerFactory.getLogger(TerminalOperateCMD.class);

    public void operateDevice(Map<String, Object> params, String operator, String flag) {
        log.info("device command {} by {}: {}", flag, operator, params);
    }

    public void operateOldDevice(Map<String, Object> params, String operator, String flag) {
        log.info("old device command {} by {}: {}", flag, operator, params);
    }
}
