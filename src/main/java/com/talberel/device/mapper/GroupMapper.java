/*
 * Declares data-access calls for groups: create, update, delete one or many, look up by id, name
 * or MD5 code, list by a query object, and count by name, creator and type. Two further queries
 * return program counts for a list of group ids as one map per row.
 */
package com.talberel.device.mapper;

import com.talberel.device.dto.GroupQueryDTO;
import com.talberel.device.entity.Group;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface GroupMapper {

    void insertGroup(Group group);

    void deleteGroup(List<Long> ids);

    void deleteGroupById(Long id);

    void updateGroup(Group group);

    Group getGroupInfo(@Param("id") Long id);

    Integer getGroupInfoByName(Group group);

    List<Group> getGroupList(GroupQueryDTO groupQueryDTO);

    Integer getDeptGroupNumber(Group group);

    Integer getGroupDeviceNum(Long id);

    String getGroupId(Map<String, Object> map);

    Long countByGroupNameAndCreateUserIdAndTypeOrId(@Param("groupName") String groupName,@Param("createUserId") Integer createUserId,@Param("type") Integer type,@Param("id") Long id);

    Long countByTypeAndCreateUserId(@Param("type") Integer type,@Param("createUserId") Integer createUserId);

    /**
     * The id list is bound under the name "ids", and each result row comes back as a
     * column-to-value map.
     */
    List<Map<String,Object>> getProgramCount(@Param("ids") List<Long> ids);

    List<Map<String,Object>> getPlayProgramCount(@Param("ids") List<Long> ids);

    Group selectByMD5Code(String md5Code);

}
