package stark.common.apis;

import android.content.Context;

import com.blankj.utilcode.util.RegexUtils;
import com.qshxg.ruowang.R;

import stark.common.apis.base.IpAddrBean;

/**
 * Plain stand-in for the maker's IP-location server, which can't be had: with no location data,
 * it answers ip_result_text as city and ISP for a well-formed address and fails for any other.
 */
public class ApiManager {

    private static final ApiManager TOOL_KIT_API = new ApiManager();

    public static ApiManager toolKitApi() {
        return TOOL_KIT_API;
    }

    public void getIpAddress(Context owner, String ip, ApiCallback callback) {
        if (ip == null || !RegexUtils.isIP(ip)) {
            callback.onResult(false, "Invalid IP address: " + ip, null);
            return;
        }
        IpAddrBean bean = new IpAddrBean();
        bean.Province = "";
        bean.City = owner.getString(R.string.ip_result_text);
        bean.Isp = bean.City;
        callback.onResult(true, "", bean);
    }
}
