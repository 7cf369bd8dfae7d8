/*
 * Declares data-access calls for boards keyed by string device id: register, look up, update and
 * delete, plus two list queries that take their filters from a parameter map.
 */
package com.talberel.device.mapper;

import com.talberel.device.entity.Board;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

@Resource
public interface BoardMapper {
    void registBoard(Board board);

    List<Board> getDeviceList(Map<String, Object> map);

    Board getDeviceByCode(String deviceId);

    void updateBoard(Board board);

    void deleteBoard(String deviceId);

    List<Board> getDeviceListByPinyin(Map<String, Object> map);
}
