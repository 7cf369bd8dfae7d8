// Stand-in for the platform's WebSocket message: a type, a text and a payload.
package com.talberel.base.bo;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class WebSocketMsgBO {
    private String type;
    private String msg;
    private Object data;
}
