/*
 * Contract for board records: registration, paged queries split by activation state, lookup by
 * code, updates, activation, moving, deletion, operations and export. updateBoard has two
 * overloads, one taking a DeviceDTO from an interface call and one taking a Board for internal
 * writes by board ID.
 */
package com.talberel.device.service;

import com.talberel.device.dto.ActiveDeviceDTO;
import com.talberel.device.dto.DeviceDTO;
import com.talberel.device.dto.DeviceDelDTO;
import com.talberel.device.dto.DeviceListDTO;
import com.talberel.device.dto.DeviceMoveDTO;
import com.talberel.device.dto.OperateDeviceDTO;
import com.talberel.device.entity.Board;
import com.talberel.wbs.bean.MyPageInfo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.ResponseEntity;

public interface BoardService {
    /**
     *
     * @param board 注册信息
     */
    void registBoard(Board board);

    /**
     * Unactivated boards are paged by page number and size only, while activated ones take their
     * filters from DeviceListDTO.
     */
    MyPageInfo<Board> getUnActivedDeviceList(int page, int size);

    MyPageInfo<Board> getActivedDeviceList(DeviceListDTO deviceListDTO);

    Board getDeviceByCode(String deviceId);

    /**
     *
     * @param updateDTO 更新信息
     * @return
     */
    String updateBoard(DeviceDTO updateDTO);

    /**
     * 根据boardID 更新 设备信息
     * 只是用于系统内部数据修改，不用于接口数据传递
     * @param board
     */
    void updateBoard(Board board);

    /**
     * Activation, move, deletion and update by DTO return a String result; operateBoard also takes
     * the board IDs as a single String.
     */
    String activeBoard(ActiveDeviceDTO activeDeviceDTO);

    String moveBoard(DeviceMoveDTO moveDTO);

    /**
     *
     * @param deleteDTO 删除填充
     * @return
     */
    String deleteBoard(DeviceDelDTO deleteDTO);


    /**
     * @param operateDTO 操作设备参数
     * @return
     */
    String operateBoard(OperateDeviceDTO operateDTO, String boardIds);

    /**
     * 导出设备信息
     * @param request
     * @param response
     * @return
     */
    ResponseEntity<byte[]> exportBoard(HttpServletRequest request, HttpServletResponse response);

}
