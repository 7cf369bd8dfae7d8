/*
 * Empty class with no fields or methods, so instances hold no data.
 */
package com.talberel.version.dto;

public class VersionCreateDTO {
}
