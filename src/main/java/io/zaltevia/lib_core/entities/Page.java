package io.zaltevia.lib_core.entities;

import java.io.Serializable;

/**
 * 分页信息 of a list response (BaseListResponseModel / BaseJavaResponseModel); the app reads none
 * of its fields.
 */
public class Page implements Serializable {
}
