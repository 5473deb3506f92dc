package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.qshxg.ruowang.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIpCalculatorBinding;

import stark.common.basic.utils.IpUtil;

public class IpCalculatorActivity extends BaseAc<ActivityIpCalculatorBinding> {

    private int kind = 0;

    private void clearView() {
        mDataBinding.b.setImageResource(R.drawable.iv_ip_cal1_off);
        mDataBinding.c.setImageResource(R.drawable.iv_ip_cal2_off);
        mDataBinding.d.setImageResource(R.drawable.iv_ip_cal3_off);
        mDataBinding.e.setImageResource(R.drawable.iv_ip_cal4_off);

        mDataBinding.v.setText(R.string.no_query);
        mDataBinding.h.setVisibility(View.VISIBLE);
        mDataBinding.i.setVisibility(View.GONE);
        mDataBinding.j.setVisibility(View.GONE);
        mDataBinding.k.setVisibility(View.GONE);
        mDataBinding.l.setVisibility(View.GONE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_ip_calculator;
    }

    @Override
    public void initView() {
        mDataBinding.f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (NetworkUtils.isWifiConnected()) {
            mDataBinding.a.setText(NetworkUtils.getIpAddressByWifi());
        } else {
            mDataBinding.a.setText(NetworkUtils.getIPAddress(true));
        }
    }

    // 10.11.11.11
    private void setResultCal1(final String address) {
        int maskCount = 8;
        IpUtil.IpMaskInfo ipMaskInfo = IpUtil.ipMask(address, maskCount);
        mDataBinding.m.setText("");
        mDataBinding.n.setText(ipMaskInfo.usableIpCount + "");
        mDataBinding.o.setText(ipMaskInfo.mask);
        mDataBinding.p.setText(ipMaskInfo.startIp);
        mDataBinding.q.setText(ipMaskInfo.broadcastIp);
        mDataBinding.h.setVisibility(View.GONE);
        mDataBinding.i.setVisibility(View.VISIBLE);
    }

    // 10.5.189.15,255.255.255.0
    private void setResultCal2(String start, String mask) {
        String[] ips = IpUtil.getIpRangeByMask(start, mask);
        if (ips == null) {
            return;
        }
        mDataBinding.r.setText(ips[0] + "," + ips[1]);
        mDataBinding.h.setVisibility(View.GONE);
        mDataBinding.j.setVisibility(View.VISIBLE);
    }

    // 24
    private void setResultCal3(int mask) {
        mDataBinding.s.setText(IpUtil.getMaskByMaskCount(mask));
        mDataBinding.h.setVisibility(View.GONE);
        mDataBinding.k.setVisibility(View.VISIBLE);
    }

    // 255.255.255.0
    private void setResultCal4(String mask) {
        mDataBinding.t.setText(IpUtil.getMaskCountByMask(mask) + "");
        mDataBinding.h.setVisibility(View.GONE);
        mDataBinding.l.setVisibility(View.VISIBLE);
    }

    public static boolean isNumeric(String str) {
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private void startQuery(final String busi) {
        showDialog(getString(R.string.query_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (kind == 0) {
                    if (RegexUtils.isIP(busi)) {
                        setResultCal1(busi);
                    } else {
                        mDataBinding.v.setText(R.string.format_error);
                    }
                } else if (kind == 1) {
                    String[] strings = busi.split(",");
                    if (strings.length == 2) {
                        setResultCal2(strings[0], strings[1]);
                    } else {
                        mDataBinding.v.setText(R.string.format_error);
                    }
                } else if (kind == 2) {
                    boolean isInt = isNumeric(busi) && busi.length() < 3 && Integer.parseInt(busi) <= 32;
                    if (isInt) {
                        setResultCal3(Integer.parseInt(busi));
                    } else {
                        mDataBinding.v.setText(R.string.format_error);
                    }
                } else if (kind == 3) {
                    String[] strings = busi.split("\\.");
                    if (strings.length == 4 && IpUtil.getMaskCountByMask(busi) >= 0) {
                        setResultCal4(busi);
                    } else {
                        mDataBinding.v.setText(R.string.format_error);
                    }
                }
                dismissDialog();
            }
        }, 1000);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivIpCal1:
                clearView();
                mDataBinding.b.setImageResource(R.drawable.iv_ip_cal1_on);
                kind = 0;
                mDataBinding.u.setText(R.string.cal_format1);
                if (NetworkUtils.isWifiConnected()) {
                    mDataBinding.a.setText(NetworkUtils.getIpAddressByWifi());
                } else {
                    mDataBinding.a.setText(NetworkUtils.getIPAddress(true));
                }
                break;
            case R.id.ivIpCal2:
                clearView();
                mDataBinding.c.setImageResource(R.drawable.iv_ip_cal2_on);
                kind = 1;
                mDataBinding.u.setText(R.string.cal_format2);
                if (NetworkUtils.isWifiConnected()) {
                    mDataBinding.a.setText(NetworkUtils.getIpAddressByWifi() + "," + NetworkUtils.getNetMaskByWifi());
                } else {
                    mDataBinding.a.setText(NetworkUtils.getIPAddress(true) + "," + NetworkUtils.getNetMaskByWifi());
                }
                break;
            case R.id.ivIpCal3:
                clearView();
                mDataBinding.d.setImageResource(R.drawable.iv_ip_cal3_on);
                kind = 2;
                mDataBinding.u.setText(R.string.cal_format3);
                mDataBinding.a.setText("8");
                break;
            case R.id.ivIpCal4:
                clearView();
                mDataBinding.e.setImageResource(R.drawable.iv_ip_cal4_on);
                kind = 3;
                mDataBinding.u.setText(R.string.cal_format4);
                mDataBinding.a.setText(NetworkUtils.getNetMaskByWifi());
                break;
            case R.id.ivIpCalStart:
                String busi = mDataBinding.a.getText().toString();
                if (TextUtils.isEmpty(busi)) {
                    ToastUtils.showShort(R.string.please_input_query_ip);
                    return;
                }
                startQuery(busi);
                break;
        }
    }
}
