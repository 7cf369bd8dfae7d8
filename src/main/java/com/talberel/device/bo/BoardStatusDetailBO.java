/*
 * Per-place device counts by status; Lombok @Data supplies accessors, equals and toString.
 */
package com.talberel.device.bo;

import lombok.Data;

@Data
public class BoardStatusDetailBO {
    private String placeName;
    private int offlineSize;
    private int freeOpenScreenSize;
    private int freeCloseScreenSise;
    private int meetingSize;
}
