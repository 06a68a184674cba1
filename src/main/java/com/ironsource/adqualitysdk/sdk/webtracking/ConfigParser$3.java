package com.ironsource.adqualitysdk.sdk.webtracking;

import org.json.JSONArray;

final class ConfigParser$3 implements JsonListParser.ArrayItemMapper {
  ConfigParser$3() {
  }

  @Override
  public final Object mapItem(JSONArray paramJSONArray, int paramInt) {
    return StringInterner.intern(paramJSONArray.optString(paramInt));
  }
}
