/*
 * Shows the device's network details two seconds after the start row is tapped. onClickCallback
 * picks the Wi-Fi address when Wi-Fi is connected, else NetworkUtils.getIPAddress(true), and
 * startQuery fills seven fields from that address, the Wi-Fi DHCP info, NetworkUtils and the
 * telephony operator name before revealing the result panel. isQuery drops further taps during the
 * wait.
 */
package flc.ast.activity;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.qshxg.ruowang.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIpInfoBinding;

import stark.common.basic.event.EventStatProxy;

public class IpInfoActivity extends BaseAc<ActivityIpInfoBinding> {

    private boolean isQuery = false;

    @Override
    public int onCreate() {
        return R.layout.activity_ip_info;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.flIpInfoAd);
        mDataBinding.ivIpInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.llIpInfoStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    private void startQuery(final String ip) {
        isQuery = true;
        showDialog(getString(R.string.query_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.tvIpInfoValue1.setText(ip);
                WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService("wifi");
                // DhcpInfo holds addresses as ints, which Formatter.formatIpAddress turns into
                // dotted text; a missing WifiManager gives an empty field instead.
                mDataBinding.tvIpInfoValue2.setText(wifiManager == null ? ""
                        : Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway));
                // The two NetworkUtils.getIPAddress calls differ only in their flag: value3 uses
                // false and value4 uses true.
                mDataBinding.tvIpInfoValue3.setText(NetworkUtils.getIPAddress(false));
                mDataBinding.tvIpInfoValue4.setText(NetworkUtils.getIPAddress(true));
                mDataBinding.tvIpInfoValue5.setText(wifiManager == null ? ""
                        : Formatter.formatIpAddress(wifiManager.getDhcpInfo().serverAddress));
                mDataBinding.tvIpInfoValue6.setText(NetworkUtils.getNetMaskByWifi());
                TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService("phone");
                // The operator name comes from the telephony service, and the field is empty when
                // that service is unavailable.
                mDataBinding.tvIpInfoValue7.setText(telephonyManager != null ? telephonyManager.getNetworkOperatorName() : "");
                mDataBinding.llIpInfoHint.setVisibility(View.GONE);
                mDataBinding.llIpInfoResult.setVisibility(View.VISIBLE);
                dismissDialog();
                // Cleared only after every field is filled and the dialog is dismissed, so a new
                // tap can start a fresh query.
                isQuery = false;
            }
        }, 2000);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.llIpInfoStart) {
            if (isQuery) {
                return;
            }
            // 查询本机IP地址
            String ip;
            if (NetworkUtils.isWifiConnected()) {
                ip = NetworkUtils.getIpAddressByWifi();
            } else {
                ip = NetworkUtils.getIPAddress(true);
            }
            startQuery(ip);
        }
    }
}
