// Stand-in for the platform's bean converter: copies the properties of the same name.
package com.talberel.wbs.utils;

import org.springframework.beans.BeanUtils;

public class BaseConvert {

    public static void convertDTOToPO(Object dto, Object po) {
        BeanUtils.copyProperties(dto, po);
    }
}
