/*
 * Contract for statistics: board status counts filtered by a status string, plus paged counts of
 * app usage and of board reservations. Each paged query takes its own DTO and returns a MyPageInfo
 * of result entities, while the status count returns one BoardStatusRestultBO.
 */
package com.talberel.device.service;

import com.talberel.device.bo.BoardStatusRestultBO;
import com.talberel.device.dto.AppUseCountDTO;
import com.talberel.device.dto.BoardReServedCountDTO;
import com.talberel.device.entity.AppUsingCountResult;
import com.talberel.device.entity.BoardReservedCountResult;
import com.talberel.wbs.bean.MyPageInfo;

public interface CountService {
    /**
     * 设备状态统计
     * @param status
     * @return
     */
    BoardStatusRestultBO countBoardStatus(String status);

    /**
     * app使用统计
     * @param appUseCountDTO
     * @return
     */
    MyPageInfo<AppUsingCountResult> countAppUsing(AppUseCountDTO appUseCountDTO);

    /**
     * 设备预留统计
     * @param reportDTO
     * @return
     */
    MyPageInfo<BoardReservedCountResult> countBoardReServed(BoardReServedCountDTO reportDTO);

}
