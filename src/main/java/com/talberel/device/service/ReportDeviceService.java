/*
 * Contract for device reporting: online and offline status monitoring, a department tree, paged
 * device statistics, export of those statistics and a refresh of resource counts. The export takes
 * the same DeviceReportDTO as the paged query, plus the servlet request and response, and returns
 * the file as a byte-array HTTP response.
 */
package com.talberel.device.service;

import com.talberel.base.dto.DepartTreeQueryDTO;
import com.talberel.device.dto.DeviceReportDTO;
import com.talberel.device.dto.ReportDeviceDTO;
import com.talberel.device.entity.DeviceReport;
import com.talberel.wbs.bean.MyPageInfo;
import com.talberel.wbs.bean.TreeNode;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.ResponseEntity;

public interface ReportDeviceService {
    /** 设备离在线状态监控 */
    List<ReportDeviceDTO> reportStatus();
    /** 部门树查询 */
    TreeNode getDepartmentTree(DepartTreeQueryDTO departTreeQueryDTO);
    /** 设备统计*/
    MyPageInfo<DeviceReport> getDeviceReportData(DeviceReportDTO deviceReportDTO);
    /** 设备统计查询导出*/
    ResponseEntity<byte[]> exportDeviceReportData(DeviceReportDTO deviceReportDTO, HttpServletRequest request, HttpServletResponse response);
    /** 设备资源统计*/
    void refreshCensus();

}
