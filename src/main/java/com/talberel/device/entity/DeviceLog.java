/*
 * Empty class with no fields or methods, so instances hold no data.
 */
package com.talberel.device.entity;

public class DeviceLog {
}
