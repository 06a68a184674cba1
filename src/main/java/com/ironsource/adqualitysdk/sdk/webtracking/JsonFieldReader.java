/*
 * Field parser for JsonListParser that reads the named field with optString and converts that text
 * through JsonFields.Value.parse.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONObject;

/**
 * 读取JSON对象中的指定字段并将其解析为JsonFields.Value的字段解析器
 */
final class JsonFieldReader implements JsonListParser.FieldParser
{
    @Override
    public Object parseField(JSONObject received, String fieldName)
    {
        return JsonFields.Value.parse(received.optString(fieldName));
    }
}
