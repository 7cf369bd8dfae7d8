// Stand-in for the platform's shared library type of this name: empty, used only in signatures.
package com.talberel.base.dto;

public class PageQueryDTO {
}
