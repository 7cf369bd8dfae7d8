/*
 * Contract for handling an app's online report, given as AppInfoDTO.
 */
package com.talberel.device.service;

import com.talberel.device.dto.AppInfoDTO;

public interface AppReportService {
    /**
     * APP在线上报
     * @param appInfoDTO
     */
    void handleAppReport(AppInfoDTO appInfoDTO);
}
