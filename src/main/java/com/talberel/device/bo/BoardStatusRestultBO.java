/*
 * A total count plus a detail object created up front, so it is never null.
 */
package com.talberel.device.bo;

import lombok.Data;

@Data
public class BoardStatusRestultBO {
    private int totalSize;
    private BoardStatusDetailBO statusDetail = new BoardStatusDetailBO();
}
