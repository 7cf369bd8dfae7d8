/*
 * Empty class with no fields or methods, so instances hold no data.
 */
package com.talberel.device.dto;

public class MaterialAddressDTO {
}
