/*
 * Contract for device groups: insert returns the stored Group, delete takes a list of IDs and
 * returns a String result, and listing is filtered by GroupQueryDTO.
 */
package com.talberel.device.service;

import com.talberel.device.dto.GroupDTO;
import com.talberel.device.dto.GroupQueryDTO;
import com.talberel.device.entity.Group;

import java.util.List;

public interface GroupService {
    /**
     * 新增设备分组
     * */
    Group insertGroup(GroupDTO groupDTO);
    /**
     * 删除设备分组
     * */
    String deleteGroup(List<Long> ids);
    /**
     * 修改设备分组
     * */
    void updateGroup(GroupDTO groupDTO);
    /**
     * 查询设备分组信息
     * */
    Group getGroupInfo(Long id);
    /**
     * 设备分组列表
     * @return List<Group>
     */
    List<Group> getList(GroupQueryDTO queryDTO);
}
