/*
 * Empty class with no fields or methods, so instances hold no data.
 */
package com.talberel.version.entity;

public class BoardModelBean {
}
