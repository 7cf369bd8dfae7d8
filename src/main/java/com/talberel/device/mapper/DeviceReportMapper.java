/*
 * Declares one query that returns device report rows filtered by the fields of a DeviceReportDTO.
 */
package com.talberel.device.mapper;

import com.talberel.device.dto.DeviceReportDTO;
import com.talberel.device.entity.DeviceReport;

import java.util.List;

public interface DeviceReportMapper {

    List<DeviceReport> getDeviceReportData(DeviceReportDTO deviceReportDTO);
}
