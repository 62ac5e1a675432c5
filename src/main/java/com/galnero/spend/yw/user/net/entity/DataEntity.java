/*
 * Declares no fields of its own and passes a list of string-to-string maps to BaseResponse as its
 * type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;
import java.util.Map;

public class DataEntity extends BaseResponse<List<Map<String,String>>> {


}
